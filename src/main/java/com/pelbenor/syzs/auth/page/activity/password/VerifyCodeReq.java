/*
 * Request body pairing a phone number with the SMS code to check.
 */
package com.pelbenor.syzs.auth.page.activity.password;

public class VerifyCodeReq {
    /**
     * Both fields stay null until their setters are called.
     */
    private String phoneNumber;
    private String code;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
