/*
 * Chart marker that shows the touched entry as "x: …, y: …", with x rendered by the given
 * formatter and y with one decimal, and places itself centered above the touched point.
 */
package com.pelbenor.syzs.company.mine.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.pelbenor.syzs.company.mine.R;

import java.text.DecimalFormat;

/**
 * Custom implementation of the MarkerView.
 */

@SuppressLint("ViewConstructor")
public class XYMarkerView extends MarkerView {

    private final TextView contentText;
    private final com.github.mikephil.charting.formatter.ValueFormatter xFormatter;
    private final DecimalFormat format;

    public XYMarkerView(Context context, com.github.mikephil.charting.formatter.ValueFormatter xFormatter) {
        super(context, R.layout.mine_custom_marker_view);
        this.xFormatter = xFormatter;
        contentText = findViewById(R.id.tvContent);
        // "###.0" always prints exactly one decimal and no leading zero, so 12.34 shows as "12.3"
        // and 0.5 as ".5".
        format = new DecimalFormat("###.0");
    }

    @Override
    public void refreshContent(Entry entry, com.github.mikephil.charting.highlight.Highlight highlight) {

        contentText.setText(String.format("x: %s, y: %s", xFormatter.getFormattedValue(entry.getX()), format.format(entry.getY())));

        // The text is set before calling super, which measures and lays out the marker, so its
        // size fits the new text.
        super.refreshContent(entry, highlight);
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // For a 100 by 40 marker the offset is (-50, -40): half the width left and the full height
        // up from the point.
        return new com.github.mikephil.charting.utils.MPPointF(-(getWidth() / 2), -getHeight());
    }
}
