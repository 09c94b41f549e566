/*
 * Holds the account and password sent as the body of AuthApi.login; both fields stay null until
 * their setters are called.
 */
package com.pelbenor.syzs.auth.bean.request;

public class LoginReq {
    private String password;
    private String userAccount;

    public String getPassword() {
        return password;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
