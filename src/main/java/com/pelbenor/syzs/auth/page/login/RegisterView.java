/*
 * Screen callbacks that report a code was sent or the phone number was changed.
 */
package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;

public interface RegisterView extends BaseView {

  void onCodeSent();

  void onPhoneChanged();
}
