/*
 * Screen callbacks for a sent code, and for a verified code handed back with its phone.
 */
package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;

public interface PasswordView extends BaseView {

  void onCodeVerified(String phone, String code);

  void onCodeSent();
}
