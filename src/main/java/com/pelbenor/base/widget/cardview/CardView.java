/*
 * Container that only extends FrameLayout and passes each constructor through, so it lays out
 * children like a FrameLayout and works from XML with or without a style attribute.
 */
package com.pelbenor.base.widget.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Card container; a plain FrameLayout.
 */
public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
