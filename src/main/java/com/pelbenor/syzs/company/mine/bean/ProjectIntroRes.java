/*
 * Reply object for one project's summary, with the data kept in the nested ProjectBean. It has
 * only getters and setters and no logic, so any checking of values falls to the caller.
 */
package com.pelbenor.syzs.company.mine.bean;

/**
 * Response type of getProjectSummary. project stays null until set, so check it before reading its
 * fields.
 */
public class ProjectIntroRes {


    private ProjectBean project;

    public ProjectBean getProject() {
        return project;
    }

    public void setProject(ProjectBean project) {
        this.project = project;
    }

    /**
     * Static nested class, so it can be created without an outer instance. Every field keeps its
     * Java default (0, 0L or null) until it is set.
     */
    public static class ProjectBean {

        /**
         * Kept as long. Narrowing it to int would corrupt values above 2,147,483,647.
         */
        private long addTime;
        private String projectDetails;
        /**
         * An int, while the request path takes a String. The id round-trips as text, e.g. 12
         * becomes "12".
         */
        private int projectId;
        private String projectImg;
        private String projectIntroduction;
        private String projectName;
        /**
         * Carried as a raw int, and this class gives its values no meaning.
         */
        private int projectStatus;

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getProjectDetails() {
            return projectDetails;
        }

        public void setProjectDetails(String projectDetails) {
            this.projectDetails = projectDetails;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getProjectImg() {
            return projectImg;
        }

        public void setProjectImg(String projectImg) {
            this.projectImg = projectImg;
        }

        public String getProjectIntroduction() {
            return projectIntroduction;
        }

        public void setProjectIntroduction(String projectIntroduction) {
            this.projectIntroduction = projectIntroduction;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public int getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(int projectStatus) {
            this.projectStatus = projectStatus;
        }
    }
}
