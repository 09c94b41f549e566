/*
 * Finds AgentStatisticActivity's tab layout, pager, back button and title text by id, and each
 * lookup fails if the view is absent or of the wrong type. unbind nulls all four fields and throws
 * if the bindings were already cleared. This binding attaches no click listener, so it gives the
 * back button no handler.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelbenor.syzs.company.mine.R;

public class AgentStatisticActivity_ViewBinding<T extends AgentStatisticActivity> implements Unbinder {
    protected T target;

    public AgentStatisticActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.delegate_tab, "field 'xTabLayout'", XTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.delegate_viewpage, "field 'viewPager'", ViewPager.class);
        target.leftBtn = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'leftBtn'", ImageButton.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xTabLayout = null;
        target.viewPager = null;
        target.leftBtn = null;
        target.titleTv = null;

        this.target = null;
    }
}
