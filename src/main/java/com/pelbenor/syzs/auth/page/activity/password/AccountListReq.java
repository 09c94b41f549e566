/*
 * Request body for the phone-number account lookup.
 */
package com.pelbenor.syzs.auth.page.activity.password;

public class AccountListReq {
    private String phoneNumber;
    /**
     * Starts with a fixed area code; no setter exists to change it.
     */
    private String phoneAreaCode = "+86";

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
