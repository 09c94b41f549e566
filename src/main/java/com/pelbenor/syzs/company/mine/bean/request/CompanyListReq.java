/*
 * Holds the user account for a company-list request. userAccount stays null until setUserAccount
 * is called.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class CompanyListReq {

    private String userAccount;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
