/*
 * Callbacks the password-recovery presenter makes, each chosen by request code.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import com.pelbenor.base.base.BaseView;

public interface PhoneBackPsdView extends BaseView {
    void showAccountPhone(SendCodeRes res);

    void onCodeSent();

    /**
     * Receives only the message of a failed account-to-phone lookup.
     */
    void showError(String msg);
    void onVerifyCodeSuccess(String token);
}
