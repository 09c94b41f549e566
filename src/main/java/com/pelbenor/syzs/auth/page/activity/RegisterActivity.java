/*
 * Runs the first registration step: it collects account, phone and SMS code, and lets the user
 * toggle consent to the agreement. It then hands the values to RegisterPasswordActivity. The code
 * view asks PhoneCodePresenter to send a code, and when the presenter reports back through
 * SmsView.onCodeSent a countdown starts on that view. The next button only moves on when
 * presenter.isInputValid accepts the three strings together with the consent flag.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.manager.AppManager;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.utils.VerificationCountdown;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.account.PhoneCodePresenter;
import com.pelbenor.syzs.auth.page.login.SmsView;

/**
 * Registers this screen with ARouter under this path, so it can be opened by path as well as by
 * class.
 */
@Route(path = "/auth/register")
public class RegisterActivity extends BaseMvpActivity<PhoneCodePresenter> implements SmsView {
  @BindView(R.id.auth_account_et) EditText authAccountEt;
  @BindView(R.id.auth_register_phone_code_et) EditText authRegisterPhoneCodeEt;
  @BindView(R.id.auth_register_code_btn) TextView authRegisterCodeBtn;
  @BindView(R.id.auth_btn_next) Button authBtnNext;
  @BindView(R.id.auth_code_et) EditText authCodeEt;
  @BindView(R.id.auth_register_checkbox) ImageView authRegisterCheckbox;
  @BindView(R.id.auth_login_message) TextView authLoginMessage;
  @BindView(R.id.auth_register_agreement) TextView authRegisterAgreement;
  /**
   * 协议是否选中
   */
  private boolean agreementChecked;

  @Override
  protected void injectDependencies() {
    // Builds the auth module's Dagger component on the application's base component, with an
    // ActivityModule for this activity, and injects this activity's dependencies.
    DaggerActivityComponent.builder().setBaseComponent(BaseApplication.getBaseComponent()).setBaseModule(new ActivityModule(this)).build().inject(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.auth_activity_register;
  }

  @Override
  protected void initView() {
    // Each tap flips consent, and the icon and agreementChecked always change together so they
    // stay in step. The flag starts false, so the first tap selects the agreement.
    authRegisterCheckbox.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (agreementChecked) {
          authRegisterCheckbox.setImageDrawable(ResUtils.getDrawable(R.drawable.auth_un_select));
          agreementChecked = false;
        } else {
          authRegisterCheckbox.setImageDrawable(ResUtils.getDrawable(R.drawable.auth_select));
          agreementChecked = true;
        }
      }
    });
  }

  @Override
  protected void initData() {
  }

  @OnClick({2131492922, 2131492920, 2131492910})
  public void onViewClicked(View view) {
    // Clicks are routed by view id, so the ids here must match those that the binding attaches
    // listeners to.
    int viewId = view.getId();
    if (viewId == R.id.auth_register_code_btn) {
      // The phone number comes from authRegisterPhoneCodeEt and is sent exactly as typed, with no
      // trimming.
      String registerPhone = authRegisterPhoneCodeEt.getText().toString();
      presenter.requestVerificationCode(registerPhone);
    } else if (viewId == R.id.auth_register_agreement) {
      //注册协议
    } else if (viewId == R.id.auth_btn_next) {
      String registerAccount = authAccountEt.getText().toString();
      String registerPhone = authRegisterPhoneCodeEt.getText().toString();
      String registerCode = authCodeEt.getText().toString();
      if (presenter.isInputValid(registerAccount, registerPhone, registerCode, agreementChecked)) {
        // The extra keys must match those read in RegisterPasswordActivity.initData: parameter 1
        // is the account, 2 the phone and 3 the SMS code.
        Intent registerPasswordIntent = new Intent(context, RegisterPasswordActivity.class);
        registerPasswordIntent.putExtra("intent_parameter_1", registerAccount);
        registerPasswordIntent.putExtra("intent_parameter_2", registerPhone);
        registerPasswordIntent.putExtra("intent_parameter_3", registerCode);
        AppManager.startActivity(context, registerPasswordIntent);
      }
    }
  }

  @Override
  public void onCodeSent() {
    // A new VerificationCountdown is created for each code sent, and it runs on
    // authRegisterCodeBtn.
    new VerificationCountdown().startCountdown(authRegisterCodeBtn);
  }
}
