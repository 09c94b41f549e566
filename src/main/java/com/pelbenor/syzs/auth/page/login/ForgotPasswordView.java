package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;

public interface ForgotPasswordView extends BaseView {

  void showPhoneError(String message);

  void showLoading();

  void hideLoading();

  void showCountdown();

  void resetCountdown();

  void showCodeSent();
}
