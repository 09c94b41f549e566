/*
 * Extends BaseResponse and adds one page of income records: a ListBean list with three int paging
 * counters, all reached through plain accessors with no derived values.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import com.pelbenor.base.bean.BaseResponse;

import java.util.List;

public class MineIncomeList extends BaseResponse {

    /**
     * Null until setList is called; getList returns this same reference rather than a copy.
     */
    private List<ListBean> list;
    /**
     * Stored as given; nothing checks pageNum against pages or total against the list size.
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
         * Raw long; no date or time conversion happens in this class.
         */
        private long auditTime;
        /**
         * An int, so amounts with a fractional part cannot be held.
         */
        private int bonusAmount;
        private String fromType;
        private String remarks;

        public long getAuditTime() {
            return auditTime;
        }

        public int getBonusAmount() {
            return bonusAmount;
        }

        public String getFromType() {
            return fromType;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public void setBonusAmount(int bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public void setFromType(String fromType) {
            this.fromType = fromType;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
