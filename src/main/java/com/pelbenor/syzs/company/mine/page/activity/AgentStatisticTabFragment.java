/*
 * Shows one ranking of agent statistics, chosen by the rank type given to newInstance, for a time
 * range the user picks in a TimeSortView. onCreate reads the rank type, and initView builds the
 * adapter with it and registers this fragment as the mode listener. loadData gives the rank type
 * to the presenter before any request. Each mode change stores the mode and date, then reloads
 * through loadStatistics, which turns the mode into a start time and statistic type. Results
 * arrive in showAgentStatistics for a fresh list and in showMoreAgentStatistics for a further
 * page.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.project_base.ui.view.TimeSortView;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.MineAgentStatisticAdapter;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentStatisticRankType;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentStatisticType;
import com.pelbenor.syzs.company.mine.bean.response.AgentStatisticsRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineFragmentComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentStatisticsPresenter;
import com.pelbenor.syzs.company.mine.page.view.AgentStatisticsView;
import com.pelbenor.syzs.company.mine.utils.MineDateUtils;

import java.util.Date;

public class AgentStatisticTabFragment extends BaseMvpFragment<AgentStatisticsPresenter> implements
        TimeSortView.OnModeChangeListener, AgentStatisticsView {
    @BindView(2131492995)
    XRecyclerView xRecyclerView;
    @BindView(2131493171)
    TimeSortView mTimeSortView;
    private MineAgentStatisticAdapter adapter;
    /**
     * mode and date hold the latest selection; date is null until loadData or onModeChanged sets
     * it.
     */
    private TimeSortView.Mode mode = TimeSortView.Mode.CURRENT_MONTH;
    private Date date;
    /**
     * Public so the hosting activity can assign it; nothing in this class reads it.
     */
    public String title;
    private int rankType = AgentStatisticRankType.sales_count;

    /**
     * Maps a mode and reference date to a start time and statistic type. For example,
     * CURRENT_MONTH with today gives getMonthStartMillis(today) and thisMonth. ALL, CURRENT_YEAR
     * and CUSTOM_YEAR all use the year start of date, and an unmatched mode returns before any
     * request, so the -1 placeholders never reach the presenter.
     */
    private void loadStatistics(TimeSortView.Mode mode, Date date, boolean clear) {
        long startTime = -1;
        int assortType = -1;
        switch (mode) {
            case ALL:
                startTime = MineDateUtils.getYearStartMillis(date);
                assortType = AgentStatisticType.all;
                break;
            case CURRENT_MONTH:
                startTime = MineDateUtils.getMonthStartMillis(date);
                assortType = AgentStatisticType.thisMonth;
                break;
            case CURRENT_YEAR:
                startTime = MineDateUtils.getYearStartMillis(date);
                assortType = AgentStatisticType.thisYear;
                break;
            // CUSTOM_MONTH and LAST_MONTH both send monthly; only the date supplied decides which
            // month's start is used.
            case CUSTOM_MONTH:
                startTime = MineDateUtils.getMonthStartMillis(date);
                assortType = AgentStatisticType.monthly;
                break;
            case CUSTOM_YEAR:
                startTime = MineDateUtils.getYearStartMillis(date);
                assortType = AgentStatisticType.yearly;
                break;
            case LAST_MONTH:
                startTime = MineDateUtils.getMonthStartMillis(date);
                assortType = AgentStatisticType.monthly;
                break;
            case RECENT_YEAR:
                startTime = MineDateUtils.getRecentYearStartMillis(date);
                assortType = AgentStatisticType.recentYear;
                break;
            default:
                return;
        }
        presenter.loadAgentStatistics(clear, assortType, startTime);
    }

    public static AgentStatisticTabFragment newInstance(int rankType) {
        AgentStatisticTabFragment delegateCountTabFragment = new AgentStatisticTabFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("RankType", rankType);
        delegateCountTabFragment.setArguments(arguments);
        return delegateCountTabFragment;
    }


    /**
     * Every selection triggers a reload with clear set to true.
     */
    @Override
    public void onModeChanged(TimeSortView.Mode mode, Date date) {
        this.mode = mode;
        this.date = date;
        loadStatistics(this.mode, this.date, true);
    }

    /**
     * Replaces the list with this page and ends load-more once the page number has reached the
     * total, e.g. page 3 of 3. A null or empty list then clears the data and shows the empty view.
     */
    @Override
    public void showAgentStatistics(AgentStatisticsRes agentStatisticsRes) {
        adapter.setNewData(agentStatisticsRes.getCountAgentList());
        if (agentStatisticsRes.getPageNumber() >= agentStatisticsRes.getTotalPage()) {
            adapter.loadMoreEnd();
        }
        if (agentStatisticsRes.getCountAgentList() == null || agentStatisticsRes.getCountAgentList().size() == 0) {
            showEmptyList();
        }
    }

    /**
     * setRankType comes first so every following request uses this tab's ranking. It then requests
     * monthly data from the current time, resets the selection to the current month and today, and
     * requests again through loadStatistics.
     */
    @Override
    protected void loadData() {
        presenter.setRankType(rankType);
        presenter.loadAgentStatistics(true, AgentStatisticType.monthly, System.currentTimeMillis());
        mode = TimeSortView.Mode.CURRENT_MONTH;
        date = new Date();
        loadStatistics(mode, date, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_delegate_count;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        DaggerMineFragmentComponent.builder().setAppComponent(BaseApplication.getAppComponent()).setFragmentModule(new FragmentModule(this)).build().injectAgentStatisticTab(this);
    }

    /**
     * Clears the backing list in place and swaps in the empty view; this screen has no refresh
     * layout to stop.
     */
    public void showEmptyList() {
        adapter.getData().clear();
        this.setEmptyView(xRecyclerView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key keeps sales_count.
            rankType = getArguments().getInt("RankType", rankType);
        }
    }

    /**
     * Appends the page and re-arms load-more, then ends it when the last page has arrived. Because
     * the check runs after loadMoreComplete, the end state is the one that sticks.
     */
    @Override
    public void showMoreAgentStatistics(AgentStatisticsRes agentStatisticsRes) {
        adapter.addData(agentStatisticsRes.getCountAgentList());
        adapter.loadMoreComplete();
        if (agentStatisticsRes.getPageNumber() >= agentStatisticsRes.getTotalPage()) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * The adapter takes the rankType read in onCreate, so both the adapter and the presenter see
     * the same ranking.
     */
    @Override
    protected void initView() {
        adapter = new MineAgentStatisticAdapter(context, rankType);
        xRecyclerView.setAdapter(adapter);
        mTimeSortView.setOnModeChangeListener(this);
    }

}
