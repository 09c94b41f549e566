/*
 * Holds a list of PayDayListBean points, each a day String paired with a double amount, stored in
 * whatever order setPayDayList receives.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

/**
 * Description: 工作台投资数据折线图
 */
public class ProjectsDailyInvestRes {

    private List<PayDayListBean> payDayList;

    public List<PayDayListBean> getPayDayList() {
        return payDayList;
    }

    public void setPayDayList(List<PayDayListBean> payDayList) {
        this.payDayList = payDayList;
    }

    public static class PayDayListBean {

        private double amount;
        /**
         * A String, so sorting or date parsing is left to callers; nothing here validates its
         * format.
         */
        private String day;

        public double getAmount() {
            return amount;
        }

        public String getDay() {
            return day;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
