/*
 * Callbacks the account-list presenter makes on its view, selected by request code.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import com.pelbenor.base.base.BaseView;

public interface AccountListView extends BaseView {
    /**
     * Called only for request code 101 on success.
     */
    void showAccountList(AccountListRes res);

    void onCodeSent();

    void showError(String msg);

    void onVerifyCodeSuccess(String token);
}
