/*
 * Holder type that XBaseAdapter creates for every item; it adds nothing to BaseViewHolder.
 */
package com.pelbenor.base.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class XBaseViewHolder extends BaseViewHolder {

    public XBaseViewHolder(View view) {
        super(view);
    }
}
