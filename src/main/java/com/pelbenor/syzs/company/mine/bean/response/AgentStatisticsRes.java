/*
 * One page of agent statistics. Each row gives an agent name with its sales count, sales amount
 * and number of new franchisees for a date label. The paging fields pageNumber, pageSize and
 * totalPage come with the list.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class AgentStatisticsRes {

    private int pageNumber;
    private int pageSize;
    /**
     * Named totalPage here, but totalPageNumber in AgentReviewRes.
     */
    private int totalPage;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<CountAgentListBean> countAgentList;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<CountAgentListBean> getCountAgentList() {
        return countAgentList;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setCountAgentList(List<CountAgentListBean> countAgentList) {
        this.countAgentList = countAgentList;
    }

    /**
     * One row of statistics for one agent.
     */
    public static class CountAgentListBean {

        private String authName;
        private int saleNumber;
        /**
         * saleAmount is a double, while saleNumber is an int, so the amount can carry decimal
         * rounding error.
         */
        private double saleAmount;
        private int newFranchiseeNumber;
        /**
         * A String label, so its format is whatever the sender supplies.
         */
        private String dateTime;

        public String getAuthName() {
            return authName;
        }

        public int getSaleNumber() {
            return saleNumber;
        }

        public double getSaleAmount() {
            return saleAmount;
        }

        public int getNewFranchiseeNumber() {
            return newFranchiseeNumber;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public void setSaleNumber(int saleNumber) {
            this.saleNumber = saleNumber;
        }

        public void setSaleAmount(double saleAmount) {
            this.saleAmount = saleAmount;
        }

        public void setNewFranchiseeNumber(int newFranchiseeNumber) {
            this.newFranchiseeNumber = newFranchiseeNumber;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }
}
