/*
 * Lists the user's income records with pull-to-refresh and paged load-more, and shows two bonus
 * totals. initData asks the presenter for the totals and calls loadIncome(true). Refresh also
 * calls loadIncome(true), while load-more calls loadIncome(false). showMineIncome replaces the
 * adapter data and ends the refresh, and showMoreMineIncome appends data and ends the load-more.
 * Both stop further loading once pageNum reaches pages. initRecyclerView must run before any show
 * callback, because those callbacks use adapter.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.ui.view.refreshlayout.XRefreshLayout;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.MineInComeAdapter;
import com.pelbenor.syzs.company.mine.bean.MineBonusRes;
import com.pelbenor.syzs.company.mine.bean.response.MineIncomeList;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineIncomePresenter;
import com.pelbenor.syzs.company.mine.page.view.MineIncomeView;

public class MineIncomeActivity extends BaseMvpActivity<MineIncomePresenter> implements MineIncomeView {

    @BindView(2131493164)
    XRefreshLayout mXRefreshLayout;
    @BindView(2131493144)
    XRecyclerView mineIncomeRecycle;

    @BindView(2131493147)
    TextView mInvestAmountTv;
    @BindView(2131493142)
    TextView mIncomeAmountTv;


    /**
     * Created in initRecyclerView; the show callbacks assume it already exists.
     */
    private MineInComeAdapter adapter;

    /**
     * Writes a whole number after the currency sign with no grouping, so 1500 becomes ¥1500. The
     * DefaultLocale lint is suppressed because %d formats in the default locale.
     */
    @SuppressLint("DefaultLocale")
    private String formatAmount(int amount) {
        return String.format("¥%d", amount);
    }

    @Override
    public void showTotalBonus(MineBonusRes.UserTotalBonusVOBean userTotalBonusVO) {
        mInvestAmountTv.setText(formatAmount(userTotalBonusVO.getTotalInvestBonus()));
        mIncomeAmountTv.setText(formatAmount(userTotalBonusVO.getTotalIncomeBonus()));
    }

    @Override
    public void showMineIncome(MineIncomeList item) {
        // Replaces the whole list with this result.
        adapter.setNewData(item.getList());
        mXRefreshLayout.refreshComplete();
        // Once the page number reaches the page count, the adapter stops requesting more. Page 3
        // of 3 ends loading, while page 2 of 3 leaves load-more on.
        if (item.getPageNum() >= item.getPages()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showMoreMineIncome(MineIncomeList item) {
        // Appends instead of replacing, then marks this load-more as done so that the next one can
        // start.
        adapter.addData(item.getList());
        adapter.loadMoreComplete();
        if (item.getPageNum() >= item.getPages()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent.builder()
                .setAppComponent(BaseApplication.getAppComponent())
                .setActivityModule(new ActivityModule(MineIncomeActivity.this))
                .build()
                .injectMineIncomeActivity(MineIncomeActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_income;
    }

    @Override
    protected void initRecyclerView() {
        adapter = new MineInComeAdapter(mContext);
        // bindToRecyclerView sets this adapter on the list, and the load-more listener below is
        // attached to that same list.
        adapter.bindToRecyclerView(mineIncomeRecycle);

        // Inflated with no parent and added as a header row above the records.
        View incomeHeadView = LayoutInflater.from(mContext).inflate(R.layout.mine_income_head, null);
        adapter.addHeaderView(incomeHeadView);

        mXRefreshLayout.setOnRefreshListener(new XRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadIncome(true);
            }

            @Override
            public boolean canRefresh(View content, View header) {
                // Pull-to-refresh is allowed only while the list is scrolled to its top.
                return mineIncomeRecycle.isOnTop();
            }
        });
        // Load-more calls loadIncome(false), whereas refresh and initData call it with true.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                presenter.loadIncome(false);
            }
        }, mineIncomeRecycle);




    }

    @Override
    protected void initData() {
        // Starts both loads. Their results are handled by showTotalBonus and by showMineIncome or
        // showMoreMineIncome.
        presenter.loadBonus();
        presenter.loadIncome(true);
    }


}
