/*
 * Shows audit records as swipeable tabs. initView reads the company id from the launching intent
 * and then builds one AgentReviewTabFragment per audit status, titled through
 * AgentAuditStatusHelper. The adapter is attached to the ViewPager, which is then linked to the
 * tab layout. companyId must be read before setupTabs, because each fragment receives it when
 * created.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.TabPagerAdapter;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentAuditStatus;
import com.pelbenor.syzs.company.mine.bean.helper.AgentAuditStatusHelper;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

public class AgentReviewActivity extends BaseMvpActivity {

    @BindView(R.id.delegate_check_tab)
    XTabLayout xTabLayout;
    @BindView(R.id.delegate_check_viewpage)
    ViewPager viewPager;

    private TabPagerAdapter pagerAdapter;

    /**
     * Tab count and order follow this array; each entry becomes one tab and is handed to that
     * tab's fragment.
     */
    private int[] auditStatuses = new int[]{AgentAuditStatus.waiting_firstly_review, AgentAuditStatus.waiting_lastly_review,
            AgentAuditStatus.firstly_rejected, AgentAuditStatus.lastly_rejected, AgentAuditStatus.lastly_audited};
    private int companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_delegate_check;
    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected void initView() {
        // Stays 0 when the intent carries no "companyId" extra, and every tab then receives 0.
        companyId = getIntent().getIntExtra("companyId", 0);
        setupTabs();
    }

    @Override
    protected void initData() {

    }

    private void setupTabs() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        for (int status : auditStatuses) {
            // The helper's text is converted with toString because the adapter takes a String
            // title.
            String title = AgentAuditStatusHelper.getAuditStatusText(status).toString();
            AgentReviewTabFragment fragment = AgentReviewTabFragment.newInstance(status, companyId);
            pagerAdapter.addFragment(fragment, title);
        }
        viewPager.setAdapter(pagerAdapter);
        // Linking runs after setAdapter so the tab layout can read the adapter's pages and titles.
        xTabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume so the status bar colour is reapplied whenever the activity returns to
        // the foreground.
        StatusBarUtils.setStatusBarColor(mContext, getResources().getColor(R.color.mine_color_ededed), false);
    }
}
