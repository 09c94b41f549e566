/*
 * Request body that carries one password to be checked.
 */
package com.pelbenor.syzs.auth.bean.request;

/**
 * 检查密码
 */
public class RegisterPasswordReq {
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}
