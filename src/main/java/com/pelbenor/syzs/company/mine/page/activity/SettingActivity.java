/*
 * Settings screen for the signed-in account. It shows a masked phone number and routes to password
 * change, phone change, version update or logout. The phone number comes from the launching
 * intent's "PhoneNumber" extra and is kept in phoneNumber so the password and phone-change routes
 * can pass it on. Logout asks for confirmation in a custom dialog and then calls
 * SettingPresenter.logout. Its showLogout callback routes to the login page in a fresh task and
 * clears the login session.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.navigation.ActivityStarter;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.LoginOutRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.SettingPresenter;
import com.pelbenor.syzs.company.mine.page.view.LogoutView;

/**
 * 设置界面
 */
public class SettingActivity extends BaseMvpActivity<SettingPresenter>implements LogoutView{

    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }
    @BindView(R.id.mine_change_password_tv)
    TextView mineChangePasswordTv;
    @BindView(R.id.mine_version_tv)
    TextView mineVersionTv;
    @BindView(R.id.mine_change_iphone_view)
    View mineChangeIphoneView;
    @BindView(R.id.mine_mine_iphonenun_tv)
    TextView mineMineIphoneNum;
    @BindView(R.id.mine_change_phone_tv)
    TextView mineChangePhoneTv;

    /**
     * Stays null when the screen was started without the "PhoneNumber" extra, and the routes then
     * receive null.
     */
    private String phoneNumber = null;
    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_setting;
    }

    @OnClick({R.id.mine_change_password_tv, R.id.mine_version_tv,R.id.login_out_tv,R.id.mine_change_iphone_view})
    public void OnClickView(View view) {
        // One handler serves four clickable views, and the branch is chosen by view id.
        int i = view.getId();
        if (i == R.id.mine_change_password_tv) {
            // 点击更改密码
            ARouter.getInstance().build("/auth/change_passord")
                    .withString("phoneNumber", phoneNumber)
                    .navigation();
        } else if (i == R.id.mine_version_tv) {
              //跳转到版本更新页面
            ActivityStarter.startActivity(context, VersionUpdateActivity.class);
        } else if (i == R.id.mine_change_iphone_view) {
            // 更换手机号的验证码验证流程
            ARouter.getInstance().build("/auth/verifyPhone")
                    .withString("phoneNumber", phoneNumber)
                    .navigation();
        } else if (i == R.id.login_out_tv) {
            // 退出当前账号
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            final View dialogLayout = LayoutInflater.from(context).inflate(R.layout.mine_login_out_dialog, null);
            Button cancelBtn = dialogLayout.findViewById(R.id.dialog_cancel_btn);
            Button confirmBtn = dialogLayout.findViewById(R.id.dialog_confim_btn);
            // The dialog is shown first and only then given dialogLayout as its window content.
            // The buttons were looked up in that layout beforehand, so their listeners apply once
            // it is attached.
            final AlertDialog dialog = builder.create();
            dialog.show();
            dialog.getWindow().setContentView(dialogLayout);
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 确认退出
                    dialog.cancel();
                    // The dialog is dismissed before the request is sent; the screen only leaves
                    // when showLogout is called back.
                    presenter.logout();
                }
            });
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 取消退出
                    dialog.cancel();
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // The extra is read once here; the raw number is kept for the routes, while only the
        // masked form is displayed.
        if (getIntent() != null) {
            phoneNumber = getIntent().getStringExtra("PhoneNumber");
            mineMineIphoneNum.setText(maskPhoneNumber(phoneNumber));
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showLogout(LoginOutRes res) {
        // Navigation starts before LoginSession.logout runs, so the session is cleared after the
        // login route has been launched.
        ARouter.getInstance()
                .build("/auth/login")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();

        // 退出账号
        LoginSession.logout();
    }

    /**
     * 隐藏部分号码
     *
     * @param phoneNumber 手机号
     */
    private String maskPhoneNumber(String phoneNumber) {
        // A number of eight or more characters keeps its first three characters and everything
        // from index 7 on, with four stars between. For example, "13812345678" gives "138" +
        // "****" + "5678" = "138****5678". Null or shorter input returns null, and that null is
        // then set as the text.
        if (phoneNumber != null && phoneNumber.length() > 7) {
            return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
        }
        return null;
    }
}
