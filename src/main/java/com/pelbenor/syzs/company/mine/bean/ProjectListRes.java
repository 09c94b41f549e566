/*
 * Holds the reply of getProjectList as a list of ProjectListBean entries, each with a project's
 * id, name, image, texts, status and add time. getProjectList() returns the stored list itself, so
 * a change one caller makes is seen by every other holder of this object. The list is null until
 * setProjectList runs.
 */
package com.pelbenor.syzs.company.mine.bean;

import java.util.List;

public class ProjectListRes {


    private List<ProjectListBean> projectList;

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectListBean> projectList) {
        this.projectList = projectList;
    }

    /**
     * Has the same fields as ProjectIntroRes.ProjectBean, but the two are separate classes, so a
     * field added to one isn't added to the other.
     */
    public static class ProjectListBean {

        private long addTime;
        private String projectDetails;
        /**
         * projectId is an int, while getProjectSummary takes its id as a String, so a caller
         * converts it first; for example, String.valueOf(42) gives "42" for the path.
         */
        private int projectId;
        private String projectImg;
        private String projectIntroduction;
        private String projectName;
        /**
         * projectStatus is a raw int code with no constants here, and a value that is never set
         * reads as 0.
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
