/*
 * Shows one legend row: a title whose start compound drawable acts as a coloured dot, and an
 * amount text, both taken from an inflated layout. LegendLayout creates these rows and sets their
 * title, value and dot colour. Each setter does nothing when its view or the drawable is missing.
 */
package com.pelbenor.syzs.company.mine.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbenor.syzs.company.mine.R;

public class MineLegendView extends RelativeLayout {

    private TextView titleView, amountView;

    public MineLegendView(Context context) {
        this(context, null);
    }

    public MineLegendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineLegendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews(context);
    }

    private void setupViews(Context context) {
        // Inflates with this view as the root, so the layout's children are added directly into
        // this RelativeLayout. The lookups below depend on this step running first.
        inflate(context, R.layout.mine_piechart_legend, this);
        titleView = findViewById(R.id.mine_title_tv);
        amountView = findViewById(R.id.mine_amount_value_tv);
    }

    public GradientDrawable getLeftDrawable() {
        if (titleView != null) {
            // Index 0 of the relative array is the start drawable. It may be null, which fails the
            // instanceof test and yields null.
            if(titleView.getCompoundDrawablesRelative().length > 0) {
                Drawable drawable = titleView.getCompoundDrawablesRelative()[0];
                // Only a GradientDrawable can be tinted here; any other start drawable makes
                // setLeftPointColor do nothing. It is mutated so that its colour is this view's
                // alone, not shared with the other dots from the same resource.
                if (drawable instanceof GradientDrawable) {
                    return (GradientDrawable) drawable.mutate();
                }
            }
        }
        return null;
    }

    /**
     * Takes a packed ARGB int, as supplied from LegendLayout's colour list.
     */
    public void setLeftPointColor(int color) {
        GradientDrawable drawable = getLeftDrawable();
        if (drawable != null) {
            drawable.setColor(color);
        }
    }

    public void setTitle(String text) {
        // These views are null only if the inflated layout lacks the expected ids. In that case
        // the text is silently dropped.
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setValue(String text) {
        if (amountView != null) {
            amountView.setText(text);
        }
    }
}
