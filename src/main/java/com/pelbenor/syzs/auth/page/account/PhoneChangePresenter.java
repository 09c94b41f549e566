/*
 * Moves an account to a new phone number in two steps. sendCode asks the server for a verification
 * code under action 101, and changePhone submits the number with that code under 102. Each step
 * checks its input locally and sends nothing when the check fails. onSuccess then tells the
 * RegisterView which step finished. Both requests carry the same fixed area code.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;
import android.text.TextUtils;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.bean.request.ModifyReq;
import com.pelbenor.syzs.auth.bean.request.PhoneNumberReq;
import com.pelbenor.syzs.auth.page.login.RegisterView;
import com.pelbenor.syzs.auth.util.Validator;

public class PhoneChangePresenter extends BasePresenter<RegisterView> {

    /**
     * Assigned by this package's Injector or Factory through setApi. Both request methods call it,
     * so it must be set first.
     */
    AuthApi api;

    public PhoneChangePresenter(Context context) {
        super(context);
    }

    // 101: code sent, 102: phone number changed
    @Override
    public void onSuccess(Object data, int action) {
        switch (action) {
            case 101:
                ToastUtils.show(ResUtils.getString(R.string.auth_verification_code_get_success));
                view.onCodeSent();
                break;
            case 102:
                view.onPhoneChanged();
                break;
            // Other actions are ignored.
            default:
                break;
        }
    }

    public void sendCode(String phone) {
        if (!Validator.isPhoneInvalid(phone)) {
            PhoneNumberReq req = new PhoneNumberReq();
            req.setPhoneNumber(phone);
            req.setPhoneAreaCode("+86");
            addSubscription(api.sendPhoneCode(req), 101);
        }
    }

    /**
     * The number, code and area code go out in one request, and only after isInputInvalid returns false.
     */
    public void changePhone(String phone, String code) {
        if (!isInputInvalid(phone, code)) {
            ModifyReq req = new ModifyReq();
            req.setPhoneNumber(phone);
            req.setPhoneCode(code);
            req.setPhoneAreaCode("+86");
            addSubscription(api.updatePhone(req), 102);
        }
    }

    // Returns true and shows a toast when the input is invalid.
    private boolean isInputInvalid(String phone, String code) {
        // Checks stop at the first failure. The number must be exactly 11 characters and the code
        // exactly 6, so "0123456789" (10 characters) fails on the number before the code is
        // examined.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入新手机号");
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
