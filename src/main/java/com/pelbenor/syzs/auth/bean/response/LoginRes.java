package com.pelbenor.syzs.auth.bean.response;

/**
 * Has no fields. AuthApi.login returns com.pelbenor.project_base.bean.LoginRes instead of this class.
 */
public class LoginRes {
}
