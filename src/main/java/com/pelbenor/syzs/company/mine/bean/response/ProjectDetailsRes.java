/*
 * Holds an income figure, an investment figure and a list of ListBean entries, each stored and
 * returned as given. Its entry type has the same field names as ProjectBillRes.IncomeItemBean, but
 * here income and incomeAmount are ints, investment is a String, and there are no paging fields.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class ProjectDetailsRes {

    /**
     * An int, so a fractional income cannot be held; nothing derives it from the list entries.
     */
    private int income;
    /**
     * A String, so callers must parse it before arithmetic and handle null, which is its value
     * until setInvestment runs.
     */
    private String investment;
    /**
     * Null until set; getList returns this same list reference.
     */
    private List<ListBean> list;

    public int getIncome() {
        return income;
    }

    public String getInvestment() {
        return investment;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public void setInvestment(String investment) {
        this.investment = investment;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Int codes with no allowed values defined in this class; any int is stored as given.
         */
        private int accountType;
        private long addTime;
        private int companyId;
        private String fromType;
        /**
         * Whole numbers only; for example a setter call can pass 15 but never 15.5.
         */
        private int incomeAmount;
        private int inoutType;
        private int paymentType;
        private int projectId;
        /**
         * Kept as a String with no format check.
         */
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

        public int getIncomeAmount() {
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

        public void setIncomeAmount(int incomeAmount) {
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
