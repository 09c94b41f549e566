/*
 * Response that carries the token from a successful code check.
 */
package com.pelbenor.syzs.auth.page.activity.password;

public class VerifyCodeRes {

    private String token;

    public String getToken() {
        // Null if the response gave no token.
        return token;
    }
}
