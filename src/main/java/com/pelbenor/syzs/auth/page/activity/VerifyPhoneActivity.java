/*
 * Screen that shows the phone number passed in by ARouter as a masked, read-only field, asks
 * PhoneLoginPresenter to send a code to the unmasked number, and submits the entered code for
 * checking. Injection must fill phoneNumber before the base class's creation steps, which is why
 * onCreate calls ARouter first. On a sent code the code button starts a countdown; on a verified
 * phone the screen navigates to the modify-phone route.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.utils.VerificationCountdown;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.account.PhoneLoginPresenter;
import com.pelbenor.syzs.auth.page.login.AccountView;

@Route(path = "/auth/verifyPhone")
public class VerifyPhoneActivity extends BaseMvpActivity<PhoneLoginPresenter> implements AccountView {

  @BindView(R.id.auth_register_phone_code_et)
  EditText authRegisterPhoneCodeEt;
  @BindView(R.id.auth_register_code_btn)
  TextView authRegisterCodeBtn;
  @BindView(R.id.auth_code_et)
  EditText authCodeEt;
  @BindView(R.id.auth_btn_next)
  Button authBtnNext;

  @Autowired
  public String phoneNumber = null;

  @Override
  protected void injectDependencies() {
    DaggerActivityComponent.builder().setBaseComponent(BaseApplication.getBaseComponent())
      .setBaseModule(new ActivityModule(this))
      .build().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.auth_activity_verify_phone;
  }

  @Override
  protected void initView() {
    // 设置验证手机号无法修改
    authRegisterPhoneCodeEt.setEnabled(false);
    authRegisterPhoneCodeEt.setText(maskPhone(phoneNumber));
  }

  @Override
  protected void initData() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so phoneNumber is already set when the base class's creation
    // steps run.
    ARouter.getInstance().inject(this);
    super.onCreate(savedInstanceState);
  }

  /**
   * 按照中间四位用*号遮住
   */
  private String maskPhone(String phone) {
    // Example: "13812345678" has length 11, giving "138" + "****" + "5678". Null or input of seven
    // characters or fewer returns null, which setText shows as an empty field.
    return phone != null && phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(7, phone.length()) : null;
  }

  @OnClick({R.id.auth_register_code_btn, R.id.auth_btn_next})
  public void onViewClicked(View view) {
    int id = view.getId();
    // Both buttons share this handler; the view id selects the action, and any other id does
    // nothing.
    if (id == R.id.auth_register_code_btn) {
      // 发送验证码
      presenter.sendCode(phoneNumber);

    } else if (id == R.id.auth_btn_next) {
      // 进行手机验证
      String phoneNum = authRegisterPhoneCodeEt.getText().toString().trim();
      String code = authCodeEt.getText().toString().trim();
      presenter.verifyPhone(phoneNum, code);
    }
  }

  @Override
  public void onCodeSent() {
    // 验证码发送成功更新界面
    ToastUtils.show("获取验证码成功");
    // A fresh countdown is started on the code button after each successful send.
    new VerificationCountdown().startCountdown(authRegisterCodeBtn);
  }

  @Override
  public void onPhoneVerified() {
    // 验证成功，跳转到更换手机号页面
    ARouter.getInstance().build("/auth/modify_phone").navigation();
  }
}
