/*
 * Requests SMS verification codes and validates login input for an SmsView, with the extra rule
 * that an agreement checkbox must be ticked. requestVerificationCode tags its request with task
 * 101. onResult answers that code with a success toast followed by the view's onCodeSent. Errors
 * go straight through to the base presenter.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.bean.request.PhoneNumberReq;
import com.pelbenor.syzs.auth.page.login.SmsView;
import com.pelbenor.syzs.auth.util.Validator;

public class PhoneCodePresenter extends BasePresenter<SmsView> {

    /**
     * Not set by the constructor; requestVerificationCode dereferences it, so it must be assigned
     * before a code is requested.
     */
    AuthApi authService;

    public PhoneCodePresenter(Context context) {
        super(context);
    }

    @Override
    public void onResult(Object object, int taskCode) {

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
     * Only delegates, so error handling is exactly the base presenter's.
     */
    @Override
    public void onError(String e) {
        super.onError(e);
    }

    /**
     * 验证提交的数据是否合法
     *
     * @param account     用户账号
     * @param phoneNumber 用户手机号
     * @param code        手机验证码
     */
    public boolean isInputValid(String account, String phoneNumber, String code, boolean isChecked) {
        // Stops at the first failing Validator check; later fields are not examined.
        if (Validator.isAccountInvalid(account) || Validator.isPhoneInvalid(phoneNumber) || Validator.isCodeInvalid(code)) {
            return false;
        }

        // The checkbox is tested last, so its toast appears only when the account, phone and code
        // have all passed.
        if (!isChecked) {
            ToastUtils.show(ResUtils.getString(R.string.auth_select_message));
            return false;
        }
        return true;
    }

    /**
     * 请求验证码
     */
    public void requestVerificationCode(String phoneNumber) {
        if (Validator.isPhoneInvalid(phoneNumber)) {
            return;
        }

        PhoneNumberReq req = new PhoneNumberReq();
        req.setPhoneNumber(phoneNumber);
        // Every request is sent with the fixed +86 area code, whatever the input.
        req.setPhoneAreaCode("+86");

        execute(authService.sendPhoneCode(req), 101);
    }
}
