package com.pelbenor.syzs.auth.page.activity.password;

/**
 * Request body holding the phone, the SMS code and the new password typed twice for a reset.
 */
public class ResetPasswordReq {

    /**
     * phoneNumber : string
     * code : string
     * password : string
     * confirmPassword : string
     */

    private String phoneNumber;
    /**
     * Nothing here checks that password and confirmPassword match; any check must happen before or
     * after this object.
     */
    private String code;
    private String password;
    private String confirmPassword;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
