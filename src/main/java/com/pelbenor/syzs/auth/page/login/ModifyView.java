/*
 * A single screen callback that signals a verification code has been sent.
 */
package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;

public interface ModifyView extends BaseView {

  void onCodeSent();
}
