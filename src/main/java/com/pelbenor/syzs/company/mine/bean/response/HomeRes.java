/*
 * Holds a company id and name, three double totals and a list of ProjectListBean entries, all
 * stored and returned through plain accessors. None of the totals are computed here; for example
 * the outer totalIncome is not summed from the entries' totalIncome values.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class HomeRes {

    private int companyId;
    private String companyName;
    private double principal;//本金总额
    /**
     * Null until set; the getter returns the stored list itself, so edits through it change this
     * object.
     */
    private List<ProjectListBean> projectList;
    private double totalIncome;//总收入
    private double totalPay;//总支出


    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public double getPrincipal() {
        return principal;
    }

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setPrincipal(double principal) {
        this.principal = principal;
    }

    public void setProjectList(List<ProjectListBean> projectList) {
        this.projectList = projectList;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }

    /**
     * Each entry repeats a companyId; nothing here checks that it matches the outer companyId.
     */
    public static class ProjectListBean {

        private int companyId;
        /**
         * A plain int with no uniqueness check across the list, so duplicate projectId values are
         * kept as given.
         */
        private int projectId;
        private String projectName;
        private double totalIncome;//总收入


        public int getCompanyId() {
            return companyId;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public double getTotalIncome() {
            return totalIncome;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setTotalIncome(double totalIncome) {
            this.totalIncome = totalIncome;
        }
    }
}
