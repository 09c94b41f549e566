/*
 * Lists agent review items for one company and one audit status, for a fixed time window running
 * from the start of the current month to the moment the view was built. onCreate reads the status
 * and company id that newInstance stored, initView fixes the window and wires the adapter,
 * pull-to-refresh and load-more, and loadData issues a request. The presenter answers through the
 * view callbacks: showAgentReviewList replaces the items, showMoreAgentReviews appends a page,
 * showNoMoreData stops paging and showEmptyList clears the list.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.navigation.ActivityStarter;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.project_base.ui.view.refreshlayout.XRefreshLayout;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.MineAgentReviewAdapter;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentAuditStatus;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineFragmentComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentReviewPresenter;
import com.pelbenor.syzs.company.mine.page.view.AgentReviewListView;
import com.pelbenor.syzs.company.mine.utils.MineDateUtils;

import java.util.Date;
import java.util.List;

public class AgentReviewTabFragment extends BaseMvpFragment<AgentReviewPresenter> implements AgentReviewListView {

    @BindView(2131492987)
    XRecyclerView xRecyclerView;
    @BindView(2131493164)
    XRefreshLayout mRefreshLayout;
    private MineAgentReviewAdapter adapter;
    /**
     * Kept unless an argument in onCreate overrides it.
     */
    private int auditStatus = AgentAuditStatus.waiting_firstly_review;
    private int companyId;
    /**
     * startTime and endTime stay 0 until initView sets them, and every request passes these same
     * fields, so refresh and load-more keep using the window computed when the view was built.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * Stores both values under the keys onCreate reads back; if the keys drifted apart, onCreate
     * would silently keep the defaults.
     */
    public static AgentReviewTabFragment newInstance(int auditStatus, int companyId) {
        AgentReviewTabFragment delegateCheckTabFragment = new AgentReviewTabFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("AgentAuditStatus", auditStatus);
        arguments.putInt("companyId", companyId);
        delegateCheckTabFragment.setArguments(arguments);
        return delegateCheckTabFragment;
    }

    /**
     * Looks up the tapped item by adapter position and does nothing if the adapter gives back
     * null. Otherwise it hands the item's audit status and authentication id, plus this fragment's
     * company id, to the details screen.
     */
    private void showDetails(int position) {
        AgentReviewRes.AgentReviewItemBean agentReviewItemBean = adapter.getItem(position);
        if (agentReviewItemBean != null) {
            Intent intent = new Intent(context, AgentReviewDetailsActivity.class);
            intent.putExtra("AuthentState", agentReviewItemBean.getAuditStatus());
            intent.putExtra("AuthentId", agentReviewItemBean.getAuthentId());
            intent.putExtra("companyId", companyId);
            ActivityStarter.start(context, intent);
        }
    }

    @Override
    public void showMoreAgentReviews(List<AgentReviewRes.AgentReviewItemBean> agentReviewItemBeans) {
        // Appends this page to the shown items and re-arms load-more. The path that replaces the
        // list is showAgentReviewList.
        adapter.addData(agentReviewItemBeans);
        adapter.loadMoreComplete();
    }

    @Override
    protected void loadData() {
        // Same request as the refresh listener except the last flag is true; load-more differs by
        // passing false as the third flag.
        presenter.loadAgentReviews(companyId, auditStatus, true, startTime, endTime, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_delegate_check;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        DaggerMineFragmentComponent.builder().setAppComponent(BaseApplication.getAppComponent()).setFragmentModule(new FragmentModule(this)).build().injectAgentReviewTab(this);
    }

    @Override
    public void showNoMoreData() {
        adapter.loadMoreEnd(true);
    }

    @Override
    public void showEmptyList() {
        // Clears the backing list in place, then shows the empty view. It also ends the refresh
        // state, so a pull that returned nothing does not keep spinning.
        adapter.getData().clear();
        this.setEmptyView(xRecyclerView);
        mRefreshLayout.refreshComplete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key falls back to the current field value, so a fragment built without
            // newInstance keeps waiting_firstly_review and company id 0.
            auditStatus = getArguments().getInt("AgentAuditStatus", auditStatus);
            companyId = getArguments().getInt("companyId", companyId);
        }
    }

    @Override
    public void showAgentReviewList(List<AgentReviewRes.AgentReviewItemBean> agentReviewItemBeans) {
        // Replaces the whole list and ends the refresh state, both for a pull-to-refresh and for
        // the request from loadData.
        adapter.setNewData(agentReviewItemBeans);
        mRefreshLayout.refreshComplete();
    }

    @Override
    protected void initView() {
        // For example, if the view is built at noon on some day, startTime is what
        // getMonthStartMillis gives for that day and endTime is that noon.
        startTime = MineDateUtils.getMonthStartMillis(new Date());
        endTime = System.currentTimeMillis();
        // The adapter must exist before the click and load-more listeners are attached to it and
        // before any presenter callback touches it.
        adapter = new MineAgentReviewAdapter(context);
        xRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showDetails(position);
            }
        });

        mRefreshLayout.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadAgentReviews(companyId, auditStatus, true, startTime, endTime, false);
            }

            // pull-to-refresh only starts while the list is scrolled to its top
            @Override
            public boolean canRefresh(View targetView, View header) {
                return xRecyclerView.isScrolledToTop();
            }

        });
        // The recycler view is passed along with the listener; the next-page request passes false
        // for both flags.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadAgentReviews(companyId, auditStatus, false, startTime, endTime, false);
            }
        }, xRecyclerView);


    }


}
