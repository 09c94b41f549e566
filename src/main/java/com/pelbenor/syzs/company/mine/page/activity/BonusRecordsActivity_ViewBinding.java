/*
 * Finds BonusRecordsActivity's five views by id and sends back-button clicks to onViewClicked. The
 * back button is found once and also kept in a field, so that unbind can detach its listener
 * later. DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
 * double tap reaches onViewClicked only once.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.ui.view.refreshlayout.XRefreshLayout;
import com.pelbenor.syzs.company.mine.R;

public class BonusRecordsActivity_ViewBinding<T extends BonusRecordsActivity> implements Unbinder {
    protected T target;

    private View view2131492932;

    /**
     * target is final because the anonymous click listener below calls it.
     */
    public BonusRecordsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and castView then checks that
        // the view is an ImageButton.
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'leftBtn' and method 'onViewClicked'");
        target.leftBtn = Utils.castView(view, R.id.btn_left, "field 'leftBtn'", ImageButton.class);
        // Kept only so unbind can remove the listener.
        view2131492932 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bonus_records_recycleview, "field 'recyclerView'", XRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bonus_records_refreshLayout, "field 'refreshLayout'", XRefreshLayout.class);
        target.companynameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companynameTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.leftBtn = null;
        target.titleTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.companynameTv = null;

        // Removing the listener means the button no longer holds a callback into the activity; the
        // field is cleared next, and then target.
        view2131492932.setOnClickListener(null);
        view2131492932 = null;

        this.target = null;
    }
}
