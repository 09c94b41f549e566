/*
 * Assigns MineIncomeActivity's refresh layout, recycler view and two amount TextViews from the
 * inflated layout, and fails if any id is missing or has the wrong type. It attaches no click
 * listeners, so unbind only nulls the four fields and the target.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.ui.view.refreshlayout.XRefreshLayout;
import com.pelbenor.syzs.company.mine.R;

public class MineIncomeActivity_ViewBinding<T extends MineIncomeActivity> implements Unbinder {
    protected T target;

    public MineIncomeActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mXRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_refresh_layout, "field 'mXRefreshLayout'", XRefreshLayout.class);
        target.mineIncomeRecycle = Utils.findRequiredViewAsType(source, R.id.mine_income_recycle, "field 'mineIncomeRecycle'", XRecyclerView.class);
        target.mInvestAmountTv = Utils.findRequiredViewAsType(source, R.id.mine_invest_amount_tv, "field 'mInvestAmountTv'", TextView.class);
        target.mIncomeAmountTv = Utils.findRequiredViewAsType(source, R.id.mine_income_amount_tv, "field 'mIncomeAmountTv'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is set to null below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mXRefreshLayout = null;
        target.mineIncomeRecycle = null;
        target.mInvestAmountTv = null;
        target.mIncomeAmountTv = null;

        this.target = null;
    }
}
