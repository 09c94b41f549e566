/*
 * Request body for changing the password or the phone number. It holds the phone, its area code,
 * the verification code and the old and new passwords, all set through setters, with no getters.
 */
package com.pelbenor.syzs.auth.bean.request;

/**
 * 修改密码 / 修改手机号
 */
public class ModifyReq {
    private String phoneNumber;
    private String phoneAreaCode;
    private String phoneCode;
    private String oldPassword;
    private String newPassword;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
