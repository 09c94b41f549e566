/*
 * Holds income and pay totals as long values, so only whole numbers fit, unlike the double totals
 * in CompanyStandingTotalRes.
 */
package com.pelbenor.syzs.company.mine.bean.response;

public class IncomeAndPayRes {

    private long totalIncome;
    private long totalPay;

    public long getTotalIncome() {
        return totalIncome;
    }

    public long getTotalPay() {
        return totalPay;
    }

    public void setTotalIncome(long totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalPay(long totalPay) {
        this.totalPay = totalPay;
    }
}
