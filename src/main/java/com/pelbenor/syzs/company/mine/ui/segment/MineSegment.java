/*
 * Draws a two-tab switch by adding two equally weighted text views to this horizontal
 * LinearLayout. Selected state and text colors live on the tabs themselves. A tap recolors both
 * tabs, and only a tap that changes which tab is selected updates that state and tells the
 * registered listener the new position: 0 for the left tab, 1 for the right.
 */
package com.pelbenor.syzs.company.mine.ui.segment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbenor.syzs.company.mine.R;

public class MineSegment extends LinearLayout {
    /**
     * These initializers run right after the LinearLayout constructor and before initViews, so
     * resources are available and the colors are ready when the tabs are styled.
     */
    ColorStateList whiteColor = getResources().getColorStateList(R.color.base_white);
    ColorStateList blueColor = getResources().getColorStateList(R.color.mine_color_text_blue_0);
    private TextView categoryTab;
    private TextView dailyTab;
    private OnSegmentViewClickListener listener;

    public MineSegment(Context context) {
        super(context);
        initViews();
    }

    public MineSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        categoryTab = new TextView(getContext());
        dailyTab = new TextView(getContext());
        // Zero width with weight 1 on both tabs splits the row into equal halves.
        categoryTab.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        dailyTab.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        categoryTab.setText("分类");
        dailyTab.setText("每日");
        categoryTab.setTextColor(whiteColor);
        dailyTab.setTextColor(blueColor);
        categoryTab.setGravity(Gravity.CENTER);
        dailyTab.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, unlike the text size, which setSegmentTextSize gives in dip.
        categoryTab.setPadding(5, 6, 5, 6);
        dailyTab.setPadding(5, 6, 5, 6);
        setSegmentTextSize(13);
        categoryTab.setBackgroundResource(R.drawable.mine_segment_left_bg);
        dailyTab.setBackgroundResource(R.drawable.mine_segment_right_bg);
        // The left tab starts selected, matching the white-left, blue-right colors set above.
        categoryTab.setSelected(true);
        removeAllViews();

        addView(categoryTab);
        addView(dailyTab);

        invalidate();

        categoryTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryTab.setTextColor(whiteColor);
                dailyTab.setTextColor(blueColor);
                // Colors are applied before this check, so tapping the tab that is already
                // selected repaints it but fires no callback.
                if (!categoryTab.isSelected()) {
                    categoryTab.setSelected(true);
                    dailyTab.setSelected(false);
                    if (listener != null) {
                        listener.onSegmentSelected(categoryTab, 0);
                    }
                }
            }
        });

        dailyTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryTab.setTextColor(blueColor);
                dailyTab.setTextColor(whiteColor);
                if (!dailyTab.isSelected()) {
                    dailyTab.setSelected(true);
                    categoryTab.setSelected(false);
                    if (listener != null) {
                        listener.onSegmentSelected(dailyTab, 1);
                    }
                }
            }
        });
    }

    private void setSegmentTextSize(int size) {
        categoryTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        dailyTab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setOnSegmentViewClickListener(OnSegmentViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Positions other than 0 and 1 are ignored.
     */
    public void setSegmentText(CharSequence text, int position) {
        if (position == 0) {
            categoryTab.setText(text);
        }
        if (position == 1) {
            dailyTab.setText(text);
        }
    }

    /**
     * Any position other than 0 selects the right tab; this changes only the selected state, not
     * the text colors, and does not call the listener.
     */
    public void setSelect(int position) {
        if (position == 0) {
            categoryTab.setSelected(true);
            dailyTab.setSelected(false);
        } else {
            categoryTab.setSelected(false);
            dailyTab.setSelected(true);
        }
    }

    public interface OnSegmentViewClickListener {
        void onSegmentSelected(View v, int position);
    }
}
