/*
 * Lists company notices in a pull-to-refresh, paged list and opens each notice's page in
 * WebViewActivity. initData asks the presenter for the first page, and pull-to-refresh and
 * load-more ask again with different flags. The presenter replies through the SystemNoticeView
 * methods, which replace the adapter's rows, append to them, end paging or show the empty view.
 * The adapter is created in initViews and must exist before any of those replies arrive.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.base.WebViewActivity;
import com.pelbenor.project_base.ui.view.refreshlayout.XRefreshLayout;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.NotificationsAdapter;
import com.pelbenor.syzs.company.mine.bean.response.SystemListRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.NotificationsPresenter;
import com.pelbenor.syzs.company.mine.page.view.SystemNoticeView;

import java.util.List;

public class NotificationsActivity extends BaseMvpActivity<NotificationsPresenter> implements
        SystemNoticeView {
    @BindView(R.id.mine_recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.mine_refreshLayout)
    XRefreshLayout mRefreshLayout;

    /**
     * Created in initViews; every view callback below writes to it.
     */
    private NotificationsAdapter adapter;


    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent.builder().setAppComponent(BaseApplication.getAppComponent()).setActivityModule(new ActivityModule(this)).build()
                .injectNotificationsActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_notifications;
    }

    @Override
    protected void initViews() {
        adapter = new NotificationsAdapter(mContext);
        mRecyclerView.setAdapter(adapter);
        // Pull-to-refresh is allowed only while the list is scrolled to the top, so a downward
        // drag mid-list scrolls the list instead.
        mRefreshLayout.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh passes true, false, load-more passes false, true, and the first load in
                // initData passes true, true.
                presenter.loadNotices(true, false);
            }

            @Override
            public boolean canRefresh(View view, View mScrollChild) {
                return mRecyclerView.isScrolledToTop();
            }
        });
        // Bound to the recycler view so the adapter can trigger the request when the end of the
        // list is reached.
        adapter.setOnLoadMoreListener(() -> presenter.loadNotices(false, true), mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter field, not the callback parameter.
                SystemListRes.CompanyNoticeListBean notice = NotificationsActivity.this.adapter.getItem(position);
                openNoticeDetail(notice);
            }
        });
        // Tapping the whole row and tapping a child view both open the same detail page.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SystemListRes.CompanyNoticeListBean notice = NotificationsActivity.this.adapter.getItem(position);
                openNoticeDetail(notice);
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadNotices(true, true);
    }

    @Override
    public void showNoMoreData() {
        // The true argument hides the load-more footer instead of leaving an end-of-list footer in
        // place.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void showEmptyList() {
        // Empties the adapter's list, then has the base class show its empty view for the recycler
        // view.
        adapter.getData().clear();
        showEmptyView(mRecyclerView);
    }

    @Override
    public void showMoreNotices(List<SystemListRes.CompanyNoticeListBean> systemNoticeListBeans) {
        // Appends the page and marks loading complete so the adapter can request the next page.
        adapter.addData(systemNoticeListBeans);
        adapter.loadMoreComplete();
    }

    @Override
    public void showNoticeList(List<SystemListRes.CompanyNoticeListBean> systemNoticeListBeans) {
        // Replaces all rows and stops the refresh indicator.
        adapter.setNewData(systemNoticeListBeans);
        mRefreshLayout.refreshComplete();
    }

    /**
     * Passes the notice URL as intent_parameter_1 and a fixed detail title from resources as
     * intent_parameter_2.
     */
    private void openNoticeDetail(SystemListRes.CompanyNoticeListBean notice) {
        notice.getNoticeTitle();
        String url = notice.getNoticeUrl();
        startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("intent_parameter_2", ResUtils.getString(R.string.mine_notifications_details_title))
                .putExtra("intent_parameter_1", url));
    }
}
