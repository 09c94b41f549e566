/*
 * Runs the second registration step. It takes the account, phone and SMS code passed in the
 * intent, reads a password, and asks RegisterPresenter to register. The presenter reports back
 * through CertificationView, and on success the app opens LoginActivity and asks AppManager to
 * finish all activities.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.manager.AppManager;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.account.RegisterPresenter;
import com.pelbenor.syzs.auth.page.login.CertificationView;

@Route(path = "/auth/password")
public class RegisterPasswordActivity extends BaseMvpActivity<RegisterPresenter> implements CertificationView {
  /**
   * 密码
   */
  @BindView(R.id.auth_password_et) EditText authPasswordEt;

  /**
   * 完成
   */
  @BindView(R.id.auth_btn_finish) Button authBtnFinish;

  /**
   * 账号
   */
  private String account;

  private String phone;

  /**
   * 短信验证码
   */
  private String authCode;

  @Override
  protected void injectDependencies() {
    DaggerActivityComponent.builder().setBaseComponent(BaseApplication.getBaseComponent()).setBaseModule(new ActivityModule(this)).build().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.auth_activity_password;
  }

  @Override
  protected void initView() {
    // Asks ARouter to inject route parameters into this activity; the registration values
    // themselves are read directly from the intent in initData.
    ARouter.getInstance().inject(this);
  }

  @Override
  protected void initData() {
    // getStringExtra returns null when a key is missing, for example when the screen is opened by
    // route path alone, and such nulls reach presenter.register unchanged.
    account = getIntent().getStringExtra("intent_parameter_1");
    phone = getIntent().getStringExtra("intent_parameter_2");
    authCode = getIntent().getStringExtra("intent_parameter_3");
  }

  @OnClick(2131492909)
  public void onViewClicked() {
    // The password is trimmed, while the values taken from the previous screen are not.
    String password = authPasswordEt.getText().toString().trim();
    presenter.register(account, phone, authCode, password);
  }

  @Override
  public void onRegisterFailed() {

  }

  @Override
  public void onRegistered() {
    // Opens LoginActivity, then calls AppManager's finishAllActivity.
    AppManager.startActivity(context, LoginActivity.class);
    AppManager.getInstance().finishAllActivity();
  }
}
