/*
 * ButterKnife binder that assigns the seven views the bill activity uses. Views are typed where
 * the activity calls subclass methods and kept as plain View for the two clickable rows, and
 * unbind nulls them all.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.ui.view.MyActionBar;
import com.pelbenor.project_base.ui.view.TimeSortView;
import com.pelbenor.syzs.company.mine.R;

public class ProjectBillActivity_ViewBinding<T extends ProjectBillActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails if its id is absent from the layout or the view has a different class, so
     * the layout must contain every one of them.
     */
    public ProjectBillActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mMyActionBar = Utils.findRequiredViewAsType(source, R.id.mine_actionBar, "field 'mMyActionBar'",
                MyActionBar.class);
        target.countItem = Utils.findRequiredView(source, R.id.count_delegate_item, "field 'countItem'");
        target.checkItem = Utils.findRequiredView(source, R.id.check_delegate_item, "field 'checkItem'");
        target.mInvestAmountTv = Utils.findRequiredViewAsType(source, R.id.mine_invest_amount_tv, "field 'mInvestAmountTv'",
                TextView.class);
        target.mIncomeAmountTv = Utils.findRequiredViewAsType(source, R.id.mine_income_amount_tv, "field 'mIncomeAmountTv'",
                TextView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.mine_recycle_view, "field 'mRecycleView'",
                XRecyclerView.class);
        target.mTimeSortView = Utils.findRequiredViewAsType(source, R.id.mine_timeSortView, "field 'mTimeSortView'",
                TimeSortView.class);
    }

    /**
     * A second call throws, since target is cleared at the end of the first.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mMyActionBar = null;
        target.countItem = null;
        target.checkItem = null;
        target.mInvestAmountTv = null;
        target.mIncomeAmountTv = null;
        target.mRecycleView = null;
        target.mTimeSortView = null;
        this.target = null;
    }
}
