/*
 * Shows the highlighted entry's Y value in the balloon marker as a currency amount, e.g. 12.5
 * becomes ¥12.50.
 */
package com.pelbenor.syzs.company.mine.page.charts;

import android.content.Context;

import com.github.mikephil.charting.data.Entry;

public class AmountMarker extends BalloonMarker {

    public AmountMarker(Context context) {
        super(context);
    }

    @Override
    protected void updateText(Entry entry) {
        String text = String.format("\u00a5%.2f", entry.getY());
        label.setText(text);
    }
}
