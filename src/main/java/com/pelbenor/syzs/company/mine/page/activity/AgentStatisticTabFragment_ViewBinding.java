/*
 * Finds the fragment's recycler view and time sort view by id, and fails if either is missing or
 * of the wrong type. unbind nulls both fields and throws if the bindings were already cleared.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.ui.view.TimeSortView;
import com.pelbenor.syzs.company.mine.R;

public class AgentStatisticTabFragment_ViewBinding<T extends AgentStatisticTabFragment> implements Unbinder {
    protected T target;

    public AgentStatisticTabFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.delegate_count_recycleview, "field 'xRecyclerView'", XRecyclerView.class);
        target.mTimeSortView = Utils.findRequiredViewAsType(source, R.id.mine_timeSortView, "field 'mTimeSortView'", TimeSortView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xRecyclerView = null;
        target.mTimeSortView = null;

        this.target = null;
    }
}
