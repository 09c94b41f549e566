package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;

public interface CertificationView extends BaseView {

  void showLoginExpiredDialog();

  void hideLoading();
}
