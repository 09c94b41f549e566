package com.pelbenor.syzs.auth.page.account;

import android.content.Context;
import android.text.TextUtils;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.bean.request.PhoneNumberReq;
import com.pelbenor.syzs.auth.page.login.AccountView;
import com.pelbenor.syzs.auth.util.Validator;

/**
 * Presenter for the phone check by code. Action 101 marks the code request and 102 the check;
 * onSuccess branches on them.
 */
public class PhoneLoginPresenter extends BasePresenter<AccountView> {


    AuthApi api;

    public PhoneLoginPresenter(Context context) {
        super(context);
    }


    // 101: code sent, 102: code checked
    @Override
    public void onSuccess(Object data, int action) {
        if (action == 101) {
            view.onCodeSent();
        } else if (action == 102) {
            view.onPhoneVerified();
        }
    }

    /**
     * A code is sent only when Validator.isPhoneInvalid returns false for the number. Otherwise
     * nothing is sent and this method shows no toast.
     */
    public void sendCode(String phone) {
        if (!Validator.isPhoneInvalid(phone)) {
            PhoneNumberReq req = new PhoneNumberReq();
            req.setPhoneNumber(phone);
            addSubscription(api.sendPhoneCode(req), 101);
        }
    }

    /**
     * Only the code goes into the request. The phone is length-checked but not sent.
     */
    public void verifyPhone(String phone, String code) {
        if (!isInputInvalid(phone, code)) {
            addSubscription(api.validatePhone(code), 102);
        }
    }

    // Returns true and shows a toast when the input is invalid.
    private boolean isInputInvalid(String phone, String code) {
        // Checks run in this order and stop at the first failure, so at most one toast shows:
        // phone empty, phone not 11 chars, code empty, code not 6 chars.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_input_phone));
            return true;
        } else if (phone.length() != 11) {
            ToastUtils.show(ResUtils.getString(R.string.auth_staff_phone_eleven));
            return true;
        } else  if (TextUtils.isEmpty(code)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_login_code_null));
            return true;
        } else if (code.length() != 6) {
            ToastUtils.show(ResUtils.getString(R.string.auth_login_code_min_six));
            return true;
        }
        return false;
    }
}
