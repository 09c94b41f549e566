/*
 * Gets the token once the code verification request succeeds.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import com.pelbenor.base.base.BaseView;

public interface VerifyCodeView extends BaseView {

    void onVerifyCodeSuccess(String token);

}
