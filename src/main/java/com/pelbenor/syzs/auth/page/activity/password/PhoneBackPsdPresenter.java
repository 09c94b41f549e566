/*
 * Finds the phone linked to an account, sends SMS codes and verifies them for a password reset.
 * Each method passes its request with a request code, and the overridden callbacks send results to
 * the attached view. authService must be injected before any request method runs. sendCode checks
 * the number locally first and does nothing for an invalid one.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.net.exception.HandlerException;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.bean.request.PhoneNumberReq;
import com.pelbenor.syzs.auth.util.Validator;

/**
 * Request codes: on success, 101 goes to showAccountPhone, 102 to onCodeSent and 103 to
 * onVerifyCodeSuccess; any other code is ignored.
 */
public class PhoneBackPsdPresenter extends BasePresenter<PhoneBackPsdView> {

    /**
     * Null until injected; each request method uses it without checking.
     */
    AuthApi authService;

    public PhoneBackPsdPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object obj, int requestCode) {
        if (requestCode == 101) {
            // The response is cast by request code, so getPhoneByAccount must yield SendCodeRes or
            // a ClassCastException follows.
            view.showAccountPhone((SendCodeRes) obj);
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
        // Uses the same validation endpoint and request shape as the other two presenters.
        request(authService.validatePhoneForForget(req), 103);
    }

    public void queryPhoneByAccount(String account) {
        // The account string is passed to the API call as it is, with no local validation; it also
        // takes the extra false argument.
        request(authService.getPhoneByAccount(account), 101,false);
    }

    public void sendCode(String phoneNumber) {
        // Invalid input stops here silently: no request is made and no view callback follows.
        if (!Validator.isPhoneInvalid(phoneNumber)){
            PhoneNumberReq param = new PhoneNumberReq();
            param.setPhoneNumber(phoneNumber);
            // The area code is fixed as a literal for every request.
            param.setPhoneAreaCode("+86");
            request(authService.sendPhoneCode(param), 102);
        }
    }

    @Override
    public void onError(HandlerException.ResponseThrowable e, int requestCode) {
        // Only the account-to-phone lookup reports its failure message through the view; other
        // failures use the base class handling.
        if (requestCode == 101) {
            view.showError(e.message);
        } else {
            super.onError(e, requestCode);
        }
    }
}
