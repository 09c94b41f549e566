/*
 * Lists bonus records with pull-to-refresh under a title bar showing the company name. initView
 * styles the title bar and wires the adapter and refresh listener. initData makes the first
 * presenter request, and each refresh repeats that same request with no arguments. The presenter
 * answers through showBonusRecords, and the back button closes the screen.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.ui.view.refreshlayout.XRefreshLayout;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.mine.adapter.MineBonusRecordsAdapter;
import com.pelbenor.syzs.company.mine.bean.response.BounsRecordsRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.BonusRecordsPresenter;
import com.pelbenor.syzs.company.mine.page.view.BonusRecordsView;
import com.pelbenor.project_base.session.LoginSession;

/**
 * Shows the bonus records of the company the user is logged in to.
 */
public class BonusRecordsActivity extends BaseMvpActivity<BonusRecordsPresenter> implements BonusRecordsView {

    @BindView(R.id.btn_left)
    ImageButton leftBtn;
    @BindView(2131493377)
    TextView titleTv;
    @BindView(R.id.bonus_records_recycleview)
    XRecyclerView recyclerView;
    @BindView(R.id.bonus_records_refreshLayout)
    XRefreshLayout refreshLayout;
    @BindView(R.id.company_name_tv)
    TextView companynameTv;
    private MineBonusRecordsAdapter adapter;


    @Override
    public void showBonusRecords(BounsRecordsRes bounsRecordsRes) {
        // Each response replaces the whole list rather than appending, so repeated loads never
        // stack duplicates. loadMoreComplete then resets the adapter's loading state.
        adapter.setNewData(bounsRecordsRes.getList());
        adapter.loadMoreComplete();
    }

    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent.builder().setAppComponent(BaseApplication.getAppComponent()).setActivityModule(new ActivityModule(this)).build().injectBonusRecordsActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_bonus_records;
    }

    @Override
    protected void initView() {
        // Sets the back icon, the title text and its colour from resources.
        leftBtn.setImageResource(R.drawable.btn_gray_back);
        titleTv.setText("企业分红记录");
        titleTv.setTextColor(ResUtils.getColor(R.color.mine_Color_text_black1));
        // The heading shows the name of the company the user is logged in to.
        String companyName = LoginSession.getCompany().getCompanyName();
        companynameTv.setText(companyName);
        adapter = new MineBonusRecordsAdapter(context);
        recyclerView.setAdapter(adapter);


        refreshLayout.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadBonusRecords();
            }

            // pull-to-refresh only starts while the list is scrolled to its top
            @Override
            public boolean canRefresh(View targetView, View header) {
                return recyclerView.isScrolledToTop();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });
    }

    @Override
    protected void initData() {
        // First load; later loads come only from pull-to-refresh.
        presenter.loadBonusRecords();
    }


    /**
     * Only a click whose view id is btn_left finishes the activity.
     */
    @OnClick(2131492932)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_left) {
            finish();
        }
    }
}
