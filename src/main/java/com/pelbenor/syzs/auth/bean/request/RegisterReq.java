/*
 * Collects the registration form: account, password and its repeat, and a phone number with area
 * code and verification code. Values are stored exactly as given. The Validator rules (at least 6
 * characters for account, password and code, exactly 11 for the phone) are separate static calls,
 * and these setters never apply them.
 */
package com.pelbenor.syzs.auth.bean.request;

/**
 * 注册账号
 */

public class RegisterReq {

    private String password;
    private String phoneAreaCode;
    private String phoneCode;
    private String phoneNumber;
    private String rePassword;
    private String userAccount;

    public String getPassword() {
        return password;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRePassword() {
        return rePassword;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
