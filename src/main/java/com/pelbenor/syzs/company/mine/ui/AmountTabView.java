/*
 * Builds a small labelled amount cell by inflating a layout into this FrameLayout and keeping its
 * title and value text views, which the two setters then fill.
 */
package com.pelbenor.syzs.company.mine.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelbenor.syzs.company.mine.R;

public class AmountTabView extends FrameLayout {
    private TextView titleView;
    private TextView valueView;

    public AmountTabView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public AmountTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public AmountTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setupViews(context);
    }

    /**
     * View.inflate with this as root attaches the inflated layout as a child, so the ids below are
     * looked up inside it.
     */
    private void setupViews(Context context) {
        inflate(context, R.layout.mine_tab_item_amount, this);
        titleView = findViewById(R.id.mine_amount_title_tv);
        valueView = findViewById(R.id.mine_amount_value_tv);
    }

    /**
     * The null check skips the update when the inflated layout lacks the matching id, instead of
     * throwing.
     */
    public void setTitle(String title) {
        if (this.titleView != null) {
            this.titleView.setText(title);
        }
    }

    public void setValue(String value) {
        if (this.valueView != null) {
            this.valueView.setText(value);
        }
    }
}
