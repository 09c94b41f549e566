/* Stand-in for MPAndroidChart's PieChart (library not served by any registry): draws the slices as arcs in the data set colours, with an optional hole and the values inside the ring; no touch rotation. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Entry labels are always white and use the value text size, unlike the library's PieChart, which
 * has setEntryLabelColor and setEntryLabelTextSize for them.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    /** Radii in percent of the pie radius. */
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;
    private boolean mDrawEntryLabels = true;
    /** Sweep of each slice in degrees, and the sum of the values. */
    private float[] mDrawAngles = new float[0];
    private float mTotal;
    /** Centre and radius of the last draw. */
    private float mCenterX, mCenterY, mRadius;
    private final RectF mBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** With percent values the value formatter receives each slice's share of 100. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** This stand-in has no centre text, so there is nothing to draw either way. */
    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** Angle in degrees where the first slice starts; 0 is three o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** This stand-in does not rotate by touch. */
    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        PieDataSet set = mData.getDataSet();
        mTotal = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            mTotal += Math.abs(set.getEntryForIndex(i).getY());
        }
        mDrawAngles = new float[set.getEntryCount()];
        for (int i = 0; i < mDrawAngles.length; i++) {
            mDrawAngles[i] = mTotal == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / mTotal * 360f;
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float shift = dp(set.getSelectionShift());
        mRadius = Math.min(mContentRect.width(), mContentRect.height()) / 2f - shift;
        mCenterX = mContentRect.centerX();
        mCenterY = mContentRect.centerY();
        float holeRadius = mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f;
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mDrawAngles.length; i++) {
            float sweep = mDrawAngles[i] * mPhaseY;
            float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / mRadius);
            float r = isHighlighted(i) && set.isHighlightEnabled() ? mRadius + shift : mRadius;
            mBox.set(mCenterX - r, mCenterY - r, mCenterX + r, mCenterY + r);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(mBox, angle + gap / 2f, Math.max(0f, sweep - gap), true, mPaint);
            angle += sweep;
        }
        if (mDrawHole) {
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mPaint.setColor(mTransparentCircleColor);
                mPaint.setAlpha(mTransparentCircleAlpha);
                canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadiusPercent / 100f, mPaint);
            }
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(mCenterX, mCenterY, holeRadius, mPaint);
        }
        drawValues(canvas, set, holeRadius);
    }

    /** Values and entry labels are written in the middle of the ring. */
    private void drawValues(Canvas canvas, PieDataSet set, float holeRadius) {
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setTypeface(set.getValueTypeface());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float angle = mRotationAngle;
        for (int i = 0; i < mDrawAngles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            double mid = Math.toRadians(angle + mDrawAngles[i] * mPhaseY / 2f);
            // Values sit in the middle of the ring whatever the data set's ValuePosition, and no
            // value lines are drawn, while the library's renderer can place them outside the
            // slice.
            float x = mCenterX + (mRadius + holeRadius) / 2f * (float) Math.cos(mid);
            float y = mCenterY + (mRadius + holeRadius) / 2f * (float) Math.sin(mid);
            if (set.isDrawValuesEnabled()) {
                float value = mUsePercentValues && mTotal != 0f ? e.getY() / mTotal * 100f : e.getY();
                mTextPaint.setColor(set.getValueTextColor());
                canvas.drawText(set.getValueFormatter().getFormattedValue(value), x, y, mTextPaint);
            }
            if (mDrawEntryLabels && e.getLabel() != null) {
                mTextPaint.setColor(Color.WHITE);
                canvas.drawText(e.getLabel(), x, y + mTextPaint.getFontSpacing(), mTextPaint);
            }
            angle += mDrawAngles[i] * mPhaseY;
        }
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    /** The slice under the touch point; its index is the highlight's x. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        PieDataSet set = mData.getDataSet();
        if (Math.sqrt(dx * dx + dy * dy) > mRadius || !set.isHighlightEnabled()) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < mDrawAngles.length; i++) {
            end += mDrawAngles[i];
            if (angle <= end) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        int index = (int) high.getX();
        float angle = mRotationAngle;
        for (int i = 0; i < index; i++) {
            angle += mDrawAngles[i];
        }
        double mid = Math.toRadians(angle + mDrawAngles[index] / 2f);
        // Without a hole this puts the marker at half the radius, while the library's PieChart
        // uses about 0.64 of it; with a hole both use the middle of the ring.
        float r = (mRadius + (mDrawHole ? mRadius * mHoleRadiusPercent / 100f : 0f)) / 2f;
        return new float[]{mCenterX + r * (float) Math.cos(mid), mCenterY + r * (float) Math.sin(mid)};
    }
}
