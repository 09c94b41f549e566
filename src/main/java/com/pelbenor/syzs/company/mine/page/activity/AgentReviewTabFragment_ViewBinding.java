/*
 * Finds the fragment's recycler view and refresh layout in the given view by id, and fails if
 * either is missing or of the wrong type. unbind nulls both fields and throws if it is called
 * after the bindings were already cleared.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.ui.view.refreshlayout.XRefreshLayout;
import com.pelbenor.syzs.company.mine.R;

public class AgentReviewTabFragment_ViewBinding<T extends AgentReviewTabFragment> implements Unbinder {
    protected T target;

    public AgentReviewTabFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.delegate_check_recycleview, "field 'xRecyclerView'", XRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_refresh_layout, "field 'mRefreshLayout'", XRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xRecyclerView = null;
        target.mRefreshLayout = null;

        this.target = null;
    }
}
