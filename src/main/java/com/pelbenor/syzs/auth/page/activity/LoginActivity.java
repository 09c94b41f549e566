/*
 * Shows the account-and-password login screen, passes the entered credentials to LoginPresenter
 * and reacts to its LoginView callbacks. initViews links the login button to both inputs and wires
 * a show/hide toggle for the password. initData prefills the account from the login_key
 * preference. onViewClicked sends clicks either to the forgot-password screen or to
 * presenter.login. When the presenter reports a login result, a dialog opens: its confirm button
 * leads to a password-change or forgot-password screen, and its cancel button asks the presenter
 * to select the first company.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.utils.SpUtils;
import com.pelbenor.base.utils.StringUtils;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.project_base.ui.view.MyActionBar;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.page.account.LoginPresenter;
import com.pelbenor.syzs.auth.page.activity.password.ForgetPasswordActivity;
import com.pelbenor.syzs.auth.page.login.LoginView;
import com.pelbenor.syzs.auth.util.form.InputFormBuilder;
import com.pelbenor.syzs.auth.widget.ClearEditText;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

/**
 * Registers the screen with ARouter under /auth/login, so other modules can open it by path.
 */
@Route(path = "/auth/login")
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {

    /**
     * Holds the trimmed password from the most recent login click; it is set right after
     * presenter.login is called.
     */
    private String lastPassword;

    @BindView(R.id.auth_password_et)
    EditText authPasswordEt;

    @BindView(R.id.auth_account_et)
    ClearEditText authAccountEt;

    @BindView(R.id.auth_forget_password_tv)
    TextView authForgetPasswordTv;

    @BindView(R.id.auth_login_btn)
    Button authLoginBtn;

    @BindView(R.id.show_password)
    ImageView passwordToggle;

    @BindView(R.id.view)
    View lineView;

    @BindView(R.id.toolbar)
    MyActionBar myActionBar;

    @Override
    protected void injectDependencies() {
        // Builds the Dagger activity component on top of the application-wide base component, then
        // injects this activity's fields, including presenter.
        DaggerActivityComponent.builder()
                .setBaseComponent(BaseApplication.getBaseComponent())
                .setBaseModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.auth_activity_login;
    }

    @Override
    protected void initViews() {
        // Links the login button to the account and password inputs through InputFormBuilder;
        // build() is called after both addInput calls.
        new InputFormBuilder(this)
                .setButton(authLoginBtn)
                .addInput(authAccountEt)
                .addInput(authPasswordEt)
                .build();
        //去掉回退按钮
        myActionBar.getBtnLeft().setVisibility(View.GONE);
        // Shows the visibility toggle and its divider only while the password has text. For
        // example, length 3 makes both VISIBLE, and clearing to length 0 makes both GONE again.
        authPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    passwordToggle.setVisibility(View.VISIBLE);
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    passwordToggle.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by identity against the shared singleton. If the text is currently
                // shown, it is masked; any other transformation, including the layout's initial
                // one, is switched to shown. The icon changes to match either way.
                if (authPasswordEt.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                    authPasswordEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.drawable.auth_new_login_dismiss);
                } else {
                    authPasswordEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passwordToggle.setImageResource(R.drawable.auth_new_password_show);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Prefills the account with the value saved under login_key, but only when
        // StringUtils.isEmpty reports it non-empty; otherwise the field keeps its content.
        String login_key = SpUtils.getInstance().getString("login_key");
        if (!StringUtils.isEmpty(login_key)){
            authAccountEt.setText(login_key);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplies the white action bar and status bar on every resume, so they are restored
        // after returning from another screen.
        myActionBar.setBackgroundColor(getResources().getColor(R.color.base_white));
        StatusBarUtils.setStatusBarColor(context, getResources().getColor(R.color.base_white), false);
    }

    @OnClick({2131492913, 2131492914})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.auth_forget_password_tv) {
            startActivity(new Intent(context, ForgetPasswordActivity.class));
        } else if (id == R.id.auth_login_btn) {
            // Both values are trimmed, so leading or trailing spaces never reach presenter.login.
            String account = authAccountEt.getText().toString().trim();
            String password = authPasswordEt.getText().toString().trim();
            presenter.login(account, password);
            lastPassword = password;
        }

    }

    @Override
    @SuppressLint("WrongConstant")
    public void openMainScreen() {

        // NEW_TASK together with CLEAR_TASK removes the existing task, including this login
        // screen, so Back from the main screen does not return here.
        ARouter.getInstance().build("/app/main")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    /**
     * Confirm closes the dialog and continues to handleLoginResult with the same result. Cancel
     * closes it and asks the presenter to select the first company instead. res is final so the
     * listeners can capture it.
     */
    private void showSecureDialog(final LoginRes res) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.auth_login_secure_dialog, null);
        TextView cancelTv = inflate.findViewById(R.id.dialog_cancel_btn);
        TextView confirmTv = inflate.findViewById(R.id.dialog_confim_btn);
        final Dialog dialog = builder.create();
        dialog.show();
        // The inflated layout replaces the window content only after show(); the two buttons were
        // already looked up from that layout, so their listeners still apply.
        dialog.getWindow().setContentView(inflate);

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                handleLoginResult(res);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                presenter.selectFirstCompany();
            }
        });
    }

    /**
     * Every login result goes through the dialog, so nothing navigates until the user presses one
     * of its buttons.
     */
    @Override
    public void showLoginResult(LoginRes res) {
        showSecureDialog(res);
    }

    /**
     * 登录成功，页面跳转判断
     */
    public void handleLoginResult(LoginRes res) {
        // A phone number other than "" opens the /auth/change_passord route with that number as
        // the phoneNumber extra; an empty one falls back to ForgetPasswordActivity.
        String phoneNumber = res.getPhoneNumber();
        if (!phoneNumber.equals("")) {
            //传过电话过去，进入修改密码页面
            ARouter.getInstance().build("/auth/change_passord")
                    .withString("phoneNumber", phoneNumber)
                    .navigation();
        } else {
            startActivity(new Intent(context, ForgetPasswordActivity.class));
        }
    }


}
