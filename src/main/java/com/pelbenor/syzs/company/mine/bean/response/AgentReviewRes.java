/*
 * One page of agent review records with paging totals. Each item in the list is a summary row that
 * carries the same authentId field as AgentReviewDetailsRes and AgentReviewCommitReq. The totals
 * are read as sent, and nothing here checks them against the size of the list.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class AgentReviewRes {

    /**
     * totalNumber counts records, while totalPageNumber counts pages; both are set from outside,
     * not computed.
     */
    private int totalNumber;
    private int pageNumber;
    private int totalPageNumber;
    /**
     * Null until set; the getter returns the stored list, not a copy.
     */
    private List<AgentReviewItemBean> list;

    public List<AgentReviewItemBean> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getTotalPageNumber() {
        return totalPageNumber;
    }

    public void setList(List<AgentReviewItemBean> list) {
        this.list = list;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setTotalPageNumber(int totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
    }

    /**
     * Summary row for one record; it lacks the bank and image data held in
     * AgentReviewDetailsRes.FranchiseeAuthentBean.
     */
    public static class AgentReviewItemBean {

        private int authentId;
        private String registCode;
        private String authentType;
        private String authentName;
        private String userAccount;
        private String operator;
        /**
         * auditStatus and firstInstanceStatus keep the two stage results apart; auditStatus can be
         * labelled by AgentAuditStatusHelper, and values outside 1 to 5 give the unknown-status
         * text.
         */
        private int auditStatus;
        private int firstInstanceStatus;
        /**
         * auditRemarks and auditTime are typed Object, so callers must check for null and the
         * runtime type before using them; the detail bean types the same fields as String and
         * long.
         */
        private Object auditRemarks;
        private Object auditTime;

        public int getAuthentId() {
            return authentId;
        }

        public String getRegistCode() {
            return registCode;
        }

        public String getAuthentType() {
            return authentType;
        }

        public String getAuthentName() {
            return authentName;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getOperator() {
            return operator;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public int getFirstInstanceStatus() {
            return firstInstanceStatus;
        }

        public Object getAuditRemarks() {
            return auditRemarks;
        }

        public Object getAuditTime() {
            return auditTime;
        }

        public void setAuthentId(int authentId) {
            this.authentId = authentId;
        }

        public void setRegistCode(String registCode) {
            this.registCode = registCode;
        }

        public void setAuthentType(String authentType) {
            this.authentType = authentType;
        }

        public void setAuthentName(String authentName) {
            this.authentName = authentName;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setFirstInstanceStatus(int firstInstanceStatus) {
            this.firstInstanceStatus = firstInstanceStatus;
        }

        public void setAuditRemarks(Object auditRemarks) {
            this.auditRemarks = auditRemarks;
        }

        public void setAuditTime(Object auditTime) {
            this.auditTime = auditTime;
        }
    }
}
