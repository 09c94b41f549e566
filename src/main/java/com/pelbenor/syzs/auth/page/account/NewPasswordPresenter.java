/*
 * Drives password changes for a ProfileView: it submits a new password in a reset request and
 * checks an old password. Each request carries a task code, 101 for the reset and 102 for the
 * old-password check. onResult and onError branch on that code to call the matching view callback.
 * Password values pass through CryptoUtils.encrypt before they are placed in a request.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;
import android.text.TextUtils;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.CryptoUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.page.activity.password.PhoneNumberParam;
import com.pelbenor.syzs.auth.page.activity.password.ResetPasswordReq;
import com.pelbenor.syzs.auth.page.login.ProfileView;

public class NewPasswordPresenter extends BasePresenter<ProfileView> {

    /**
     * Used by both submitNewPassword and verifyOldPassword, but not set by the constructor, so it
     * must be assigned before either one runs.
     */
    AuthApi authService;

    public NewPasswordPresenter(Context context) {
        super(context);
    }

    @Override
    public void onResult(Object object, int taskCode) {
        // There is no default branch, so a result with a code other than 101 or 102 produces no
        // callback.
        switch (taskCode) {
            case 101:
                view.onPasswordReset();
                break;
            case 102:
                view.onPasswordAccepted();
                break;
        }
    }

    @Override
    public void onError(String e, int taskCode) {
        // A failed old-password check only calls onPasswordRejected and skips the base error
        // handling; failures of any other task go to the base handler.
        if (taskCode == 102) {
            view.onPasswordRejected();
        } else {
            super.onError(e, taskCode);
        }
    }

    /**
     * 提交修改后的密码
     */
    public void submitNewPassword(String phone, String code, String password, String confirmPassword) {
        // Checks run in order and stop at the first failure with a toast. For example, an empty
        // password with a different confirmation shows only the empty-password message. A reset
        // request goes out only when both fields are non-empty and equal.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show("密码不能为空");
        } else if (TextUtils.isEmpty(confirmPassword)) {
            ToastUtils.show("请再次输入密码");
        } else if (password.equals(confirmPassword)) {
            ResetPasswordReq resetPasswordReq = new ResetPasswordReq();
            resetPasswordReq.setPhoneNumber(phone);
            resetPasswordReq.setCode(code);
            resetPasswordReq.setPassword(CryptoUtils.encrypt(password));
            // Each field is encrypted on its own call, so both encrypted values are sent even
            // though the plain texts matched.
            resetPasswordReq.setConfirmPassword(CryptoUtils.encrypt(confirmPassword));
            execute(authService.resetPassword(resetPasswordReq), 101);
        } else {
            ToastUtils.show("两次输入密码不一致");
        }
    }

    /**
     * 验证旧密码是否正确
     */
    public void verifyOldPassword(String password) {
        PhoneNumberParam phoneNumberParam = new PhoneNumberParam();
        phoneNumberParam.setPhoneNumber(CryptoUtils.encrypt(password));
        // Uses task 102, so success reaches onPasswordAccepted and failure reaches the
        // onPasswordRejected branch in onError.
        executeWithLoading(authService.checkOldPassword(phoneNumberParam), 102, false);
    }


}
