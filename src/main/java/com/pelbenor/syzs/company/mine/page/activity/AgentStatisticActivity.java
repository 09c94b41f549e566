/*
 * Hosts three agent statistic pages in a tabbed pager, each an AgentStatisticTabFragment built for
 * one rank type: sales count, order count and new franchisee count. initView adds the three
 * labelled tabs first, then builds the pager and links it to the tab layout. Each tab fragment
 * loads its own data, so the activity makes no requests itself.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.mine.adapter.TabPagerAdapter;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentStatisticRankType;

public class AgentStatisticActivity extends BaseMvpActivity {


    @BindView(R.id.btn_left)
    ImageButton leftBtn;
    @BindView(2131493377)
    TextView titleTv;
    @BindView(2131493002)
    XTabLayout xTabLayout;
    @BindView(2131493003)
    ViewPager viewPager;

    private TabPagerAdapter pagerAdapter;

    private void setupTabs() {
        xTabLayout.addTab(xTabLayout.newTab().setText(ResUtils.getString(R.string.mine_tab_sell_text)));
        xTabLayout.addTab(xTabLayout.newTab().setText(ResUtils.getString(R.string.mine_tab_order_num_text)));
        xTabLayout.addTab(xTabLayout.newTab().setText(ResUtils.getString(R.string.mine_tab_new_joinc_text)));
    }

    private void setupViewPager() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The rank type reaches each fragment through newInstance. Pages are added in the same
        // order as the tabs in setupTabs: sales first, then orders, then new franchisees.
        AgentStatisticTabFragment salesTabFragment = AgentStatisticTabFragment.newInstance(AgentStatisticRankType.sales_count);
        AgentStatisticTabFragment orderNumTabFragment = AgentStatisticTabFragment.newInstance(AgentStatisticRankType.order_count);
        AgentStatisticTabFragment newJoinTabFragment = AgentStatisticTabFragment.newInstance(AgentStatisticRankType.new_franchisee_count);
        // Each fragment's public title field is set directly, and the same text is also given to
        // the pager adapter.
        salesTabFragment.title = "销售额";
        orderNumTabFragment.title = "订单数量";
        newJoinTabFragment.title = "新增加盟商";
        pagerAdapter.addFragment(salesTabFragment, "销售额");
        pagerAdapter.addFragment(orderNumTabFragment, "订单数量");
        pagerAdapter.addFragment(newJoinTabFragment, "新增加盟商");

        viewPager.setAdapter(pagerAdapter);

        if (xTabLayout != null) {
            xTabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * Nothing is injected here, and the shown code makes no presenter calls from this activity.
     */
    @Override
    protected void injectDependencies() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_delegate_count;
    }

    @Override
    protected void initView() {
        setupTabs();
        setupViewPager();
    }

    /**
     * Left empty because the tab fragments do their own loading.
     */
    @Override
    protected void initData() {

    }


}
