/*
 * Looks up accounts by phone number, sends SMS codes and verifies them, passing each call to the
 * inherited request method with a request code. onSuccess and onError switch on that code to call
 * the attached view: 101 for the account list, 102 for the sent code and 103 for the verification.
 * A success with any other code is ignored. authService must be injected before any request method
 * runs.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.net.exception.HandlerException;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.bean.request.PhoneNumberReq;
import com.pelbenor.syzs.auth.util.Validator;

public class AccountListPresenter extends BasePresenter<AccountListView> {

    /**
     * Null until a factory or members injector assigns it, so each request method throws
     * NullPointerException if it is called first.
     */
    AuthApi authService;

    public AccountListPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object obj, int requestCode) {
        // Each cast must match the response type of the call that used the same code, or a
        // ClassCastException is thrown.
        if (requestCode == 101) {
            view.showAccountList((AccountListRes) obj);
        } else if (requestCode == 102) {
            view.onCodeSent();
        } else if (requestCode == 103) {
            view.onVerifyCodeSuccess(((VerifyCodeRes) obj).getToken());
        }
    }

    public void verifyCode(String phone, String verifyCode) {
        VerifyCodeReq req = new VerifyCodeReq();
        req.setPhoneNumber(phone);
        req.setCode(verifyCode);
        request(authService.validatePhoneForForget(req), 103);
    }

    public void queryAccounts(String phone) {
        AccountListReq req = new AccountListReq();
        req.setPhoneNumber(phone);
        // Unlike the other two requests, this one passes an extra false argument.
        request(authService.listUserByPhone(req), 101,false);
    }

    public void sendCode(String phoneNumber) {
        // An invalid number sends no request, so the view gets no callback at all.
        if (!Validator.isPhoneInvalid(phoneNumber)) {
            PhoneNumberReq param = new PhoneNumberReq();
            param.setPhoneNumber(phoneNumber);
            param.setPhoneAreaCode("+86");
            request(authService.sendPhoneCode(param), 102);
        }
    }

    @Override
    public void onError(HandlerException.ResponseThrowable e, int requestCode) {
        // Only account-list failures show their message in the view; every other code falls back
        // to the base handling.
        if (requestCode == 101) {
            view.showError(e.message);
        } else {
            super.onError(e, requestCode);
        }
    }
}
