/*
 * Holds a phone number to send as a request body.
 */
package com.pelbenor.syzs.auth.page.activity.password;

public class PhoneNumberParam {
    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
