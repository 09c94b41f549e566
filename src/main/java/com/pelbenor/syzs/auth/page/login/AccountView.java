/*
 * Callbacks that tell the account screen a code was sent or the phone was verified.
 */
package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;

public interface AccountView extends BaseView {

  void onCodeSent();

  void onPhoneVerified();
}
