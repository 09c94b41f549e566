/*
 * List view that needs no layout manager set in code: every constructor ends in the three-argument
 * one, and isOnTop and isScrolledToTop answer the same question.
 */
package com.pelbenor.base.ui.view.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView with a vertical LinearLayoutManager unless the layout sets another one.
 */
public class XRecyclerView extends RecyclerView {

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The super constructor may already have applied a layoutManager attribute from attrs, and
        // this check keeps it.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * True when the list cannot scroll further up.
     */
    public boolean isScrolledToTop() {
        // -1 asks about scrolling toward the top, so an empty or short list that cannot scroll
        // also counts as on top.
        return !canScrollVertically(-1);
    }

    public boolean isOnTop() {
        return isScrolledToTop();
    }
}
