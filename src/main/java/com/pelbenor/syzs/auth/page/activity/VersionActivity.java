/*
 * Activity that inflates auth_activity_version and receives VersionUpdateRes results from a
 * VersionUpdatePresenter injected through Dagger. Its initView, initData and showVersionUpdate
 * bodies are empty, so a result delivered to the view changes nothing on screen. Unlike
 * VerifyPhoneActivity it carries no @Route path.
 */
package com.pelbenor.syzs.auth.page.activity;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.bean.response.VersionUpdateRes;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.account.VersionUpdatePresenter;
import com.pelbenor.syzs.auth.page.login.VersionUpdateView;

public class VersionActivity extends BaseMvpActivity<VersionUpdatePresenter> implements VersionUpdateView {

  @Override
  protected void injectDependencies() {
    DaggerActivityComponent.builder().setBaseComponent(BaseApplication.getBaseComponent())
      .setBaseModule(new ActivityModule(this))
      .build().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.auth_activity_version;
  }

  @Override
  protected void initView() {
  }

  @Override
  protected void initData() {
  }

  @Override
  public void showVersionUpdate(VersionUpdateRes res) {

  }
}
