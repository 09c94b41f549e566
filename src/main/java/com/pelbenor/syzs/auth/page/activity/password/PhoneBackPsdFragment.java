/*
 * Recovers a password by phone through AccountListPresenter. The SMS button sends a code to the
 * typed phone, and onCodeSent starts the countdown. The next button asks for the accounts bound to
 * that phone. showAccountList then passes the reply and the typed code on to AccountChoseActivity,
 * so the code is not checked on this screen. onVerifyCodeSuccess opens ResetPasswordActivity
 * directly, with the phone field's text as "account" and the token as "sign".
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
 * 手机号找回密码：发送验证码，查出手机号下的账号，再到 AccountChoseActivity 选择要重置的账号。
 */
public class PhoneBackPsdFragment extends BaseMvpFragment<AccountListPresenter> implements AccountListView {

    @BindView(R.id.phone_et)
    ClearEditText phoneEt;
    @BindView(R.id.code_et)
    ClearEditText codeEt;
    @BindView(R.id.get_sms_tv)
    TextView getSmsTv;
    @BindView(R.id.next_btn)
    Button nextBtn;
    @BindView(R.id.layout_phone_error)
    LinearLayout layoutPhoneError;

    @Override
    public int getLayoutId() {
        return R.layout.auth_fragment_phone_back_psd;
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
        // Read for both buttons, so sending the code and listing the accounts use the same trimmed
        // phone.
        String phone = phoneEt.getText().toString().trim();
        if (id == R.id.get_sms_tv) {
            presenter.sendCode(phone);
        } else if (id == R.id.next_btn) {
            // Only the phone goes out here. The code field is read later in showAccountList, so it
            // may still be empty at this point.
            presenter.queryAccounts(phone);
        }
    }

    /**
     * 手机号下的账号，交给 AccountChoseActivity 选择，验证码随之带过去
     */
    @Override
    public void showAccountList(AccountListRes res) {
        layoutPhoneError.setVisibility(View.GONE);
        Intent intent = new Intent(context, AccountChoseActivity.class);
        intent.putExtra("account", res);
        // Read when the reply arrives, not when next was tapped, so an edit made in between is
        // what gets passed on. An empty field passes an empty string.
        intent.putExtra("code", codeEt.getText().toString().trim());
        startActivity(intent);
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
        // showAccountList hides this hint again on the next successful query.
        layoutPhoneError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVerifyCodeSuccess(String token) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("account", phoneEt.getText().toString().trim());
        intent.putExtra("sign", token);
        startActivity(intent);
    }
}
