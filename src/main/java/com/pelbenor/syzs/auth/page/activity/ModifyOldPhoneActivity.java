/*
 * Screen with a phone field, a send-code button, a code field and a next button, bound by
 * ButterKnife and driven by a PhoneVerifyPresenter that Dagger provides. Taps pass the trimmed
 * phone to the presenter, and the next button also passes the trimmed code. The presenter answers
 * through the PasswordView callbacks. onCodeSent starts the countdown on the send button, and
 * onCodeVerified opens the "/auth/modify_phone" route and closes this screen.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.utils.VerificationCountdown;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.account.PhoneVerifyPresenter;
import com.pelbenor.syzs.auth.page.login.PasswordView;

/**
 * 更换手机号：验证旧手机号。A code is sent to the entered phone; once it checks out the new-phone
 * screen opens.
 */
public class ModifyOldPhoneActivity extends BaseMvpActivity<PhoneVerifyPresenter> implements PasswordView {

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
        // Builds an activity component from the application's base component and an ActivityModule
        // over this activity, then injects this activity's members.
        DaggerActivityComponent.builder()
                .setBaseComponent(BaseApplication.getBaseComponent())
                .setBaseModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.auth_activity_modify_old_phone;
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.auth_register_code_btn, R.id.auth_btn_next})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Read for both buttons; empty input goes on as an empty string, and any check is left to
        // the presenter.
        String phone = authRegisterPhoneCodeEt.getText().toString().trim();
        if (id == R.id.auth_register_code_btn) {
            presenter.sendCode(phone);
        } else if (id == R.id.auth_btn_next) {
            presenter.submitCode(phone, authCodeEt.getText().toString().trim());
        }
    }

    /**
     * 验证码发送成功，开始倒计时
     */
    @Override
    public void onCodeSent() {
        new VerificationCountdown().startCountdown(authRegisterCodeBtn);
    }

    /**
     * 旧手机号验证通过，跳转到绑定新手机号页面
     */
    @Override
    public void onCodeVerified(String phone, String code) {
        // The verified phone and code are not passed on to the next screen.
        ARouter.getInstance().build("/auth/modify_phone").navigation();
        // Finishing removes this screen, so going back from the next one does not return here.
        finish();
    }
}
