/*
 * Screen callbacks for a password reset: code sent, password error text, acceptance, a completed
 * change, and showing or hiding the mismatch hint.
 */
package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;

public interface ForgotPasswordView extends BaseView {

  void showPasswordError(String message);

  void onCodeSent();

  void onPasswordChanged();

  void onPasswordAccepted();

  void showPasswordMismatch();

  void hidePasswordMismatch();
}
