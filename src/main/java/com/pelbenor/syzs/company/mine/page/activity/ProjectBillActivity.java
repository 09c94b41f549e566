/*
 * Shows a project's bill: investment and income totals plus a paged list of bill rows, filtered by
 * a time range picked in TimeSortView. initData reads the project id and name from the intent,
 * hands the id to the presenter and loads the current month. Each mode change reloads, while
 * load-more repeats the last mode and date with isRefresh false. loadBills turns a mode and date
 * into a query type with start and end times. The presenter answers through showProjectBill for a
 * fresh load or showMoreProjectBill for a further page.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.navigation.ActivityStarter;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.ui.view.MyActionBar;
import com.pelbenor.project_base.ui.view.TimeSortView;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.ProjectBillDetailsAdapter;
import com.pelbenor.syzs.company.mine.bean.request.ProjectIncomeReq;
import com.pelbenor.syzs.company.mine.bean.response.ProjectBillRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectBillPresenter;
import com.pelbenor.syzs.company.mine.page.view.ProjectBillView;
import com.pelbenor.syzs.company.mine.utils.MineDateUtils;

import java.util.Date;

public class ProjectBillActivity extends BaseMvpActivity<ProjectBillPresenter> implements TimeSortView.OnModeChangeListener, ProjectBillView {
    @BindView(R.id.mine_actionBar)
    MyActionBar mMyActionBar;
    @BindView(R.id.count_delegate_item)
    View countItem;
    @BindView(R.id.check_delegate_item)
    View checkItem;
    @BindView(R.id.mine_invest_amount_tv)
    TextView mInvestAmountTv;
    @BindView(R.id.mine_income_amount_tv)
    TextView mIncomeAmountTv;
    @BindView(R.id.mine_recycle_view)
    XRecyclerView mRecycleView;
    @BindView(R.id.mine_timeSortView)
    TimeSortView mTimeSortView;
    /**
     * Date the current mode is built around; loadBills derives month or year bounds from it.
     */
    private Date selectedDate;
    private TimeSortView.Mode timeMode = TimeSortView.Mode.CURRENT_MONTH;
    private String projectName;
    /**
     * Stays 0 when the intent carries no ProjectId extra.
     */
    private int projectId = 0;

    private ProjectBillDetailsAdapter billAdapter;
    /**
     * startTime and endTime hold the range of the most recent query; both are 0 for the
     * current-year, recent-year and all modes.
     */
    private long startTime = 0;
    private long endTime = 0;
    private int timeRangeType = ProjectIncomeReq.QueryType.this_month; //1:上个月或指定月 2:指定年 3:当前年 4:最近一年 5:总计 6:当前月

    /**
     * Prefixes a currency sign to the amount as NumberUtils formats it with two decimal places.
     */
    @SuppressLint("DefaultLocale")
    private String formatAmount(double amount) {
        return "¥" + NumberUtils.formatDecimal(amount, 2);
    }

    /**
     * Month-based modes go to presenter.loadProjectBill; the year and all modes go to
     * refreshProjectBill. For example, CURRENT_MONTH sends this_month with the start from
     * MineDateUtils.getMonthStart of the date and the end at the current time. LAST_MONTH and
     * CUSTOM_MONTH both send custom_month with the selected month's start and end. The fields are
     * overwritten on each call, so they always hold the last query.
     */
    private void loadBills(TimeSortView.Mode timeMode, Date selectedDate, boolean isRefresh) {//true 重新加载 false 加载更多
        switch (timeMode) {
            case CURRENT_MONTH:
                timeRangeType = ProjectIncomeReq.QueryType.this_month;
                startTime = MineDateUtils.getMonthStart(selectedDate);
                endTime = System.currentTimeMillis();
                presenter.loadProjectBill(timeRangeType, startTime, endTime, isRefresh);
                break;
            case LAST_MONTH:
                timeRangeType = ProjectIncomeReq.QueryType.custom_month;
                startTime = MineDateUtils.getMonthStart(selectedDate);
                endTime = MineDateUtils.getMonthEnd(selectedDate);
                presenter.loadProjectBill(timeRangeType, startTime, endTime, isRefresh);
                break;
            // These modes send zero times and leave the range to the query type alone.
            case CURRENT_YEAR:
                startTime = 0;
                endTime = 0;
                timeRangeType = ProjectIncomeReq.QueryType.this_year;
                presenter.refreshProjectBill(timeRangeType, startTime, endTime, isRefresh);
                break;
            case RECENT_YEAR:
                startTime = 0;
                endTime = 0;
                timeRangeType = ProjectIncomeReq.QueryType.recent_year;
                presenter.refreshProjectBill(timeRangeType, startTime, endTime, isRefresh);
                break;
            case ALL:
                timeRangeType = ProjectIncomeReq.QueryType.all;
                startTime = 0;
                endTime = 0;
                presenter.refreshProjectBill(timeRangeType, startTime, endTime, isRefresh);
                break;
            case CUSTOM_MONTH:
                timeRangeType = ProjectIncomeReq.QueryType.custom_month;
                startTime = MineDateUtils.getMonthStart(selectedDate);
                endTime = MineDateUtils.getMonthEnd(selectedDate);
                presenter.loadProjectBill(timeRangeType, startTime, endTime, isRefresh);
                break;
            // The only year-style mode with explicit bounds, taken from the selected date's year.
            case CUSTOM_YEAR:
                timeRangeType = ProjectIncomeReq.QueryType.custom_year;
                startTime = MineDateUtils.getYearStart(selectedDate);
                endTime = MineDateUtils.getYearEnd(selectedDate);
                presenter.refreshProjectBill(timeRangeType, startTime, endTime, isRefresh);
                break;
        }
    }

    /**
     * Mode and date are stored before the null check, so a later load-more reads them even when no
     * reload happens here; a null date skips the reload.
     */
    @Override
    public void onModeChanged(TimeSortView.Mode timeMode, Date selectedDate) {
        this.timeMode = timeMode;
        this.selectedDate = selectedDate;
        if (this.selectedDate != null) {
            loadBills(this.timeMode, this.selectedDate, true);
        }
    }

    /**
     * Handles a fresh load. Totals always update, but rows are replaced only when the list is
     * non-null, so a null list keeps the previous rows. Paging ends once pageNum reaches pages, as
     * on page 2 of 2. A response reporting 0 pages ends paging too.
     */
    @Override
    public void showProjectBill(ProjectBillRes projectBillRes) {
        mInvestAmountTv.setText(formatAmount(projectBillRes.getInvestment()));
        mIncomeAmountTv.setText(formatAmount(projectBillRes.getIncome()));
        if (projectBillRes.getList() != null) {
            billAdapter.setNewData(projectBillRes.getList());
        }
        // loadMoreComplete runs before the end check, so the loading footer is cleared in either
        // case.
        billAdapter.loadMoreComplete();
        if (projectBillRes.getPageNum() >= projectBillRes.getPages()) {
            billAdapter.loadMoreEnd();
        }
    }

    /**
     * Works like showProjectBill for a later page, but rows are appended and the totals are left
     * as they were.
     */
    @Override
    public void showMoreProjectBill(ProjectBillRes projectBillRes) {
        if (projectBillRes.getList() != null) {
            billAdapter.addData(projectBillRes.getList());
        }
        billAdapter.loadMoreComplete();
        if (projectBillRes.getPageNum() >= projectBillRes.getPages()) {
            billAdapter.loadMoreEnd();
        }
    }


    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent.builder().setAppComponent(BaseApplication.getAppComponent()).setActivityModule(new ActivityModule(this)).build().injectProjectBillActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_project_bill;
    }

    @Override
    protected void initViews() {
        mMyActionBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        billAdapter = new ProjectBillDetailsAdapter(mContext);
        mRecycleView.setAdapter(billAdapter);

        // The header layout is inflated without a parent and sits above the bill rows.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.mine_income_head, null);
        billAdapter.setHeaderView(headView);

        // Reuses the current mode and date with isRefresh false, matching the load-more case in
        // loadBills.
        billAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadBills(timeMode, selectedDate, false);

            }
        }, mRecycleView);

        countItem.setOnClickListener(v -> ActivityStarter.startActivity(mContext, AgentStatisticActivity.class));
        // The review screen gets the company id from LoginSession as the companyId extra.
        checkItem.setOnClickListener(v -> ActivityStarter.startActivity(mContext, new Intent(mContext, AgentReviewActivity.class)
                .putExtra("companyId", LoginSession.getCompany().getCompanyId())));
        mTimeSortView.setOnModeChangeListener(this);//时间排序点击事件监听
    }

    /**
     * The project id reaches the presenter before the first load. The mode and date are then reset
     * to today, so loadBills sends this_month from the start of this month to now.
     */
    @Override
    protected void initData() {
        if (getIntent() != null) {
            projectId = getIntent().getIntExtra("ProjectId", projectId);
            projectName = getIntent().getStringExtra("PROJECTNAME");
            mMyActionBar.setTitle(projectName + "账单");
            presenter.setProjectId(projectId);
        }
        //默认以当前月为默认条件
        timeMode = TimeSortView.Mode.CURRENT_MONTH;
        selectedDate = new Date();
        loadBills(timeMode, selectedDate, true);
    }
}
