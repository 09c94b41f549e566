/*
 * Password-change screen. ARouter fills phoneNumber from the intent before creation; initView
 * shows it in a disabled field and installs the focus listeners, and the presenter from Dagger
 * answers through the ForgotPasswordView callbacks. The send-code button always sends to
 * phoneNumber, never to the field's text. Finish passes the code, the old password, the new one
 * and its repeat, all trimmed, to changePassword, and onPasswordChanged closes the screen. Two
 * hint texts show or hide as the presenter reports on the new password and on whether the repeat
 * matches.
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
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.utils.VerificationCountdown;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.account.ChangePasswordPresenter;
import com.pelbenor.syzs.auth.page.login.ForgotPasswordView;
import com.pelbenor.syzs.auth.widget.ClearEditText;

/**
 * 修改密码。Opened by route with the "phoneNumber" extra; the code goes to that phone. The new
 * password is checked by the server when its field loses focus, the repeat locally.
 */
@Route(path = "/auth/change_passord")
public class ModifyPsdActivity extends BaseMvpActivity<ChangePasswordPresenter> implements ForgotPasswordView {

    @BindView(R.id.auth_mobile_et)
    EditText mMobileEt;
    @BindView(R.id.auth_register_code_btn)
    TextView mAuthCodeTv;
    @BindView(R.id.auth_code_et)
    EditText mAuthCodeEt;
    @BindView(R.id.auth_old_password_et)
    ClearEditText authOldPasswordEt;
    @BindView(R.id.auth_password_et)
    ClearEditText authNewPasswordEt;
    @BindView(R.id.auth_password_re_et)
    EditText mAgainPwdEt;
    @BindView(R.id.password_has_tv)
    TextView passwordHasTv;
    @BindView(R.id.password_Inequality_tv)
    TextView passwordInequalityTv;
    @BindView(R.id.auth_btn_finish)
    Button authBtnFinish;

    /**
     * Stays null when the route gives no extra; then the field shows nothing and the code request
     * gets null.
     */
    @Autowired
    public String phoneNumber = null;

    @Override
    protected void injectDependencies() {
        DaggerActivityComponent.builder()
                .setBaseComponent(BaseApplication.getBaseComponent())
                .setBaseModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so phoneNumber is set before anything the base class does in
        // onCreate.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.auth_activity_modify_password;
    }

    @Override
    protected void initView() {
        // Disabled because it is only for display; the code is sent using phoneNumber.
        mMobileEt.setEnabled(false);
        mMobileEt.setText(phoneNumber);
        authNewPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String password = authNewPasswordEt.getText().toString().trim();
                // Checks only when focus leaves a non-empty field, so clearing the field never
                // calls checkPassword and any earlier error text stays visible.
                if (!hasFocus && password.length() > 0) {
                    presenter.checkPassword(password);
                }
            }
        });
        mAgainPwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Compares on every loss of focus, even when the repeat is empty; the result comes
                // back through the mismatch callbacks.
                if (!hasFocus) {
                    presenter.verifyMatch(authNewPasswordEt.getText().toString().trim(), mAgainPwdEt.getText().toString().trim());
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.auth_register_code_btn, R.id.auth_btn_finish})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.auth_register_code_btn) {
            presenter.sendCode(phoneNumber);
        } else if (id == R.id.auth_btn_finish) {
            // The last edited field may still have focus, so its focus check may not have run, and
            // all four values go to the presenter again here.
            presenter.changePassword(mAuthCodeEt.getText().toString().trim(),
                    authOldPasswordEt.getText().toString().trim(),
                    authNewPasswordEt.getText().toString().trim(),
                    mAgainPwdEt.getText().toString().trim());
        }
    }

    /**
     * 新密码未通过检查
     */
    @Override
    public void showPasswordError(String message) {
        // The message comes from the presenter, and onPasswordAccepted hides this same view again.
        passwordHasTv.setText(message);
        passwordHasTv.setVisibility(View.VISIBLE);
    }

    /**
     * 验证码发送成功，开始倒计时
     */
    @Override
    public void onCodeSent() {
        new VerificationCountdown().startCountdown(mAuthCodeTv);
    }

    /**
     * 密码修改成功
     */
    @Override
    public void onPasswordChanged() {
        finish();
    }

    /**
     * 新密码通过检查
     */
    @Override
    public void onPasswordAccepted() {
        passwordHasTv.setVisibility(View.GONE);
    }

    /**
     * 两次输入的密码不一致
     */
    @Override
    public void showPasswordMismatch() {
        // Only this callback and hidePasswordMismatch change this view; its text comes from the
        // layout.
        passwordInequalityTv.setVisibility(View.VISIBLE);
    }

    /**
     * 两次输入的密码一致
     */
    @Override
    public void hidePasswordMismatch() {
        passwordInequalityTv.setVisibility(View.GONE);
    }
}
