package com.pelbenor.syzs.auth.page.activity.password;

/**
 * Passed whole to showAccountPhone; message is its only field.
 */
public class SendCodeRes {
    private String message;

    public String getMessage() {
        return message;
    }

}
