/*
 * Holds two double summary figures, income and investment, plus one page of IncomeItemBean entries
 * with pageNum and pages counters. Each value is kept exactly as its setter receives it: the
 * summaries are not derived from the entries and the counters are not checked against each other.
 * IncomeItemBean has the same field names as ProjectDetailsRes.ListBean but stores incomeAmount as
 * a double rather than an int.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

/**
 * Description: 项目账单
 */
public class ProjectBillRes {
    /**
     * Stored as given; for example entries with incomeAmount 10.5 and 4.5 do not set this to 15.0.
     */
    private double income;//收入
    private double investment;//投资
    /**
     * Null until set; the getter returns this same list.
     */
    private List<IncomeItemBean> list;
    /**
     * There is no total field here, unlike BounsRecordsRes and MineIncomeList; only pageNum and
     * pages are carried.
     */
    private int pageNum;
    private int pages;

    public double getIncome() {
        return income;
    }

    public double getInvestment() {
        return investment;
    }

    public List<IncomeItemBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setInvestment(double investment) {
        this.investment = investment;
    }

    public void setList(List<IncomeItemBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * One entry with ids, int codes, a time, an amount and text fields; no accessor checks or
     * converts its input.
     */
    public static class IncomeItemBean {

        /**
         * accountType, inoutType and paymentType are int codes with no allowed values defined in
         * this class; any int is stored.
         */
        private int accountType;
        private long addTime;
        private int companyId;
        private String fromType;
        /**
         * A double, so fractional amounts fit; no sign or range is enforced.
         */
        private double incomeAmount;
        private int inoutType;
        private int paymentType;
        private int projectId;
        private String recordNo;
        private String remarks;

        public int getAccountType() {
            return accountType;
        }

        public long getAddTime() {
            return addTime;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getFromType() {
            return fromType;
        }

        public double getIncomeAmount() {
            return incomeAmount;
        }

        public int getInoutType() {
            return inoutType;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public int getProjectId() {
            return projectId;
        }

        public String getRecordNo() {
            return recordNo;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setFromType(String fromType) {
            this.fromType = fromType;
        }

        public void setIncomeAmount(double incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setInoutType(int inoutType) {
            this.inoutType = inoutType;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
