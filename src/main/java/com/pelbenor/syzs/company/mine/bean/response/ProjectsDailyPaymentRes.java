/*
 * Holds a list of ProjectDayListBean points, each pairing a day String with a double amount, in
 * the order setProjectDayList receives them; its entries have the same two fields as
 * ProjectsDailyInvestRes.PayDayListBean.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class ProjectsDailyPaymentRes {

    private List<ProjectDayListBean> projectDayList;

    public List<ProjectDayListBean> getProjectDayList() {
        return projectDayList;
    }

    public void setProjectDayList(List<ProjectDayListBean> projectDayList) {
        this.projectDayList = projectDayList;
    }

    public static class ProjectDayListBean {

        private double amount;
        /**
         * An unvalidated String, so callers parse or sort it themselves.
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
