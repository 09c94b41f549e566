/*
 * Verifies a phone number and SMS code through the same endpoint as the other presenters, but tags
 * the request with 101. A success with code 101 passes the returned token to the view, and any
 * other code is ignored. authService must be injected first.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.auth.api.AuthApi;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeView> {

    AuthApi authService;

    public VerifyCodePresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object obj, int requestCode) {
        if (requestCode == 101) {
            // The cast assumes the validation call returns VerifyCodeRes; a null token is passed
            // through unchanged.
            view.onVerifyCodeSuccess(((VerifyCodeRes) obj).getToken());
        }
    }

    public void verifyCode(String phone, String verifyCode) {
        VerifyCodeReq req = new VerifyCodeReq();
        req.setPhoneNumber(phone);
        req.setCode(verifyCode);
        request(authService.validatePhoneForForget(req), 101);
    }

}
