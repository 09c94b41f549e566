/*
 * Collects account, phone and SMS code on one page for password recovery. The code button asks
 * CodeRequestPresenter to send a code to the phone, and onCodeSent then starts the countdown on
 * that same button. The next button validates all three inputs through the presenter. If they
 * pass, it opens ResetPasswordActivity with the account and the raw code as the "account" and
 * "sign" extras, and no server check of the code happens on this screen.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.utils.VerificationCountdown;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.account.CodeRequestPresenter;
import com.pelbenor.syzs.auth.page.login.ModifyView;

/**
 * 找回密码：账号、手机号和验证码在一页填写，通过后进入设置新密码页面。The SMS code goes on as the
 * "sign" extra.
 */
@Route(path = "/auth/forget_password")
public class RetrieveActivity extends BaseMvpActivity<CodeRequestPresenter> implements ModifyView {

    @BindView(R.id.auth_account_et)
    EditText authAccountEt;
    @BindView(R.id.auth_register_phone_code_et)
    EditText authRegisterPhoneCodeEt;
    @BindView(R.id.auth_register_code_btn)
    TextView authRegisterCodeBtn;
    @BindView(R.id.auth_code_et)
    EditText authCodeEt;
    @BindView(R.id.auth_btn_next)
    Button authBtnNext;

    @Override
    protected void injectDependencies() {
        DaggerActivityComponent.builder()
                .setBaseComponent(BaseApplication.getBaseComponent())
                .setBaseModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.auth_activity_retrieve;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.auth_register_code_btn, R.id.auth_btn_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Read once for both branches, so the code request and the validation use the same trimmed
        // phone.
        String phone = authRegisterPhoneCodeEt.getText().toString().trim();
        if (id == R.id.auth_register_code_btn) {
            presenter.requestVerificationCode(phone);
        } else if (id == R.id.auth_btn_next) {
            String account = authAccountEt.getText().toString().trim();
            String code = authCodeEt.getText().toString().trim();
            // isInputValid alone decides. When it returns false nothing happens in this method, so
            // any message to the user can only come from the presenter.
            if (presenter.isInputValid(account, phone, code)) {
                Intent intent = new Intent(context, ResetPasswordActivity.class);
                intent.putExtra("account", account);
                intent.putExtra("sign", code);
                startActivity(intent);
            }
        }
    }

    /**
     * 验证码发送成功，开始倒计时
     */
    @Override
    public void onCodeSent() {
        // Counts down on authRegisterCodeBtn, the same view whose click calls
        // requestVerificationCode.
        new VerificationCountdown().startCountdown(authRegisterCodeBtn);
    }
}
