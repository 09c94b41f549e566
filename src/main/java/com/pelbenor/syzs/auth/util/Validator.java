/*
 * Static input checks for account, password, phone and verification code. Each returns true, after
 * showing the toast for the first rule that fails, and returns false otherwise, so one call shows
 * at most one message. Lengths count every char, spaces included, with no trimming.
 */
package com.pelbenor.syzs.auth.util;

import android.text.TextUtils;

import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.syzs.auth.R;

/**
 * Each check shows a toast and returns true when the input is invalid.
 */
public class Validator {
    /**
     * A null or empty account gets the account-null toast, and "abc12" (5 chars) gets the min-six
     * toast. "abc123" passes, and so does "  abcd", since spaces count toward the length.
     */
    public static boolean isAccountInvalid(String account){
        boolean isInvalid = true;
        if (TextUtils.isEmpty(account)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_Login_account_null));
        }else if (account.length() < 6){
            ToastUtils.show(ResUtils.getString(R.string.auth_Login_account_min_six));
        }else{
            isInvalid = false;
        }
        return isInvalid;
    }

    public static boolean isPasswordInvalid(String password){
        boolean isInvalid = true;
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_login_pass));
        }else if (password.length() < 6){
            ToastUtils.show(ResUtils.getString(R.string.auth_login_pass_mix_six));
        }else{
            isInvalid = false;
        }
        return isInvalid;
    }
    /**
     * Only the length is checked, not digits: "1380013800a" passes as 11 characters, while 10 or
     * 12 characters fail with the eleven-digit toast.
     */
    public static boolean isPhoneInvalid(String phone){
        boolean isInvalid = true;
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_login_phone_null));
        }else if (phone.length() != 11){
            ToastUtils.show(ResUtils.getString(R.string.auth_staff_phone_eleven));
        }else{
            isInvalid = false;
        }
        return isInvalid;
    }

    /**
     * The length is a minimum, not an exact count: a 7-character code passes and a 5-character
     * code fails.
     */
    public static boolean isCodeInvalid(String code){
        boolean isInvalid = true;
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(ResUtils.getString(R.string.auth_login_code_null));
        }else if (code.length() < 6){
            ToastUtils.show(ResUtils.getString(R.string.auth_login_code_min_six));
        }else{
            isInvalid = false;
        }
        return isInvalid;
    }
}
