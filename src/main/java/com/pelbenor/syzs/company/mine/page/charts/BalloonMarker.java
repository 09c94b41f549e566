/*
 * Draws a chart marker as a FrameLayout holding one centered white label, painted by the chart
 * library onto the chart's canvas. The chart first calls refreshContent with the highlighted
 * entry, which sets the text and measures and lays the view out so its size is known. It then
 * calls draw, which places the balloon centered above the point and pulls it back inside the
 * chart's edges before painting. The chart is reached only through a weak reference from
 * setChartView; without one, only the left and top edges are clamped.
 */
package com.pelbenor.syzs.company.mine.page.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.pelbenor.syzs.company.mine.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class BalloonMarker extends FrameLayout implements IMarker {

    protected TextView label;

    public BalloonMarker(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.bg_chart_marker);
        label = new TextView(getContext());
        label.setTextColor(Color.WHITE);
        label.setTextSize(13f);
        // Keeps the marker at least as wide as the background drawable, even for short text.
        label.setMinimumWidth(getBackground().getIntrinsicWidth());
        label.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(label, params);
    }

    /**
     * Weak so the marker does not keep the chart alive.
     */
    private WeakReference<Chart> chartRef;

    private MPPointF offset = new MPPointF();
    /**
     * Reused and returned by each clamp call, so its values change on the next draw.
     */
    private MPPointF drawOffset = new MPPointF();
    private CharSequence suffix = null;
    private String format = "%.1f";

    public void setFormat(String format) {
        this.format = format;
    }

    public void setSuffix(CharSequence suffix) {
        this.suffix = suffix;
    }

    public MPPointF getOffset() {
        // Centers the balloon on the point with its bottom edge there; a 100 by 40 marker gives
        // (-50, -40).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public void setOffset(MPPointF offset) {
        this.offset = offset;

        if (this.offset == null) {
            this.offset = new MPPointF();
        }
    }

    public void setOffset(float offsetX, float offsetY) {
        this.offset.x = offsetX;
        this.offset.y = offsetY;
    }

    // Keeps the marker inside the chart's bounds
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        drawOffset.x = offset.x;
        drawOffset.y = offset.y;

        Chart chart = getChartView();

        float width = getWidth();
        float height = getHeight();

        // The left edge is checked before the right. For example, posX 20 with offset -50 pins x
        // to -20, while posX 380 with width 100 in a 400-wide chart gives 400-380-100 = -80.
        if (drawOffset.x + posX < 0)
            drawOffset.x = -posX;
        else if (chart != null && posX + width + drawOffset.x > chart.getWidth())
            drawOffset.x = chart.getWidth() - posX - width;

        // The same applies vertically: posY 10 with a 40-high marker gives -10, so the balloon
        // starts at y 0 and covers the point.
        if (drawOffset.y + posY < 0)
            drawOffset.y = -posY;
        else if (chart != null && posY + height + drawOffset.y > chart.getHeight())
            drawOffset.y = chart.getHeight() - posY - height;

        return drawOffset;
    }

    public void setChartView(Chart chart) {
        chartRef = new WeakReference<>(chart);
    }

    public Chart getChartView() {
        return chartRef == null ? null : chartRef.get();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // translate to the correct position and draw
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        // Undoes the translation so later chart drawing is not shifted.
        canvas.restoreToCount(saveId);
    }

    /**
     * Candle entries format ce.getHigh(), all others e.getY(). The default locale decides the decimal
     * separator, e.g. 12.345 with "%.1f" gives "12.3".
     */
    protected void updateText(Entry e) {
        String text;
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            text = String.format(Locale.getDefault(), format, ce.getHigh());
        } else {

            text = String.format(Locale.getDefault(), format, e.getY());
        }

        if (suffix != null)
            text += suffix;
        label.setText(text);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {

        // The new text is set first, then the view is measured and laid out at the origin so
        // getWidth and getHeight, which the offset and clamp depend on, fit it before drawing.
        updateText(e);
        // UNSPECIFIED makes the size only a hint, so the view measures to fit its text and
        // background.
        int width = MeasureSpec.makeMeasureSpec(getSuggestedMinimumWidth(), MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(getSuggestedMinimumHeight(), MeasureSpec.UNSPECIFIED);
        measure(width,height);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
