/*
 * One page of payment records: pageNum, pages, and a list of entries holding project name, type,
 * amount, remark and time. Both counts are stored exactly as given, with no check that pageNum
 * stays within pages. list is null until set.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class ProjectPaymentDetailsRes {

    private int pageNum;
    private int pages;
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String projectName;
        /**
         * 1 = income, anything else = expense.
         */
        private int paymentType;
        /**
         * Read together with paymentType, which tells whether this amount counts as income or
         * expense.
         */
        private double incomeAmount;
        private String remarks;
        /**
         * A long, so values beyond the int range fit. This class fixes no unit for it.
         */
        private long addTime;

        public String getProjectName() {
            return projectName;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public double getIncomeAmount() {
            return incomeAmount;
        }

        public String getRemarks() {
            return remarks;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public void setIncomeAmount(double incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }
    }
}
