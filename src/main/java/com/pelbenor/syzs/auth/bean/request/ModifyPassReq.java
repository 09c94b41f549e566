/*
 * Carries the fields of a password update: the current password, a new password with its repeat,
 * the phone number with area code and verification code, and the account. Nothing here compares
 * newPassword with rePassword or checks any value, and each setter stores whatever it receives,
 * null included.
 */
package com.pelbenor.syzs.auth.bean.request;

/**
 * 更新密码
 */

public class ModifyPassReq {

    private String newPassword;
    /**
     * The current password, kept apart from newPassword so both can be sent in one request.
     */
    private String password;
    private String phone;
    private String phoneAreaCode;
    private String phoneCode;
    private String rePassword;
    private String userAccount;

    public String getNewPassword() {
        return newPassword;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getRePassword() {
        return rePassword;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
