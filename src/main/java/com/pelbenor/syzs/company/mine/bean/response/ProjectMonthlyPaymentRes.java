/*
 * Reply giving one amount per month, as entries of month text and a double amount. The list is
 * null until set, and nothing here sorts it, so entries keep the order in which they were added.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class ProjectMonthlyPaymentRes {

    private List<ProjectListBean> projectList;

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectListBean> projectList) {
        this.projectList = projectList;
    }

    public static class ProjectListBean {

        /**
         * "yyyy-MM".
         */
        private String month;
        private double amount;

        public String getMonth() {
            return month;
        }

        public double getAmount() {
            return amount;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
