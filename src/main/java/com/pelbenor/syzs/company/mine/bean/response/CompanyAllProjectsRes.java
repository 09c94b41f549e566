/*
 * Reply listing a company's projects, each with a name and a total income. projectList is null
 * until set, so check it before iterating. totalIncome is a double and can carry binary rounding:
 * 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class CompanyAllProjectsRes {

    private List<ProjectListBean> projectList;

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectListBean> projectList) {
        this.projectList = projectList;
    }

    public static class ProjectListBean {

        private String projectName;
        private double totalIncome;

        public String getProjectName() {
            return projectName;
        }

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }
    }
}
