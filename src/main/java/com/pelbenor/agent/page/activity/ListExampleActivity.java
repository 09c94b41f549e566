/*
 * Shows a refreshable list reachable at the route path, with the presenter supplying the rows.
 * Dependencies come from DaggerListExampleComponent, initView wires the adapter and listeners, and
 * initData asks for the first load. Pull to refresh and load-more both call loadData, and each
 * result arrives through showList, which replaces the adapter's rows and ends the refresh
 * animation.
 */
package com.pelbenor.agent.page.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.agent.R;
import com.pelbenor.agent.adapter.ListAdapter;
import com.pelbenor.agent.bean.ExampleData;
import com.pelbenor.agent.di.component.DaggerListExampleComponent;
import com.pelbenor.agent.page.presenter.ListExamplePresenter;
import com.pelbenor.agent.page.view.ListExampleView;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.ui.view.MyActionBar;
import com.pelbenor.project_base.ui.view.refreshlayout.XRefreshLayout;

import java.util.List;

@Route(
        path = "/agent/list"
)
public class ListExampleActivity extends BaseMvpActivity<ListExamplePresenter> implements ListExampleView {
    @BindView(R.id.action_bar)
    MyActionBar actionBar;
    @BindView(R.id.recycle_view)
    XRecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    XRefreshLayout refreshLayout;

    private ListAdapter adapter;
    @Override
    protected void injectDependencies() {
        // The activity passes itself to ActivityModule and the shared BaseComponent comes from the
        // application; build throws IllegalStateException if either is missing.
        DaggerListExampleComponent.builder()
                .baseComponent(BaseApplication.getBaseComponent())
                .baseModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.agent_activity_list_example;
    }

    @Override
    protected void initView() {
        adapter = new ListAdapter(context);
        recycleView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadData();
            }

            @Override
            public boolean canRefresh(View content, View header) {
                 // Pull to refresh is allowed only while the list is scrolled to its top.
                 return recycleView.isScrolledToTop();
            }
        });
        // Passing recycleView attaches the load-more listener to that list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadData();
            }
        },recycleView);
    }

    @Override
    protected void initData() {
        presenter.loadData();
    }

    @Override
    public void showList(List<ExampleData> exampleData) {
            // setNewData swaps in the whole list rather than appending, so a load-more result
            // replaces the rows already shown.
            adapter.setNewData(exampleData);
            refreshLayout.refreshComplete();
    }
}
