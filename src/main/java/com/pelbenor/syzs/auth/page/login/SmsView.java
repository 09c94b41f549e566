/*
 * A single screen callback that signals a verification code was sent.
 */
package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;

public interface SmsView extends BaseView {

  void onCodeSent();
}
