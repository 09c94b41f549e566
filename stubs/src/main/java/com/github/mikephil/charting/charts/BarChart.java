/* Stand-in for MPAndroidChart's BarChart (library not served by any registry): draws the bars scaled to the largest value, with x labels from the axis formatter. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mFitBars = false;
    /** The plot area of the last draw. */
    private final RectF mPlot = new RectF();
    private float mYMin, mYMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** When true the outer bars end at the chart edges; otherwise half an x unit is left on each side. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        // The library pads nothing when fitBars is off, so its x range ends at the outer bar
        // centres and those bars show cut in half. This stub always pads, by half an x unit or by
        // half the bar width.
        float space = mFitBars ? mData.getBarWidth() / 2f : 0.5f;
        mXChartMin = mData.getXMin() - space;
        mXChartMax = mData.getXMax() + space;
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mData.getYMin());
        mYMax = Math.max(mData.getYMax(), mYMin + 1f);
    }

    private float xToPx(float x) {
        return mPlot.left + (x - mXChartMin) / Math.max(mXChartMax - mXChartMin, 1f) * mPlot.width();
    }

    private float yToPx(float y) {
        return mPlot.bottom - (y - mYMin) / (mYMax - mYMin) * mPlot.height();
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPlot.set(mContentRect);
        boolean labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelHeight = labels ? mTextPaint.getFontSpacing() + dp(4f) : 0f;
        if (top) {
            mPlot.top += labelHeight;
        } else {
            mPlot.bottom -= labelHeight;
        }
        float half = mData.getBarWidth() / 2f;
        float base = yToPx(Math.max(mYMin, 0f));
        mPaint.setStyle(Paint.Style.FILL);
        for (int d = 0; d < mData.getDataSets().size(); d++) {
            IBarDataSet set = mData.getDataSets().get(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = xToPx(e.getX() - half);
                float right = xToPx(e.getX() + half);
                float topPx = base + (yToPx(e.getY()) - base) * mPhaseY;
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mPlot.top, right, mPlot.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(base, topPx), right, Math.max(base, topPx), mPaint);
                if (isHighlighted(d, e.getX()) && set.isHighlightEnabled()) {
                    mPaint.setColor(set.getHighLightColor());
                    mPaint.setAlpha(120);
                    canvas.drawRect(left, Math.min(base, topPx), right, Math.max(base, topPx), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTypeface(set.getValueTypeface());
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()),
                            (left + right) / 2f, Math.min(base, topPx) - dp(4.5f), mTextPaint);
                }
            }
        }
        // Only the x axis is drawn here. By default the library also draws both y axes with labels
        // and grid lines.
        drawXAxis(canvas, labels, top);
    }

    private void drawXAxis(Canvas canvas, boolean labels, boolean top) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(dp(1f));
        float lineY = top ? mPlot.top : mPlot.bottom;
        if (mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(mPlot.left, lineY, mPlot.right, lineY, mPaint);
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTypeface(null);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(1f, (float) Math.ceil((mXChartMax - mXChartMin) / mXAxis.getLabelCount()));
        for (float x = (float) Math.ceil(mXChartMin); x <= mXChartMax; x += step) {
            float px = xToPx(x);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, mPlot.top, px, mPlot.bottom, mPaint);
            }
            if (labels) {
                float y = top ? mPlot.top - dp(4f) - mTextPaint.descent() : mPlot.bottom + dp(4f) - mTextPaint.ascent();
                canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(x, mXAxis), px, y, mTextPaint);
            }
        }
    }

    private boolean isHighlighted(int dataSetIndex, float x) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h.getDataSetIndex() == dataSetIndex && h.getX() == x) {
                return true;
            }
        }
        return false;
    }

    /** The bar whose x is nearest to the touch point. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // No distance limit applies, so a tap anywhere picks a bar. The library drops a touch that
        // lies farther than its maximum highlight distance, 500 dp by default, from the nearest
        // value.
        float xValue = mXChartMin + (x - mPlot.left) / mPlot.width() * (mXChartMax - mXChartMin);
        Highlight nearest = null;
        float distance = Float.MAX_VALUE;
        for (int d = 0; d < mData.getDataSets().size(); d++) {
            IBarDataSet set = mData.getDataSets().get(d);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - xValue) < distance) {
                    distance = Math.abs(e.getX() - xValue);
                    nearest = new Highlight(e.getX(), e.getY(), d);
                }
            }
        }
        return nearest;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{xToPx(high.getX()), yToPx(high.getY())};
    }
}
