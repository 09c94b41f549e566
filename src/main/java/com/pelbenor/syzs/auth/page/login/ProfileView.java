/*
 * Screen callbacks that report a password reset and whether a password was accepted or rejected.
 */
package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;

public interface ProfileView extends BaseView {

  void onPasswordReset();

  void onPasswordRejected();

  void onPasswordAccepted();
}
