/*
 * Screen callbacks that report whether a registration attempt failed or succeeded.
 */
package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;

public interface CertificationView extends BaseView {

  void onRegisterFailed();

  void onRegistered();
}
