/*
 * Registers a new account. register checks the account, phone, password and code with Validator
 * and, only when all four pass, sends one request under action 101. Success shows a fixed toast
 * and calls onRegistered; a failure reaches the view through onRegisterFailed.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.CryptoUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.bean.request.RegisterReq;
import com.pelbenor.syzs.auth.page.login.CertificationView;
import com.pelbenor.syzs.auth.util.Validator;

public class RegisterPresenter extends BasePresenter<CertificationView> {

    AuthApi api;

    public RegisterPresenter(Context context) {
        super(context);
    }

    // 101: registered
    @Override
    public void onSuccess(Object data, int action) {
        switch (action) {
            case 101:
                ToastUtils.show("注册成功");
                view.onRegistered();
                break;
            default:
                break;
        }
    }

    /**
     * On any failure the base handling runs first, then the view's onRegisterFailed runs.
     */
    @Override
    public void onFailure(String error) {
        super.onFailure(error);
        view.onRegisterFailed();
    }

    public void register(String userName, String phone, String code, String password) {
        // The && chain stops at the first check that fails, so the later validators are not run.
        if (!Validator.isAccountInvalid(userName)
                && !Validator.isPhoneInvalid(phone)
                && !Validator.isPasswordInvalid(password)
                && !Validator.isCodeInvalid(code)) {
            RegisterReq request = new RegisterReq();
            request.setUserAccount(userName);
            request.setPhoneNumber(phone);
            request.setPhoneAreaCode("+86");
            request.setPhoneCode(code);
            // The same input is encrypted for both password fields; there is no separate
            // confirmation argument.
            request.setPassword(CryptoUtils.encrypt(password));
            request.setRePassword(CryptoUtils.encrypt(password));
            addSubscription(api.register(request), 101);
        }
    }
}
