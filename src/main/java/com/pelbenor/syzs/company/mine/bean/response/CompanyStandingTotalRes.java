/*
 * Holds two double totals, income and pay, set and read through plain accessors; nothing here
 * derives one from the other or computes a balance.
 */
package com.pelbenor.syzs.company.mine.bean.response;

/**
 * Description: 企业站立余额统计
 */
public class CompanyStandingTotalRes {

    private double totalIncome;
    private double totalPay;


    public double getTotalIncome() {
        return totalIncome;
    }

    public double getTotalPay() {
        return totalPay;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalPay(double totalPay) {
        this.totalPay = totalPay;
    }
}
