/* Stand-in for MPAndroidChart's Chart (library not served by any registry): holds the data, legend, axis and marker, handles taps, and leaves the drawing of the data to the subclasses. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    protected String mNoDataText = "No chart data available.";
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    protected IMarker mMarker;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected Highlight[] mIndicesToHighlight;
    /** Animation phase, 0..1. */
    protected float mPhaseY = 1f;
    /** Extra offsets in dp. */
    private float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    /** Area left for the data after padding, extra offsets and the legend. */
    protected final RectF mContentRect = new RectF();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            notifyDataSetChanged();
        }
    }

    public T getData() {
        return mData;
    }

    /** Recomputes what the chart derives from its data; call after the data changed. */
    public abstract void notifyDataSetChanged();

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** Null clears all highlights. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    protected boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Grows the data from 0 to its full size over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** The highlight for the value under a touch point, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where on the chart the marker of a highlight is drawn. */
    protected abstract float[] getMarkerPosition(Highlight high);

    protected abstract void drawData(Canvas canvas);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mTouchEnabled) {
            return false;
        }
        // Any up event counts as a tap here, even one that ends a drag. The library's touch
        // handling tells taps apart from drags, flings and zoom gestures.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighLightPerTapEnabled) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            // Tapping the highlighted value again removes the highlight.
            if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
                highlightValues(null);
            } else {
                highlightValues(new Highlight[]{h});
            }
            performClick();
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        mContentRect.set(getPaddingLeft() + dp(mExtraLeftOffset), getPaddingTop() + dp(mExtraTopOffset),
                getWidth() - getPaddingRight() - dp(mExtraRightOffset),
                getHeight() - getPaddingBottom() - dp(mExtraBottomOffset));
        // The description is never drawn here. By default the library draws an enabled description
        // text in the lower right corner.
        drawLegend(canvas);
        drawData(canvas);
        drawMarkers(canvas);
    }

    /** Draws the legend entries as one column at the side given by the horizontal alignment. */
    private void drawLegend(Canvas canvas) {
        // The library's default legend is one horizontal row at the bottom left of the chart. This
        // stub ignores orientation and wrapping and always stacks the entries vertically.
        List<LegendEntry> entries = mLegend.getEntries();
        if (!mLegend.isEnabled() || entries.isEmpty()) {
            return;
        }
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float textWidth = 0f;
        float formSize = 0f;
        for (LegendEntry e : entries) {
            textWidth = Math.max(textWidth, e.label == null ? 0f : mTextPaint.measureText(e.label));
            formSize = Math.max(formSize, dp(e.formSize));
        }
        float width = Math.min(formSize + dp(mLegend.getFormToTextSpace()) + textWidth,
                mContentRect.width() * mLegend.getMaxSizePercent());
        float rowHeight = Math.max(formSize, mTextPaint.getFontSpacing()) + dp(mLegend.getYEntrySpace());
        float height = rowHeight * entries.size();
        boolean right = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        float left = right ? mContentRect.right - width : mContentRect.left;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            left = mContentRect.centerX() - width / 2f;
        }
        float top;
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top = mContentRect.top;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            top = mContentRect.bottom - height;
        } else {
            top = mContentRect.centerY() - height / 2f;
        }
        for (LegendEntry e : entries) {
            float cy = top + rowHeight / 2f;
            float half = dp(e.formSize) / 2f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(e.formColor);
            Legend.LegendForm form = e.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : e.form;
            if (form == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(left + half, cy, half, mPaint);
            } else if (form != Legend.LegendForm.NONE && form != Legend.LegendForm.EMPTY) {
                canvas.drawRect(left, cy - half, left + 2 * half, cy + half, mPaint);
            }
            if (e.label != null) {
                mTextPaint.setColor(mLegend.getTextColor());
                canvas.drawText(e.label, left + formSize + dp(mLegend.getFormToTextSpace()),
                        cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
            }
            top += rowHeight;
        }
        // Outside the chart the legend takes its width (and the entry space) away from the data.
        if (!mLegend.isDrawInsideEnabled()) {
            // In the library an outside legend also reserves space above or below the data, as its
            // default bottom row does with its height. Here only a left or right column narrows
            // the data area, and a centred one takes no space.
            float taken = width + dp(mLegend.getXEntrySpace());
            if (right) {
                mContentRect.right -= taken;
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                mContentRect.left += taken;
            }
        }
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = mData.getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            // The library skips a marker whose point lies outside the content area. This stub
            // draws it wherever the point falls.
            float[] pos = getMarkerPosition(h);
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }
}
