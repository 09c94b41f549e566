/*
 * Checks a verification code for a phone number and hands the pair to the PasswordView once the
 * server accepts it. sendCode requests a code under action 101, and submitCode checks it under
 * 102. submitCode keeps the phone and code in fields so that onSuccess can pass them on.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;
import android.text.TextUtils;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.bean.request.PhoneNumberReq;
import com.pelbenor.syzs.auth.page.login.PasswordView;
import com.pelbenor.syzs.auth.util.Validator;

public class PhoneVerifyPresenter extends BasePresenter<PasswordView> {

    AuthApi api;

    /**
     * Written by submitCode only after the input passes its check, and read when the 102 request
     * succeeds. A second submit before the first returns overwrites both fields.
     */
    private String phone;
    private String code;

    public PhoneVerifyPresenter(Context context) {
        super(context);
    }

    // 101: code sent, 102: code checked
    @Override
    public void onSuccess(Object data, int action) {
        switch (action) {
            case 101:
                ToastUtils.show(ResUtils.getString(R.string.auth_verification_code_get_success));
                view.onCodeSent();
                break;
            case 102:
                // Passes the values stored at submit time, not anything taken from data.
                view.onCodeVerified(phone, code);
                break;
            default:
                break;
        }
    }

    public void sendCode(String phone) {
        if (!Validator.isPhoneInvalid(phone)) {
            PhoneNumberReq req = new PhoneNumberReq();
            req.setPhoneAreaCode("+86");
            req.setPhoneNumber(phone);
            addSubscription(api.sendPhoneCode(req), 101);
        }
    }

    public void submitCode(String phone, String code) {
        if (!isInputInvalid(phone, code)) {
            this.phone = phone;
            this.code = code;
            // Only the code goes to the server; the phone is kept locally for the view.
            addSubscription(api.checkUpdatePhone(code), 102);
        }
    }

    // Returns true and shows a toast when the input is invalid.
    private boolean isInputInvalid(String phone, String code) {
        // Checks stop at the first failure. A phone must be exactly 11 characters and a code
        // exactly 6, so a 5-character code such as "12345" shows the code length toast.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_input_phone));
            return true;
        } else if (phone.length() != 11) {
            ToastUtils.show(ResUtils.getString(R.string.auth_staff_phone_eleven));
            return true;
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_login_code_null));
            return true;
        } else if (code.length() != 6) {
            ToastUtils.show(ResUtils.getString(R.string.auth_login_code_min_six));
            return true;
        }
        return false;
    }
}
