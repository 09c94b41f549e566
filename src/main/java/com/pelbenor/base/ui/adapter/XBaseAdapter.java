/*
 * Gives list adapters per-view-type layouts: the library asks onCreateDefViewHolder for a holder,
 * which inflates the layout that the subclass returns from getLayoutResId for that view type, and
 * createBaseViewHolder wraps every inflated view in an XBaseViewHolder.
 */
package com.pelbenor.base.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * BaseQuickAdapter whose item layout is chosen per view type by getLayoutResId and whose holders
 * are XBaseViewHolder.
 */
public abstract class XBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public XBaseAdapter(Context context) {
        // Layout id 0 and no data, because getLayoutResId supplies each layout; the context is
        // stored by hand for subclasses.
        super(0, null);
        mContext = context;
    }

    protected abstract int getLayoutResId(int viewType);

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getLayoutResId(viewType));
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new XBaseViewHolder(view);
    }
}
