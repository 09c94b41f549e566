/*
 * Drives the password change screen through three server calls, each tagged with an action code
 * that comes back to onSuccess or onError: 101 sends a verification code to a phone number, 102
 * submits the change and 104 checks a candidate password. Input is checked locally first, and a
 * check that fails shows its own toast and stops the request. Passwords pass through
 * CryptoUtils.encrypt before they leave, and results go to the ForgotPasswordView that the base
 * class holds as view.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;
import android.text.TextUtils;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.CryptoUtils;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.bean.request.ModifyReq;
import com.pelbenor.syzs.auth.bean.request.PhoneNumberReq;
import com.pelbenor.syzs.auth.bean.request.RegisterPasswordReq;
import com.pelbenor.syzs.auth.page.login.ForgotPasswordView;
import com.pelbenor.syzs.auth.util.Validator;

public class ChangePasswordPresenter extends BasePresenter<ForgotPasswordView> {

    /**
     * Package-private and not set by the constructor. The Injector or Factory in this package
     * fills it through setApi. Every request method calls it, so it must be set before any of them
     * runs.
     */
    AuthApi api;

    public ChangePasswordPresenter(Context context) {
        super(context);
    }

    // 101: code sent, 102: password changed, 104: password checked
    @Override
    public void onSuccess(Object data, int action) {
        switch (action) {
            case 101:
                ToastUtils.show(ResUtils.getString(R.string.auth_verification_code_get_success));
                view.onCodeSent();
                break;
            case 102:
                ToastUtils.show("密码修改成功");
                view.onPasswordChanged();
                break;
            case 104:
                view.onPasswordAccepted();
                break;
            // Actions other than these three are ignored.
            default:
                break;
        }
    }

    /**
     * Errors from the 104 check go to the view's password error display. Every other action falls
     * back to the base handling.
     */
    @Override
    public void onError(String error, int action) {
        switch (action) {
            case 104:
                view.showPasswordError(error);
                break;
            default:
                super.onError(error, action);
                break;
        }
    }

    /**
     * Purely local: no request is made. A mismatch shows the mismatch note and a match hides
     * it. password must not be null, since equals is called on it.
     */
    public void verifyMatch(String password, String passwordAgain) {
        if (!password.equals(passwordAgain)) {
            view.showPasswordMismatch();
            return;
        }
        view.hidePasswordMismatch();
    }

    public void changePassword(String code, String oldPassword, String password, String passwordAgain) {
        // When isInputInvalid returns true it has already shown its toast, so nothing more is done
        // here.
        if (!isInputInvalid(code, oldPassword, password)) {
            // By now password is non-empty, so equals cannot throw. A null passwordAgain simply
            // counts as a mismatch.
            if (!password.equals(passwordAgain)) {
                ToastUtils.show("两次输入的密码不一致");
            } else {
                ModifyReq req = new ModifyReq();
                req.setPhoneCode(code);
                // Both the old and new passwords are encrypted, while the code goes out as typed.
                req.setOldPassword(CryptoUtils.encrypt(oldPassword));
                req.setNewPassword(CryptoUtils.encrypt(password));
                addSubscription(api.updatePassword(req), 102);
            }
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
     * There is no local check here. The encrypted password goes out under 104, so any error
     * reaches showPasswordError.
     */
    public void checkPassword(String password) {
        RegisterPasswordReq req = new RegisterPasswordReq();
        req.setPassword(CryptoUtils.encrypt(password));
        // Unlike the other requests here, this one uses the three-argument addSubscription with
        // false.
        addSubscription(api.checkPassword(req), 104, false);
    }

    // Returns true and shows a toast when the input is invalid.
    private boolean isInputInvalid(String code, String oldPassword, String password) {
        // Checks run in order and stop at the first failure, so only one toast appears. For
        // example, code "12345" passes the empty check but fails the length check, because the
        // code must be exactly six characters.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_login_code_null));
            return true;
        } else if (code.length() != 6) {
            ToastUtils.show(ResUtils.getString(R.string.auth_login_code_min_six));
            return true;
        } else if (TextUtils.isEmpty(oldPassword)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_mine_old_password_hint));
            return true;
        } else if (oldPassword.length() < 6) {
            ToastUtils.show(ResUtils.getString(R.string.auth_input_old_password_length));
            return true;
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_mine_new_password_hint));
            return true;
        } else if (password.length() < 6) {
            ToastUtils.show(ResUtils.getString(R.string.auth_input_new_password_length));
            return true;
        }
        return false;
    }
}
