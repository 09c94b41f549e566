/*
 * Shows the signed-in user's account page. It fills the header views from a UserInfoBean, sends
 * taps on its rows to other screens, and runs the logout flow. Each time the fragment becomes
 * visible it asks the presenter to load user info. showUserInfo then takes the loaded bean and
 * stores companyId, constituteLevel and phoneNumber, which later clicks read. Taps reach
 * onViewClicked through MineFragmentMine_ViewBinding, and the branch is chosen by view id. Logout
 * runs in order: the dialog is confirmed, presenter.logout is called, and showLoginOut handles the
 * result by restarting at the login route and clearing the session.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.navigation.ActivityStarter;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.project_base.base.WebViewActivity;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.di.DaggerMineFragmentComponent;
import com.pelbenor.syzs.company.mine.bean.response.LoginOutRes;
import com.pelbenor.syzs.company.mine.bean.response.UserInfoBean;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineFragmentMinePresenter;
import com.pelbenor.syzs.company.mine.page.view.AccountView;
import com.pelbenor.syzs.company.mine.page.view.PageLoadCallback;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

public class MineFragmentMine extends BaseMvpFragment<MineFragmentMinePresenter> implements AccountView {


    @BindView(2131493036)
    View mFakeStatusBar;
    @BindView(2131493070)
    ImageView imgNotice;
    @BindView(2131493369)
    TextView tvPhone;//登录手机号码
    @BindView(2131493362)
    TextView tvHead;
    @BindView(2131493367)
    TextView tvNickName;
    @BindView(2131493354)
    TextView tvCompanyPost;//公司职位
    @BindView(2131493379)
    TextView tvVipGrade;//vip等级
    @BindView(2131493078)
    ImageView imVipGrade;

    /**
     * Copied from the last UserInfoBean and sent to AgentReviewActivity as the companyId extra. It
     * stays 0 until showUserInfo has run.
     */
    private int companyId;
    /**
     * Taken from the last UserInfoBean. Only level 1 may open agent review.
     */
    int constituteLevel;

    /**
     * Null until showUserInfo runs. It is sent to SettingActivity as the PhoneNumber extra, so a
     * settings tap before the first load passes null.
     */
    private String phoneNumber = null;


    /**
     * The lint check is suppressed because withFlags gets the combined Intent flags as a plain
     * int.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void showLoginOut(LoginOutRes res) {
        //新任务栈并清空原有任务栈
        ARouter.getInstance()
                .build("/auth/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        // The session is cleared after the login route has been launched in a new, cleared task.
        LoginSession.logout();
    }


    @Override
    public void showUserInfo(UserInfoBean res) {
        // constituteName must not be null, because its length is read below.
        String constituteName = res.getConstituteName();
        constituteLevel = res.getConstituteLevel();
        companyId = res.getCompanyId();
        this.phoneNumber = res.getPhoneNumber();

        // Names of two characters or fewer are shown whole. Longer names show the characters at
        // indices 1 and 2, so a four-character name ABCD shows BC.
        if (constituteName.length() <= 2) {
            tvHead.setText(constituteName);
        } else {
            tvHead.setText(constituteName.substring(1, 3));
        }
        tvNickName.setText(res.getUserAccount());

        tvPhone.setText(res.getPhoneNumber());
        // The company name and the constitute type name are joined with " | ". The same type name
        // also fills the grade text.
        tvCompanyPost.setText(res.getCompanyName() + " | " + res.getConstituteTypeName());
        tvVipGrade.setText(res.getConstituteTypeName());

        //判断是否显示消息提示
        if (res.getHasUnApproved() == 1) {
            imgNotice.setVisibility(View.VISIBLE);
        } else {
            imgNotice.setVisibility(View.GONE);
        }

        //VIP等级
        switch (res.getConstituteLevel()) {
            case 1:
                imVipGrade.setImageResource(R.drawable.icon_level1);
                break;

            case 2:
                imVipGrade.setImageResource(R.drawable.icon_level2);
                break;

            case 3:
                imVipGrade.setImageResource(R.drawable.icon_level3);
                break;

            case 4:
                imVipGrade.setImageResource(R.drawable.icon_level4);
                break;

            case 5:
                imVipGrade.setImageResource(R.drawable.icon_level5);
                break;

            default:
                break;
        }

    }

    @Override
    protected void loadLocalUserInfo() {
        LoginSession.getLoginRes().getUserAccount();
        // Seeds the phone text from the stored login session, so it can show without the user-info
        // load. getLoginRes() must not be null. A null phone leaves the view as it is.
        String localPhone = LoginSession.getLoginRes().getPhoneNumber();//登录手机号码
        if (localPhone != null) {
            tvPhone.setText(localPhone);
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reloads on every change to visible, so the header, the badge and the stored ids refresh
        // whenever the page is shown again.
        presenter.loadUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        // Builds the Dagger component from the application component and a module for this
        // fragment, then injects this fragment. The injection must happen before presenter is
        // used.
        DaggerMineFragmentComponent.builder()
                .setAppComponent(BaseApplication.getAppComponent())
                .setFragmentModule(new FragmentModule(MineFragmentMine.this))
                .build()
                .injectMineFragment(MineFragmentMine.this);
    }



    public void showLogoutDialog() {

        // The builder sets no title or buttons. The custom layout replaces the window content
        // after show().
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View dialogLayout = LayoutInflater.from(mContext).inflate(R.layout.mine_login_out_dialog, null);
        final Button cancel = dialogLayout.findViewById(R.id.dialog_cancel_btn);
        final Button confirm = dialogLayout.findViewById(R.id.dialog_confim_btn);
        final Dialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(dialogLayout);
        // Confirm closes the dialog and then starts logout through the presenter. Cancel only
        // closes the dialog.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                presenter.logout();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }

    @Override
    protected void initStatusBar() {
        // The fake status bar is always tinted. It is made visible only when StatusBarUtils
        // reports a notch; otherwise it keeps the visibility set in the layout.
        mFakeStatusBar.setBackgroundColor(getResources().getColor(R.color.mine_color_1e1e1e));
        if (StatusBarUtils.hasNotch(getActivity())) {
            mFakeStatusBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives clicks from every bound row and the logout button. The branch is chosen by
     * comparing the view id with R.id constants, and an id that matches none does nothing.
     */
    @OnClick({2131493243, 2131493240, 2131493248, 2131493252, 2131493241, 2131493242
            , 2131493249, 2131493254, 2131492933})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rel_company_post) {
            //公司列表
            startActivity(new Intent(mContext, WebViewActivity.class)
                    .putExtra("intent_parameter_2", ResUtils.getString(R.string.company_list))
                    .putExtra("intent_parameter_1", "http://web.example/index.html#/views/CompanyList/index"));

        } else if (id == R.id.rel_account_overview) {
            //账号概览
            if (getActivity() instanceof PageLoadCallback) {
                ((PageLoadCallback) getActivity()).onPageLoad("", 0);
            }

        } else if (id == R.id.rel_project_overview) {
            //项目概览
            if (getActivity() instanceof PageLoadCallback) {
                ((PageLoadCallback) getActivity()).onPageLoad("/index.html#/views/Project/index", 3);
            }
        } else if (id == R.id.rel_system_bulletin) {
            //系统公告
            ActivityStarter.startActivity(mContext, NotificationsActivity.class);

        } else if (id == R.id.rel_add_company_account) {
            //新增企业账号
            ToastUtils.show("\u6682\u672a\u5f00\u901a\u6b64\u529f\u80fd");

        } else if (id == R.id.rel_audit_notice) {

            //跳转代理审核
            if (constituteLevel == 1) {
                // Only constituteLevel 1 opens agent review, passing the companyId from the last
                // user-info load. Every other level gets a toast instead.
                Intent intent = new Intent(getActivity(), AgentReviewActivity.class);
                intent.putExtra("companyId", companyId);
                ActivityStarter.startActivity(mContext, intent);
            } else {
                ToastUtils.show("\u60a8\u6ca1\u6709\u6b64\u9879\u6743\u9650");
            }


        } else if (id == R.id.rel_setting) {
            //设置
            Intent intent = new Intent(mContext, SettingActivity.class);
            // phoneNumber is still null if no user info has loaded yet.
            intent.putExtra("PhoneNumber", phoneNumber);
            ActivityStarter.startActivity(mContext, intent);

        } else if (id == R.id.rel_version_update) {
            ActivityStarter.startActivity(mContext, VersionUpdateActivity.class);

        } else if (id == R.id.btn_logout) {
            //退出账号
            showLogoutDialog();

        }
    }
}
