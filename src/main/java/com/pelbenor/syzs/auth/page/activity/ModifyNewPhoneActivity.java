/*
 * Lets the user enter a new phone number, request a code for it, and then submit the number and
 * code together through PhoneChangePresenter. Each click reads the number field again into
 * newPhone, so the number submitted is whatever the field holds at that moment. It is not
 * necessarily the one the code was sent to. After a successful change it shows a toast, opens the
 * main route and calls AppManager.finishAll.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.manager.AppManager;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.utils.VerificationCountdown;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.account.PhoneChangePresenter;
import com.pelbenor.syzs.auth.page.login.RegisterView;
import com.pelbenor.syzs.auth.util.form.InputFormBuilder;
import com.pelbenor.syzs.auth.widget.ClearEditText;

/**
 * Screen for switching to a new phone number. It reuses the RegisterView callbacks:
 * onCodeSent starts the countdown and onPhoneChanged completes the change.
 */
@Route(path = "/auth/modify_phone")
public class ModifyNewPhoneActivity extends BaseMvpActivity<PhoneChangePresenter> implements RegisterView {
    /**
     * The last number read from the field by either click; each click overwrites it.
     */
    private String newPhone;

    @BindView(R.id.auth_register_phone_code_et)
    ClearEditText authRegisterPhoneCodeEt;

    @BindView(R.id.auth_register_code_btn)
    TextView authRegisterCodeBtn;

    @BindView(R.id.auth_code_et)
    EditText authCodeEt;

    @BindView(R.id.auth_btn_next)
    Button authBtnNext;

    @Override
    protected void injectDependencies() {
        // Builds the Dagger activity component on the application's base component and injects
        // this activity, including presenter.
        DaggerActivityComponent.builder()
                .setBaseComponent(BaseApplication.getBaseComponent())
                .setBaseModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.auth_activity_new_phone;
    }

    @Override
    protected void initViews() {
        // Links the next button to the phone and code inputs through InputFormBuilder; build()
        // runs after all addInput calls.
        new InputFormBuilder(this)
                .setButton(authBtnNext)
                .addInput(authRegisterPhoneCodeEt)
                .addInput(authCodeEt)
                .addInput(authCodeEt)
                .build();
        // Set in code, so this hint replaces any hint the layout declares for the field.
        authRegisterPhoneCodeEt.setHint("请输入新的手机号");

    }

    @Override
    protected void initData() {

    }

    @OnClick({2131492922, 2131492910})
    public void onViewClicked(View view) {
        // Clicks are told apart by view id. Both branches trim the input, so surrounding spaces
        // never reach sendCode or changePhone.
        int id = view.getId();
        if (id == R.id.auth_register_code_btn) {
            newPhone = authRegisterPhoneCodeEt.getText().toString().trim();
            presenter.sendCode(newPhone);
        } else if (id == R.id.auth_btn_next) {
            newPhone = authRegisterPhoneCodeEt.getText().toString().trim();
            String code = authCodeEt.getText().toString().trim();
            presenter.changePhone(newPhone, code);
        }
    }

    /**
     * 验证码发送成功，开始倒计时
     */
    @Override
    public void onCodeSent() {
        // A fresh VerificationCountdown is created for each successful send and given the code
        // button.
        new VerificationCountdown().startCountdown(authRegisterCodeBtn);
    }

    @Override
    public void onPhoneChanged() {
        ToastUtils.show("修改成功");
        // The main route is opened first and AppManager.finishAll is called after it.
        ARouter.getInstance().build("/app/main").navigation();
        AppManager.getInstance().finishAll();
    }
}
