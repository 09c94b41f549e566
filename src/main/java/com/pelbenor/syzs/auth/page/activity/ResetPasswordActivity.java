/*
 * Sets a new password for an account that an earlier screen has already verified. initData reads
 * the "account" and "sign" extras into fields, and each password field is checked when it loses
 * focus. The finish button hands account, sign and both trimmed passwords to the
 * NewPasswordPresenter that injectDependencies wires in through Dagger. The presenter answers
 * through the ProfileView callbacks: onPasswordRejected and onPasswordAccepted show or hide the
 * weak-password hint, and onPasswordReset restarts the task on the login route.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.account.NewPasswordPresenter;
import com.pelbenor.syzs.auth.page.login.ProfileView;
import com.pelbenor.syzs.auth.widget.ClearEditText;

/**
 * 设置新密码。Gets the "account" and "sign" extras from the forgot-password screens and sends
 * them with the new password.
 */
@Route(path = "/auth/reset_password")
public class ResetPasswordActivity extends BaseMvpActivity<NewPasswordPresenter> implements ProfileView {

    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.auth_password_et)
    ClearEditText authPasswordEt;
    @BindView(R.id.auth_password_re_et)
    ClearEditText authPasswordReEt;
    @BindView(R.id.auth_btn_finish)
    Button authBtnFinish;
    @BindView(R.id.layout_password_easy)
    LinearLayout layoutPasswordEasy;
    @BindView(R.id.layout_password_different)
    LinearLayout layoutPasswordDifferent;

    /**
     * Both stay null if the launching intent lacks that extra, and they are still passed to
     * submitNewPassword unchanged.
     */
    private String account;
    private String sign;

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
        return R.layout.auth_activity_reset_password;
    }

    @Override
    protected void initView() {
        // The password is checked by the server once its field loses focus; the repeat is compared
        // locally.
        authPasswordEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Trimmed first, so a field holding only spaces counts as empty and triggers no
                // check.
                String password = authPasswordEt.getText().toString().trim();
                // Fires only on losing focus with text present. Gaining focus, or leaving an empty
                // field, sends nothing, so the hint keeps whatever state the last check left.
                if (!hasFocus && password.length() > 0) {
                    presenter.verifyOldPassword(password);
                }
            }
        });
        authPasswordReEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Both sides are trimmed before comparing, so "abc " and "abc" count as equal.
                    // Two empty fields also count as equal and hide the mismatch hint.
                    boolean same = authPasswordEt.getText().toString().trim().equals(authPasswordReEt.getText().toString().trim());
                    layoutPasswordDifferent.setVisibility(same ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        account = getIntent().getStringExtra("account");
        sign = getIntent().getStringExtra("sign");
        accountTv.setText(account);
    }

    @OnClick(R.id.auth_btn_finish)
    public void onViewClicked() {
        // This method does not consult either hint. Both trimmed values are passed on whatever the
        // hints currently show.
        presenter.submitNewPassword(account, sign, authPasswordEt.getText().toString().trim(),
                authPasswordReEt.getText().toString().trim());
    }

    /**
     * 密码重置成功，回到登录页
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onPasswordReset() {
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, this one and the
        // recovery screens included. Back from the login page therefore does not lead into the
        // reset flow again.
        ARouter.getInstance().build("/auth/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    /**
     * 密码未通过检查
     */
    @Override
    public void onPasswordRejected() {
        layoutPasswordEasy.setVisibility(View.VISIBLE);
    }

    /**
     * 密码通过检查
     */
    @Override
    public void onPasswordAccepted() {
        layoutPasswordEasy.setVisibility(View.GONE);
    }
}
