/*
 * Shows the user's personal page: the account code, an embedded user-info fragment, and entries
 * that open the income, company structure, settings and notifications pages. initView fills the
 * account text and adds the user-info fragment to the mine_userinfo_fl container. When that
 * fragment reports loaded user info, the phone number is kept here and later passed to the
 * settings page.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelbenor.base.navigation.ActivityStarter;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.mine.bean.response.UserInfoRes;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

public class MineFragment extends BaseMvpFragment{

    @BindView(R.id.mine_income_iv) TextView mineIncomeIv;
    @BindView(R.id.mine_company_structure_tv) TextView mineCompanyStructureTv;
    @BindView(R.id.mine_bonus_tv) TextView mineBonusTv;
    @BindView(R.id.account_content_tv) TextView mineCodeTv;

    private MineUserInfoFragment userInfoFragment;
    /**
     * Stays null until the user-info fragment's callback runs, so opening settings before then
     * passes a null extra.
     */
    private String phoneNumber = null;

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void init() {

    }

    @Override
    protected void onVisible() {
        super.onVisible();
        StatusBarUtils.setLightStatusBar(activity, true);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_mine;
    }

    @OnClick({R.id.mine_income_iv, R.id.mine_company_structure_tv, R.id.mine_bonus_tv, R.id.mine_setting_tv, R.id.notice_iv})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.mine_income_iv) {
            ActivityStarter.startActivity(activity, MineIncomeActivity.class);
        } else if(view.getId() == R.id.mine_company_structure_tv){
            ActivityStarter.startActivity(activity, CompanyStuctureActivity.class);
        } else if(view.getId() == R.id.mine_bonus_tv){
            // The bonus entry only shows a toast saying the feature is not open yet.
            ToastUtils.show("暂未开通此功能");
        } else if (view.getId() == R.id.mine_change_iphone_view){
            // no action for this view
        } else if(view.getId() == R.id.mine_setting_tv){
            Intent intent = new Intent(activity, SettingActivity.class);
            intent.putExtra("PhoneNumber", phoneNumber);
            ActivityStarter.startIntent(activity, intent);
        } else if(view.getId() == R.id.notice_iv){
            ActivityStarter.startActivity(activity, NotificationsActivity.class);
        }
    }

    @Override
    protected void initView() {
        // A null account code leaves the text view as the layout set it.
        String code = LoginSession.getLoginRes().getUserAccount();
        if (code != null)  mineCodeTv.setText(code);
        userInfoFragment = new MineUserInfoFragment();
        // The callback is set before the fragment is added, so a load that finishes right after
        // the transaction still reaches this page.
        userInfoFragment.setUserInfoCallback(new MineUserInfoFragment.UserInfoCallback() {
            @Override
            public void onUserInfoLoaded(UserInfoRes userInfo) {
                MineFragment.this.phoneNumber = userInfo.getPhoneNumber();
            }
        });
        // commit schedules the add rather than running it immediately, so the child fragment's
        // view appears after initView returns.
        getChildFragmentManager().beginTransaction().add(R.id.mine_userinfo_fl, userInfoFragment).commit();
    }
}
