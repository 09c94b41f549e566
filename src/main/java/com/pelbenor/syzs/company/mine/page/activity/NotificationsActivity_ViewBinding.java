/*
 * ButterKnife binder that assigns the activity's recycler view and refresh layout from the
 * inflated layout. The lookups fail if either id is missing or has another type, and unbind clears
 * both fields.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.ui.view.refreshlayout.XRefreshLayout;
import com.pelbenor.syzs.company.mine.R;

public class NotificationsActivity_ViewBinding<T extends NotificationsActivity> implements Unbinder {
    protected T target;

    public NotificationsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_recyclerView, "field 'mRecyclerView'",
                XRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mine_refreshLayout, "field 'mRefreshLayout'",
                XRefreshLayout.class);
    }

    /**
     * Nulls both fields and the target; the null target is what makes a second call throw.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        this.target = null;
    }
}
