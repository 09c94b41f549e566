/*
 * Shows a company-structure screen with a back button, a title and a two-page pager. initView
 * styles the title bar and then builds the pager. The business-info page comes first and the
 * equity-structure page second, and the tab strip is tied to the pager so that the selected tab
 * and the shown page stay in step. The back button closes the activity.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.mine.adapter.TabPagerAdapter;

public class CompanyStuctureActivity extends BaseMvpActivity{

    @BindView(R.id.btn_left) ImageButton leftBtn;
    @BindView(R.id.tv_title) TextView titleTv;
    @BindView(R.id.company_stucture_viewpage) ViewPager viewPager;
    @BindView(R.id.company_stucture_tab) XTabLayout xTabLayout;
    private TabPagerAdapter pagerAdapter;

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_company_stucture;
    }

    @Override
    protected void initView() {
        leftBtn.setImageResource(R.drawable.btn_gray_back);
        titleTv.setText("公司结构");
        titleTv.setTextColor(ResUtils.getColor(R.color.mine_Color_text_black1));
        setupViewPager();
    }

    @Override
    protected void initData() {

    }

    /**
     * 业务信息 和 股权结构
     */
    private void setupViewPager() {
        // The adapter gets the support fragment manager, which holds the two page fragments. Each
        // page is added with its label, so the order of the addFragment calls sets the order of
        // the tabs.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        BusinessInfoFragment businessInfoFragment = new BusinessInfoFragment();
        EquityStructFragment equityStructFragment = new EquityStructFragment();
        pagerAdapter.addFragment(businessInfoFragment, ResUtils.getString(R.string.mine_tab_business_info_text));
        pagerAdapter.addFragment(equityStructFragment, ResUtils.getString(R.string.mine_tab_equity_stucture_text));
        viewPager.setAdapter(pagerAdapter);

        if (xTabLayout != null) {
            xTabLayout.setupWithViewPager(viewPager);
        }
    }

    @OnClick({ R.id.btn_left})
    public void onClickView(View view) {
        // The @OnClick list names only the back button, so this check guards the single case the
        // handler can receive.
        if(view.getId() == R.id.btn_left){
            finish();
        }
    }
}
