/*
 * Shows a company's income and expense figures for a chosen period: two tabs with totals, a ring
 * chart of each project's share, a bar chart of daily or monthly amounts, and a paged list of bill
 * entries. Period changes from TimeSortView and tab switches both update shared state (timeMode,
 * selectedDate, selectedTab) and call requestData. requestData derives dataType and the start and
 * end millis, then sends four presenter requests. The presenter answers through the
 * ProjectPaymentView show callbacks, which fill the tabs, charts and list. Those callbacks and
 * requestData use the tab views, adapter and header text view that initViews creates, so initViews
 * must run before any request is sent.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.ui.view.TimeSortView;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.mine.adapter.MineCompanyStandingAdapter;
import com.pelbenor.syzs.company.mine.bean.request.ProjectIncomeReq;
import com.pelbenor.syzs.company.mine.bean.response.CompanyAllProjectsRes;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStandingTotalRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectMonthlyPaymentRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectPaymentDetailsRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectsDailyPaymentRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.StandingPresenter;
import com.pelbenor.syzs.company.mine.page.view.ProjectPaymentView;
import com.pelbenor.syzs.company.mine.page.charts.MonthAxisFormatter;
import com.pelbenor.syzs.company.mine.page.charts.AmountMarker;
import com.pelbenor.syzs.company.mine.ui.AmountTabView;
import com.pelbenor.syzs.company.mine.ui.segment.MineSegment;
import com.pelbenor.syzs.company.mine.utils.BarChartAxisFormatter;
import com.pelbenor.syzs.company.mine.utils.MineDateUtils;
import com.pelbenor.syzs.company.mine.utils.XYMarkerView;
import com.pelbenor.syzs.company.mine.view.CircleStatisticalView;
import com.pelbenor.syzs.company.mine.view.MarkerData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 公司收支明细界面
 */

public class CompanyStandingActivity extends BaseMvpActivity<StandingPresenter> implements
        TimeSortView.OnModeChangeListener, ProjectPaymentView, MineSegment.OnSegmentViewClickListener {
    @BindView(R.id.company_standing_recycleview)
    XRecyclerView xRecyclerView;
    @BindView(R.id.time_packer_view)
    TimeSortView timeSortView;
    @BindView(R.id.mine_chart_layout)
    LinearLayout mChartLayout;

    @BindView(R.id.mine_tabLayout)
    XTabLayout mXTabLayout;
    @BindView(R.id.mouths_chart)
    BarChart barChart;
    @BindView(R.id.projects_detail_chart)
    CircleStatisticalView pieChart;
    @BindView(R.id.segment_tab)
    MineSegment mineSegment;

    /**
     * Each chart sits beside a no-data view; setPieChartEmpty and setBarChartEmpty always show
     * exactly one of each pair.
     */
    @BindView(R.id.mine_piechart_layout)
    View mPieChartLayout;
    @BindView(R.id.mine_piechart_nodata_view)
    View mPieChartNoDataView;
    @BindView(R.id.mine_barchart_layout)
    View mBarChartLayout;
    @BindView(R.id.mine_barchart_nodata_view)
    View mBarChartNoDataview;

    /**
     * Custom tab views created in setupTabs; updateTabTitles rewrites their titles for each period
     * and showStandingTotal rewrites their amounts.
     */
    private AmountTabView incomeTabView;
    private AmountTabView expenseTabView;

    /**
     * Loaded from assets in initBarChart and applied to bar value labels; it is null until
     * initBarChart has run.
     */
    protected Typeface italicTypeface;
    /**
     * Not bound by ButterKnife: initViews takes it from the inflated list header, and the tab
     * listener switches its text between the income and expense headings.
     */
    TextView incomeListTextView;//收入/支出账单明细
    private MineCompanyStandingAdapter standingAdapter;
    private TimeSortView.Mode timeMode = TimeSortView.Mode.CURRENT_MONTH;
    /**
     * Stays null until initData or onModeChanged sets it; the load-more listener sends nothing
     * while it is null.
     */
    private Date selectedDate = null;

    // 1 for income, 2 for expense
    private int selectedTab = 1;
    // period code passed to the presenter
    private int dataType = ProjectIncomeReq.QueryType.this_month;
    /**
     * Period bounds in epoch millis for the presenter; requestData sets both to 0 for
     * CURRENT_YEAR, RECENT_YEAR and ALL, where dataType alone names the period.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * The bar x value is the list index starting at 0, so the label is index + 1 followed by the
     * day suffix, e.g. 0.0 gives "1日" and 4.0 gives "5日"; the n-th entry is treated as day n + 1.
     */
    private ValueFormatter dayValueFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return "" + (int) (1.0F + value) + "日";
        }
    };

    /**
     * Reused across responses; setMonthlyBarData hands it a new label array each time, indexed by
     * bar x.
     */
    private MonthAxisFormatter monthValueFormatter = new MonthAxisFormatter();

    /**
     * Builds the Dagger component from the application component and an activity module, then
     * injects this activity's dependencies.
     */
    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent
                .builder()
                .setAppComponent(BaseApplication.getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .injectCompanyStandingActivity(this);
    }

    /**
     * Wraps the entries in a single data set; setMonthlyBarData relies on this by reading data set
     * 0. Bars use alpha 102 of 255 (about 40% opaque) and a width of 0.6 of the one-unit step
     * between indices. Value labels are turned off by setDrawValues(false). If they were drawn,
     * the formatter would hide zero or negative amounts and drop the fraction of positive ones,
     * e.g. 1234.56 shows as "¥1234".
     */
    private com.github.mikephil.charting.data.BarData createBarData(ArrayList<BarEntry> values) {
        com.github.mikephil.charting.data.BarDataSet set = new com.github.mikephil.charting.data.BarDataSet(values, "barChart");
        set.setValueTextColor(ResUtils.getColor(R.color.mine_color_text_black_0));
        set.setColor(ResUtils.getColor(R.color.mine_color_chart_blue), 102);
        set.setValueTextSize(10.0F);
        set.setHighlightEnabled(true);
        set.setHighLightColor(-16744209);

        ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);

        com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
        data.setDrawValues(false);
        data.setValueTextColor(ResUtils.getColor(R.color.mine_color_text_black_0));
        data.setValueTextSize(10.0F);
        data.setBarWidth(0.6f);
        data.setHighlightEnabled(true);
        data.setValueTypeface(italicTypeface);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value <= 0) {
                    return "";
                } else {
                    return "\u00a5" + (int) value;
                }
            }
        });

        return data;
    }

    /**
     * Always prints two decimals after the yuan sign, e.g. 1234.5 gives "¥1234.50". String.format
     * uses the default locale, so the decimal separator can vary, hence the lint suppression.
     */
    @SuppressLint("DefaultLocale")
    private String formatMoney(double value) {
        return String.format("\u00a5%.2f", value);
    }

    /**
     * Segment 1 is the bar chart (see onSegmentSelected). Its label follows the data requestData
     * fetches: month periods get daily bars ("每日"), while year and all-time periods get monthly
     * bars ("每月").
     */
    private void updateTabTitles(TimeSortView.Mode mode) {
        switch (mode) {
            case CURRENT_MONTH:
                incomeTabView.setTitle("本月收入");
                expenseTabView.setTitle("本月支出");
                mineSegment.setSegmentText("每日", 1);
                break;
            case LAST_MONTH:
                incomeTabView.setTitle("本月收入");
                expenseTabView.setTitle("本月支出");
                mineSegment.setSegmentText("每日", 1);
                break;
            case CURRENT_YEAR:
                incomeTabView.setTitle("今年收入");
                expenseTabView.setTitle("今年支出");
                mineSegment.setSegmentText("每月", 1);
                break;
            case RECENT_YEAR:
                incomeTabView.setTitle("近一年收入");
                expenseTabView.setTitle("近一年支出");
                mineSegment.setSegmentText("每月", 1);
                break;
            case ALL:
                incomeTabView.setTitle("总收入");
                expenseTabView.setTitle("总支出");
                mineSegment.setSegmentText("每月", 1);
                break;
            case CUSTOM_MONTH:
                incomeTabView.setTitle("本月收入");
                expenseTabView.setTitle("本月支出");
                mineSegment.setSegmentText("每日", 1);
                break;
            case CUSTOM_YEAR:
                incomeTabView.setTitle("年收入");
                expenseTabView.setTitle("年支出");
                mineSegment.setSegmentText("每月", 1);
                break;
        }
    }

    /**
     * Each ring segment's size is that project's income divided by the sum, e.g. incomes 300 and
     * 100 give 0.75 and 0.25. If every income is 0, each share is 0/0, which is NaN. Colours cycle
     * through CompanySelection.colors by index modulo its length, so lists longer than the palette
     * reuse colours.
     */
    private void setPieData(List<CompanyAllProjectsRes.ProjectListBean> projectList) {
        pieChart.setUseAnimation(false);
        pieChart.setCircleRadius(45.0F);
        pieChart.setCircleStrokeWidth(22.0F);
        pieChart.setDotRadius(3.0F);
        pieChart.setDotMargin(2.0F);
        pieChart.setMarkTextSize(12.0F);
        pieChart.setLineStrokeWidth(1.0F);
        pieChart.setMarkTextColor(ResUtils.getColor(R.color.mine_color_text_gray_9));

        // 计算总金额
        double total = 0;
        // showAllProjects only calls this with a non-empty list.
        for (int index = 0; index < projectList.size(); index++) {
            total += projectList.get(index).getTotalIncome();
        }
        // 利用项目总金额计算各项目收入占比
        List<MarkerData> list = new ArrayList<>();
        for (int index = 0; index < projectList.size(); index++) {
            CompanyAllProjectsRes.ProjectListBean item = projectList.get(index);
            MarkerData mark = new MarkerData();
            mark.setSpacing((float) (item.getTotalIncome() / total));
            mark.setColor(CompanySelection.colors[index % CompanySelection.colors.length]);
            // String.valueOf(double) keeps one or more decimals, e.g. 300.0 shows as "¥300.0",
            // unlike formatMoney's fixed two decimals.
            mark.setTopMark("¥" + String.valueOf(item.getTotalIncome()));
            if (item.getProjectName() == null) {
                mark.setBottomMark("");
            } else {
                mark.setBottomMark(item.getProjectName());
            }
            list.add(mark);
        }
        pieChart.setStatisticalItems(list);
    }

    private void setPieChartEmpty(boolean empty) {
        if (empty) {
            mPieChartNoDataView.setVisibility(View.VISIBLE);
            pieChart.setVisibility(View.GONE);
        } else {
            mPieChartNoDataView.setVisibility(View.GONE);
            pieChart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts one bar per day at x = index. A null or empty list clears the chart data and shows the
     * no-data view instead.
     */
    private void setDailyBarData(List<ProjectsDailyPaymentRes.ProjectDayListBean> days) {
        ArrayList<BarEntry> barEntries = null;
        if (days != null) {
            barEntries = new ArrayList<>();
            for (int index = 0; index < days.size(); index++) {
                ProjectsDailyPaymentRes.ProjectDayListBean item = days.get(index);
                barEntries.add(new BarEntry(index, (float) item.getAmount()));
            }
            // With fewer than 6 days the label count is set to the day count, e.g. 3 days give 3
            // labels. With 6 or more the axis keeps whatever count it last had.
            if (days.size() < 6) {
                barChart.getXAxis().setLabelCount(days.size());
            }
        }
        if (barEntries == null || barEntries.size() == 0) {
            barChart.setData(null);
            barChart.notifyDataSetChanged();
            setBarChartEmpty(true);
            return;
        }
        setBarChartEmpty(false);
        barChart.getXAxis().setValueFormatter(dayValueFormatter);
        // Drops the previous data before the new set is attached, so every daily response builds a
        // fresh data set and animates it.
        barChart.clear();
        barChart.setData(createBarData(barEntries));
        barChart.notifyDataSetChanged();
        barChart.animateY(250);
    }

    private void setBarChartEmpty(boolean empty) {
        if (empty) {
            mBarChartNoDataview.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
        } else {
            mBarChartNoDataview.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The month strings from the response become axis labels indexed by bar x, e.g. labels[2] is
     * drawn under the bar at x = 2. Null or empty input clears the chart like the daily path does.
     */
    private void setMonthlyBarData(List<ProjectMonthlyPaymentRes.ProjectListBean> projectList) {
        ArrayList<BarEntry> barEntries = null;
        if (projectList != null) {
            barEntries = new ArrayList<>();

            String[] labels = new String[projectList.size()];
            for (int index = 0; index < projectList.size(); index++) {
                ProjectMonthlyPaymentRes.ProjectListBean item = projectList.get(index);
                labels[index] = item.getMonth();
                barEntries.add(new BarEntry(index, (float) item.getAmount()));
            }
            // The labels are stored before the formatter is attached, so the first redraw already
            // finds them.
            monthValueFormatter.setLabels(labels);
            if (labels.length < 6) {
                barChart.getXAxis().setLabelCount(labels.length);
            }
        }
        if (barEntries == null || barEntries.size() == 0) {
            barChart.setData(null);
            barChart.notifyDataSetChanged();
            setBarChartEmpty(true);
            return;
        }
        setBarChartEmpty(false);
        barChart.getXAxis().setValueFormatter(monthValueFormatter);
        // When data already exists, it swaps the values into data set 0 and redraws without
        // animation. Otherwise it builds new data and animates. An earlier empty result sets the
        // data to null, so the next response takes the animated branch.
        if (barChart.getData() != null) {
            com.github.mikephil.charting.data.BarDataSet set = (com.github.mikephil.charting.data.BarDataSet) barChart.getData().getDataSets().get(0);
            set.setValues(barEntries);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
            barChart.invalidate();
        } else {
            barChart.setData(createBarData(barEntries));
            barChart.animateY(250);
            barChart.invalidate();
        }
    }

    /**
     * Maps timeMode to dataType and period bounds, then picks one of four request groups by income
     * or expense (selectedTab) and by daily or monthly grouping. Month periods (CURRENT_MONTH,
     * LAST_MONTH, CUSTOM_MONTH) use the daily groups, and the others use the yearly ones. Example:
     * CUSTOM_MONTH spans MineDateUtils.getMonthStart to getMonthEnd of selectedDate, while
     * CURRENT_MONTH ends at the current time. isRefresh only reaches the detail-list request;
     * refresh paths pass true and load-more passes false.
     */
    private void requestData(boolean isRefresh) {
        switch (timeMode) {
            case CURRENT_MONTH:
                dataType = ProjectIncomeReq.QueryType.this_month;
                startTime = MineDateUtils.getMonthStart(selectedDate);
                endTime = System.currentTimeMillis();
                if (selectedTab == 1) {
                    requestIncomeDaily(isRefresh);
                } else {
                    requestExpenseDaily(isRefresh);
                }
                break;
            // LAST_MONTH takes its month from selectedDate, which onModeChanged sets from the
            // picker's begin date.
            case LAST_MONTH:
                dataType = ProjectIncomeReq.QueryType.custom_month;
                startTime = MineDateUtils.getMonthStart(selectedDate);
                endTime = MineDateUtils.getMonthEnd(selectedDate);
                if (selectedTab == 1) {
                    requestIncomeDaily(isRefresh);
                } else {
                    requestExpenseDaily(isRefresh);
                }
                break;
            case CURRENT_YEAR:
                startTime = 0;
                endTime = 0;
                dataType = ProjectIncomeReq.QueryType.this_year;
                if (selectedTab == 1) {
                    requestIncomeYearly(isRefresh);
                } else {
                    requestExpenseYearly(isRefresh);
                }
                break;
            case RECENT_YEAR:
                startTime = 0;
                endTime = 0;
                dataType = ProjectIncomeReq.QueryType.recent_year;
                if (selectedTab == 1) {
                    requestIncomeYearly(isRefresh);
                } else {
                    requestExpenseYearly(isRefresh);
                }
                break;
            case ALL:
                startTime = 0;
                endTime = 0;
                dataType = ProjectIncomeReq.QueryType.all;
                if (selectedTab == 1) {
                    requestIncomeYearly(isRefresh);
                } else {
                    requestExpenseYearly(isRefresh);
                }
                break;
            case CUSTOM_MONTH:
                dataType = ProjectIncomeReq.QueryType.custom_month;
                startTime = MineDateUtils.getMonthStart(selectedDate);
                endTime = MineDateUtils.getMonthEnd(selectedDate);
                if (selectedTab == 1) {
                    requestIncomeDaily(isRefresh);
                } else {
                    requestExpenseDaily(isRefresh);
                }
                break;
            case CUSTOM_YEAR:
                dataType = ProjectIncomeReq.QueryType.custom_year;
                startTime = MineDateUtils.getYearStart(selectedDate);
                endTime = MineDateUtils.getYearEnd(selectedDate);
                if (selectedTab == 1) {
                    requestIncomeYearly(isRefresh);
                } else {
                    requestExpenseYearly(isRefresh);
                }
                break;
        }
    }

    /**
     * Sends four requests with the same dataType and bounds: totals, the project breakdown, daily
     * bar amounts and the detail list. Their answers arrive through the show callbacks below.
     */
    private void requestIncomeDaily(boolean isRefresh) {
        presenter.requestStandingTotal(dataType, startTime, endTime);
        presenter.requestCompanyProjects(dataType, startTime, endTime);
        presenter.requestDailyPayments(dataType, startTime, endTime);
        presenter.requestPaymentDetails(dataType, startTime, endTime, isRefresh);
    }

    /**
     * The yearly group uses the refresh variants for totals and projects and asks for monthly
     * amounts. Note that the paged detail call takes isRefresh before the time bounds.
     */
    private void requestIncomeYearly(boolean isRefresh) {
        presenter.refreshStandingTotal(dataType, startTime, endTime);
        presenter.refreshCompanyProjects(dataType, startTime, endTime);
        presenter.requestMonthlyPayments(dataType, startTime, endTime);
        presenter.requestPaymentDetailsPaged(dataType, isRefresh, startTime, endTime);
    }

    /**
     * The expense groups mirror the income ones through the presenter's project-oriented calls;
     * only selectedTab decides which set is used.
     */
    private void requestExpenseDaily(boolean isRefresh) {
        presenter.requestStandingTotal(dataType, startTime, endTime);
        presenter.requestAllProjects(dataType, startTime, endTime);
        presenter.requestDailyProjects(dataType, startTime, endTime);
        presenter.requestProjectPaymentDetails(dataType, startTime, endTime, isRefresh);
    }

    private void requestExpenseYearly(boolean isRefresh) {
        presenter.refreshStandingTotal(dataType, startTime, endTime);
        presenter.refreshAllProjects(dataType, startTime, endTime);
        presenter.requestMonthlyProjects(dataType, startTime, endTime);
        presenter.requestProjectPaymentDetailsPaged(dataType, startTime, endTime, isRefresh);
    }

    /**
     * Tab position 0 is income (selectedTab 1) and position 1 is expense (selectedTab 2). The
     * default titles match the CURRENT_MONTH state that initData sets.
     */
    private void setupTabs() {
        // 初始化tab
        incomeTabView = new AmountTabView(mContext);
        incomeTabView.setTitle("本月收入");
        expenseTabView = new AmountTabView(mContext);
        expenseTabView.setTitle("本月支出");

        XTabLayout.Tab tab = mXTabLayout.newTab();
        tab.setCustomView(incomeTabView);
        mXTabLayout.addTab(tab);

        XTabLayout.Tab tab2 = mXTabLayout.newTab();
        tab2.setCustomView(expenseTabView);
        mXTabLayout.addTab(tab2);

        // The listener is attached after both tabs are added, so adding them cannot trigger a
        // request. A switch changes the indicator background and the list heading, then refetches
        // every panel with refresh. Reselecting the current tab does nothing.
        mXTabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    selectedTab = 1;
                    mChartLayout.setBackgroundResource(R.drawable.mine_triggle_indicator_bg_left);
                    incomeListTextView.setText("收入账单明细");
                } else {
                    selectedTab = 2;
                    mChartLayout.setBackgroundResource(R.drawable.mine_triggle_indicator_bg_right);
                    incomeListTextView.setText("支出账单明细");
                }
                requestData(true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Sets a fixed chart style with zoom and scaling off and both y axes hidden. The left axis
     * minimum is 0, so bars rise from zero. A 20-unit bottom offset leaves room for the x labels,
     * and AmountMarker is the marker drawn on a highlighted bar.
     */
    private void initBarChart() {
        // Chart Style
        italicTypeface = Typeface.createFromAsset(getAssets(), "OpenSans-Italic.ttf");
        barChart.setDescription(null);
        barChart.setNoDataText("暂时没有数据");
        barChart.setBackgroundColor(ResUtils.getColor(R.color.mine_color_chart_bg_gray));
        barChart.setDrawBarShadow(false);
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setFitBars(false);
        barChart.setExtraBottomOffset(20f);

        barChart.setMarker(new AmountMarker(mContext));
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(ResUtils.getColor(R.color.mine_color_text_gray_c));
        xAxis.setTextSize(10.0F);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setEnabled(true);

        barChart.getAxisRight().setEnabled(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisLeft().setAxisMinimum(0.0F);
        barChart.getLegend().setEnabled(false);
        XYMarkerView mv = new XYMarkerView(this, new BarChartAxisFormatter(barChart));
        mv.setChartView(barChart);
        barChart.setTouchEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_company_standing;
    }

    /**
     * Sets up the list with a header view that is inflated without a parent and then handed to the
     * adapter. It then builds the tabs and the bar chart, selects segment 0, and registers the
     * period listener last.
     */
    @Override
    protected void initViews() {
        standingAdapter = new MineCompanyStandingAdapter(mContext);
        xRecyclerView.setAdapter(standingAdapter);
        View view = LayoutInflater.from(mContext).inflate(R.layout.mine_income_head, null);
        incomeListTextView = view.findViewById(R.id.income_list_tv);
        standingAdapter.setHeaderView(view);
        standingAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more before initData would have no period to query, so it is ignored.
                // Afterwards it re-runs requestData(false), which also resends the totals and
                // chart requests alongside the next detail page.
                if (selectedDate != null) {
                    requestData(false);
                }
            }
        }, xRecyclerView);
        setupTabs();
        initBarChart();
        mineSegment.setOnSegmentViewClickListener(this);
        mineSegment.setSelect(0);
        timeSortView.setOnModeChangeListener(this);
    }

    /**
     * The company id from the login session goes to the presenter before the first request. State
     * is then reset to income, the current month and today's date.
     */
    @Override
    protected void initData() {
        CompanySelection.getInstance().getSelectedCompanyId();
        presenter.setCompanyId(LoginSession.getCompany().getCompanyId());
        selectedTab = 1;
        timeMode = TimeSortView.Mode.CURRENT_MONTH;
        selectedDate = new Date();
        requestData(true);
    }

    /**
     * Index 0 shows only the ring chart and index 1 only the bar chart; any other index leaves
     * both as they are.
     */
    @Override
    public void onSegmentSelected(View tab, int index) {
        switch (index) {
            case 0:
                mPieChartLayout.setVisibility(View.VISIBLE);
                mBarChartLayout.setVisibility(View.GONE);
                break;
            case 1:
                mBarChartLayout.setVisibility(View.VISIBLE);
                mPieChartLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * beginDate becomes selectedDate, which requestData uses for month or year bounds. Titles
     * change before the refetch so they match the new period.
     */
    @Override
    public void onModeChanged(TimeSortView.Mode mode, Date beginDate) {
        timeMode = mode;
        selectedDate = beginDate;
        updateTabTitles(mode);
        requestData(true);
    }

    /**
     * A null or empty list shows the no-data view and leaves the previous ring items in place,
     * only hidden.
     */
    @Override
    public void showAllProjects(CompanyAllProjectsRes data) {
        if (data.getProjectList() == null || data.getProjectList().size() == 0) {
            setPieChartEmpty(true);
            return;
        }
        setPieChartEmpty(false);
        setPieData(data.getProjectList());
    }

    /**
     * One response updates both tab amounts, whichever tab is selected.
     */
    @Override
    public void showStandingTotal(CompanyStandingTotalRes data) {
        incomeTabView.setValue(formatMoney(data.getTotalIncome()));
        expenseTabView.setValue(formatMoney(data.getTotalPay()));
    }

    @Override
    public void showMonthlyPayment(ProjectMonthlyPaymentRes data) {
        setMonthlyBarData(data.getProjectList());
    }

    /**
     * Replaces the list with the first page. Load-more ends once pageNum >= pages, e.g. page 1 of
     * 1, or any page when pages is 0.
     */
    @Override
    public void showPaymentDetails(ProjectPaymentDetailsRes data) {
        standingAdapter.setNewData(data.getList());
        standingAdapter.loadMoreComplete();
        if (data.getPageNum() >= data.getPages()) {
            standingAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showDailyPayment(ProjectsDailyPaymentRes data) {
        setDailyBarData(data.getProjectDayList());
    }

    /**
     * Appends the next page. An empty page also ends load-more, even if pageNum is still below
     * pages.
     */
    @Override
    public void showMorePaymentDetails(ProjectPaymentDetailsRes data) {
        standingAdapter.addData(data.getList());
        standingAdapter.loadMoreComplete();
        if (data.getPageNum() >= data.getPages() || data.getList().size() == 0) {
            standingAdapter.loadMoreEnd();
        }
    }
}
