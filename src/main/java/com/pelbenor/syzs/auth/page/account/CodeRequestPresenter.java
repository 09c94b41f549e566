/*
 * Requests an SMS verification code for a phone number and checks account, phone and code input
 * for a ModifyView. requestVerificationCode tags its request with task code 101, and onResult
 * reacts only to that code. authService is not set by the constructor, so it has to be assigned
 * before a code is requested.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.bean.request.PhoneNumberReq;
import com.pelbenor.syzs.auth.page.login.ModifyView;
import com.pelbenor.syzs.auth.util.Validator;

/**
 * Same code request flow as PhoneCodePresenter but without the agreement checkbox. On success it
 * shows a toast and then calls the view's onCodeSent.
 */
public class CodeRequestPresenter extends BasePresenter<ModifyView> {

    /**
     * Not set by the constructor, and requestVerificationCode dereferences it, so it must be
     * assigned before that call.
     */
    AuthApi authService;

    public CodeRequestPresenter(Context context) {
        super(context);
    }

    @Override
    public void onResult(Object object, int taskCode) {
        // Only task 101 is handled; a result with any other code is ignored.
        switch (taskCode) {
            case 101:
                ToastUtils.show(ResUtils.getString(R.string.auth_verification_code_get_success));
                view.onCodeSent();
                break;
            default:
                break;
        }
    }

    /**
     * 验证提交的数据是否合法
     */
    public boolean isInputValid(String account, String phoneNumber, String code) {
        // The `||` short-circuits, so the checks run in order and stop at the first failure; for
        // example, an invalid account means the phone and code are never checked.
        if (Validator.isAccountInvalid(account) || Validator.isPhoneInvalid(phoneNumber) || Validator.isCodeInvalid(code)) {
            return false;
        }
        return true;
    }

    /**
     * 请求验证码
     */
    public void requestVerificationCode(String phoneNumber) {
        // An invalid number returns here before any request is made, so no task starts and
        // onCodeSent is not reached.
        if (Validator.isPhoneInvalid(phoneNumber)) {
            return;
        }

        PhoneNumberReq req = new PhoneNumberReq();
        req.setPhoneNumber(phoneNumber);
        // The area code is fixed, so every request carries +86 whatever number was typed.
        req.setPhoneAreaCode("+86");

        execute(authService.sendPhoneCode(req), 101);
    }
}
