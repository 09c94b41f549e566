/*
 * Swipe-to-refresh layout with its own listener type. setOnRefreshListener keeps the listener and
 * forwards onRefresh to the parent's listener. canChildScrollUp asks the listener whether a pull
 * may start, and refreshComplete hides the spinner.
 */
package com.pelbenor.project_base.ui.view.refreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 下拉刷新
 */
public class XRefreshLayout extends SwipeRefreshLayout {

    private OnRefreshListener refreshListener;

    public XRefreshLayout(Context context) {
        super(context);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        // A null listener throws here, because the method reference needs an object.
        super.setOnRefreshListener(listener::onRefresh);
    }

    /**
     * A pull starts only when the listener allows it for the content, the last child (the first
     * one is the progress circle).
     */
    @Override
    public boolean canChildScrollUp() {
        if (refreshListener == null) {
            return super.canChildScrollUp();
        }
        // canRefresh true means the content counts as unable to scroll up, so a pull may start;
        // the default always allows one, and header is always null.
        return !refreshListener.canRefresh(getChildAt(getChildCount() - 1), null);
    }

    public void refreshComplete() {
        setRefreshing(false);
    }

    public interface OnRefreshListener {
        void onRefresh();

        default boolean canRefresh(View content, View header) {
            return true;
        }
    }
}
