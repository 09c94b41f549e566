/*
 * Custom view that draws a ring split into coloured arcs, one per MarkerData. Each arc has a dot
 * just outside it and a leader line that bends out to the left or right edge, with two labels
 * there. setStatisticalItems supplies the data and optionally runs an 800 ms animation that drives
 * progress from 0 to 1 and redraws each frame. The size setters convert dp to pixels. Those that
 * change the measured height request a new layout, and the others only affect the next draw.
 */
package com.pelbenor.syzs.company.mine.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring chart: one arc per MarkerData (spacing = share of the full circle, from 12 o'clock
 * clockwise), each with a dot and a leader line carrying topMark above and bottomMark below.
 * Sizes are given in dp.
 */
public class CircleStatisticalView extends View {

    /**
     * Pixels per dp, read once; all dp setters multiply by it.
     */
    private final float density;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();

    /**
     * Drawn in list order, each arc starting where the previous one ended; never null after
     * setStatisticalItems.
     */
    private List<MarkerData> items = new ArrayList<>();
    private boolean useAnimation;
    /**
     * Scales every arc's sweep; 1 draws the full shares and 0 draws nothing.
     */
    private float progress = 1f;
    private float circleRadius;
    private float circleStrokeWidth;
    private float dotRadius;
    private float dotMargin;

    public CircleStatisticalView(Context context) {
        this(context, null);
    }

    public CircleStatisticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        // The defaults are in dp, so with density 2 the radius is 90 px and the stroke 44 px.
        circleRadius = 45 * density;
        circleStrokeWidth = 22 * density;
        dotRadius = 3 * density;
        dotMargin = 2 * density;
        linePaint.setStrokeWidth(density);
        textPaint.setTextSize(12 * density);
    }

    public void setUseAnimation(boolean useAnimation) {
        this.useAnimation = useAnimation;
    }

    public void setCircleRadius(float dp) {
        circleRadius = dp * density;
        requestLayout();
    }

    public void setCircleStrokeWidth(float dp) {
        circleStrokeWidth = dp * density;
        requestLayout();
    }

    public void setDotRadius(float dp) {
        dotRadius = dp * density;
    }

    public void setDotMargin(float dp) {
        dotMargin = dp * density;
    }

    public void setMarkTextSize(float dp) {
        textPaint.setTextSize(dp * density);
        requestLayout();
    }

    public void setLineStrokeWidth(float dp) {
        linePaint.setStrokeWidth(dp * density);
    }

    public void setMarkTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setStatisticalItems(List<MarkerData> items) {
        // The list is kept by reference, not copied, and null becomes an empty list so onDraw can
        // loop without a check.
        this.items = items == null ? new ArrayList<MarkerData>() : items;
        if (useAnimation) {
            // Without animation, progress is reset to 1 so a list set after an animated one is
            // drawn in full at once.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(800);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            progress = 1f;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height leaves room for the ring and three text lines above and below. With the
        // defaults at density 1 this is 2 × (45 + 22 + 36) = 206 px, and the result is then fitted
        // to the parent's spec by resolveSize. The width follows the spec or the suggested
        // minimum.
        int height = (int) (2 * (circleRadius + circleStrokeWidth + 3 * textPaint.getTextSize()));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // drawArc centres the stroke on this rectangle, so the visible ring spans circleRadius ±
        // circleStrokeWidth/2 around the view centre.
        ringRect.set(cx - circleRadius, cy - circleRadius, cx + circleRadius, cy + circleRadius);
        arcPaint.setStrokeWidth(circleStrokeWidth);
        // The dot centre sits just outside the ring's outer edge. With the defaults this is 45 +
        // 11 + 2 + 3 = 61 dp from the centre.
        float outer = circleRadius + circleStrokeWidth / 2 + dotMargin + dotRadius;
        // Vertical gap between the leader line and each label.
        float textGap = textPaint.getTextSize() / 3;
        // Canvas angles run clockwise from 3 o'clock, so -90 starts the first arc at 12 o'clock.
        float start = -90f;
        for (MarkerData item : items) {
            // For example, a spacing of 0.25 at progress 1 sweeps 90°. During the animation every
            // arc shrinks by the same factor, so the whole ring grows from 12 o'clock.
            float sweep = item.getSpacing() * 360f * progress;
            arcPaint.setColor(item.getColor());
            canvas.drawArc(ringRect, start, sweep, false, arcPaint);

            // The bisector of the arc places the dot and the leader line at the middle of its
            // segment.
            double middle = Math.toRadians(start + sweep / 2);
            float dotX = cx + (float) (outer * Math.cos(middle));
            float dotY = cy + (float) (outer * Math.sin(middle));
            // The bend point lies 10 dp further out along the same radius.
            float bendX = cx + (float) ((outer + 10 * density) * Math.cos(middle));
            float bendY = cy + (float) ((outer + 10 * density) * Math.sin(middle));
            // Segments whose middle lies in the right half, including exactly at 12 or 6 o'clock,
            // lead to the right padding edge, and the others lead to the left.
            boolean right = Math.cos(middle) >= 0;
            float endX = right ? getWidth() - getPaddingRight() : getPaddingLeft();

            linePaint.setColor(item.getColor());
            dotPaint.setColor(item.getColor());
            canvas.drawCircle(dotX, dotY, dotRadius, dotPaint);
            canvas.drawLine(dotX, dotY, bendX, bendY, linePaint);
            canvas.drawLine(bendX, bendY, endX, bendY, linePaint);

            // Text is anchored at the line's end, right-aligned on the right side, so labels grow
            // toward the ring.
            textPaint.setTextAlign(right ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(item.getTopMark(), endX, bendY - textGap, textPaint);
            // The baseline is pushed down by the text size so the bottom label's top sits about
            // textGap below the line.
            canvas.drawText(item.getBottomMark(), endX, bendY + textGap + textPaint.getTextSize(), textPaint);
            // The next arc starts where this one ends.
            start += sweep;
        }
    }
}
