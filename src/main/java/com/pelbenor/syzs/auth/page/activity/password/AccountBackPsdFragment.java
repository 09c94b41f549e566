/*
 * Recovers a password by account in a chain of calls through PhoneBackPsdPresenter. The SMS button
 * looks up the phone bound to the account. showAccountPhone then fills the phone field and at once
 * sends a code to that number, and onCodeSent starts the countdown. The next button asks the
 * presenter to verify phone and code, and onVerifyCodeSuccess opens ResetPasswordActivity with the
 * account field's text as "account" and the returned token as "sign". Every failure in the chain
 * goes through showError, which always reveals the account-error hint.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.project_base.utils.VerificationCountdown;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerPasswordComponent;
import com.pelbenor.syzs.auth.page.activity.ResetPasswordActivity;
import com.pelbenor.syzs.auth.widget.ClearEditText;

/**
 * 账号找回密码：按账号查出绑定的手机号并发送验证码，验证通过后设置新密码。
 */
public class AccountBackPsdFragment extends BaseMvpFragment<PhoneBackPsdPresenter> implements PhoneBackPsdView {

    @BindView(R.id.auth_account_et)
    ClearEditText authAccountEt;
    @BindView(R.id.layout_account_error)
    LinearLayout layoutAccountError;
    @BindView(R.id.phone_et)
    ClearEditText phoneEt;
    @BindView(R.id.code_et)
    ClearEditText codeEt;
    @BindView(R.id.get_sms_tv)
    TextView getSmsTv;
    @BindView(R.id.next_btn)
    Button nextBtn;

    @Override
    public int getLayoutId() {
        return R.layout.auth_fragment_account_back_psd;
    }

    @Override
    protected void injectDependencies() {
        DaggerPasswordComponent.builder()
                .setBaseComponent(BaseApplication.getBaseComponent())
                .setFragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.get_sms_tv, R.id.next_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.get_sms_tv) {
            // 根据账号获取手机号，拿到后再发送验证码
            presenter.queryPhoneByAccount(authAccountEt.getText().toString().trim());
        } else if (id == R.id.next_btn) {
            // Verifies against the phone field's current text, which the user may have edited
            // after showAccountPhone filled it in.
            presenter.verifyCode(phoneEt.getText().toString().trim(), codeEt.getText().toString().trim());
        }
    }

    /**
     * message 为账号绑定的手机号
     */
    @Override
    public void showAccountPhone(SendCodeRes res) {
        layoutAccountError.setVisibility(View.GONE);
        // The number is written into the field before the send. The next button then verifies
        // against the same number the code went to, unless the field is changed in between.
        phoneEt.setText(res.getMessage());
        presenter.sendCode(res.getMessage());
    }

    /**
     * 验证码发送成功，开始倒计时
     */
    @Override
    public void onCodeSent() {
        new VerificationCountdown().startCountdown(getSmsTv);
    }

    @Override
    public void showError(String msg) {
        // showAccountPhone hides this hint again on the next successful lookup.
        layoutAccountError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerifyCodeSuccess(String token) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        // The account is read from the field at this moment, not taken from the lookup. An edit
        // made after the phone lookup therefore changes which account is passed on.
        intent.putExtra("account", authAccountEt.getText().toString().trim());
        intent.putExtra("sign", token);
        startActivity(intent);
    }
}
