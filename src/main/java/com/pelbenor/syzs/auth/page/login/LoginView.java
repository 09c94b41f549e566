/*
 * Screen callbacks that receive a login result and ask for the main screen to be opened.
 */
package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.project_base.bean.LoginRes;

public interface LoginView extends BaseView {

  void showLoginResult(LoginRes loginRes);

  void openMainScreen();
}
