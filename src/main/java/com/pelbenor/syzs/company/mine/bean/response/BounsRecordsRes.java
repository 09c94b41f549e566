/*
 * Holds one page of bonus records: a list of ListBean entries plus three int paging counters, each
 * read and written through plain accessors with no checks and no derived values.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class BounsRecordsRes {

    /**
     * Null until setList is called; getList hands back the same list reference, so changes a
     * caller makes to it show up in this object.
     */
    private List<ListBean> list;
    /**
     * Stored as given; nothing here checks pageNum against pages or keeps total equal to the list
     * size.
     */
    private int pageNum;
    private int pages;
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListBean {

        /**
         * Raw long values; no conversion to a date or time is done in this class.
         */
        private long addTime;
        private String auditRemark;
        private int auditStatus;
        private long auditTime;
        /**
         * Whole numbers only, so an amount with a fractional part cannot be held here.
         */
        private int bonusAmount;

        public long getAddTime() {
            return addTime;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public int getBonusAmount() {
            return bonusAmount;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public void setBonusAmount(int bonusAmount) {
            this.bonusAmount = bonusAmount;
        }
    }
}
