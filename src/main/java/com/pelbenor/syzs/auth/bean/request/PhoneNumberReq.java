/*
 * Request body asking for a verification code; it holds the phone number and its area code, both
 * set through setters.
 */
package com.pelbenor.syzs.auth.bean.request;

/**
 * 获取验证码
 */
public class PhoneNumberReq {
    private String phoneNumber;
    private String phoneAreaCode;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }
}
