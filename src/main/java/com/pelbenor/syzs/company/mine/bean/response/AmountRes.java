/*
 * Response with a company name and its income account as a double, which can hold decimal amounts
 * only approximately.
 */
package com.pelbenor.syzs.company.mine.bean.response;

public class AmountRes {

    private String companyName;
    private double incomeAccount;

    public String getCompanyName() {
        return companyName;
    }

    public double getIncomeAccount() {
        return incomeAccount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIncomeAccount(double incomeAccount) {
        this.incomeAccount = incomeAccount;
    }
}
