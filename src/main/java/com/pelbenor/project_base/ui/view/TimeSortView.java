/*
 * Row of equal-width text buttons, one for each Mode in declaration order, with CURRENT_MONTH
 * selected at the start without notifying anyone. A tap on a fixed mode computes its date at once
 * and calls changeMode. The two custom modes first open a date picker and call changeMode only
 * when a date is set. changeMode marks the button and then tells the listener. The child index of
 * each button equals its mode's ordinal, and select depends on that.
 */
package com.pelbenor.project_base.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelbenor.project_base.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间筛选: 每种时间段一个按钮, 默认本月; 自选月份/年份时弹出日期选择
 */
public class TimeSortView extends LinearLayout {

    public enum Mode {
        CURRENT_MONTH("本月"), LAST_MONTH("上月"), CURRENT_YEAR("今年"), RECENT_YEAR("近一年"),
        ALL("全部"), CUSTOM_MONTH("选择月"), CUSTOM_YEAR("选择年");

        final String label;

        Mode(String label) {
            this.label = label;
        }
    }

    /**
     * The view calls onModeChanged. The date lies inside the chosen period: today, a day of last
     * month, or the picked day for the custom modes.
     */
    public interface OnModeChangeListener {
        void onModeChanged(Mode mode, Date date);
    }

    private OnModeChangeListener listener;

    public TimeSortView(Context context) {
        this(context, null);
    }

    public TimeSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 12 dp converted to pixels by hand; the cast truncates, so density 2.625 gives 31.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (Mode mode : Mode.values()) {
            TextView button = new TextView(context);
            button.setText(mode.label);
            button.setGravity(Gravity.CENTER);
            button.setPadding(0, padding, 0, padding);
            button.setTextColor(getResources().getColorStateList(R.color.project_base_time_sort_text));
            button.setOnClickListener(v -> onModeClick(mode));
            // Width 0 with weight 1 shares the row equally among the seven buttons.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        select(Mode.CURRENT_MONTH);
    }

    public void setOnModeChangeListener(OnModeChangeListener listener) {
        this.listener = listener;
    }

    private void onModeClick(Mode mode) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today; cancelling it leaves both the selection and the listener
        // untouched.
        if (mode == Mode.CUSTOM_MONTH || mode == Mode.CUSTOM_YEAR) {
            new DatePickerDialog(getContext(), (picker, year, month, day) -> {
                // The picker's month is zero-based like Calendar's, so it is set directly; the
                // time of day stays the current one.
                calendar.set(year, month, day);
                changeMode(mode, calendar.getTime());
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
            return;
        }
        if (mode == Mode.LAST_MONTH) {
            // Example: on March 31 this gives the last day of February, because Calendar clamps
            // the day to the shorter month.
            calendar.add(Calendar.MONTH, -1);
        }
        changeMode(mode, calendar.getTime());
    }

    private void changeMode(Mode mode, Date date) {
        select(mode);
        if (listener != null) {
            listener.onModeChanged(mode, date);
        }
    }

    private void select(Mode mode) {
        for (int i = 0; i < getChildCount(); i++) {
            // Works only while the children are exactly the buttons added in Mode order.
            getChildAt(i).setSelected(i == mode.ordinal());
        }
    }
}
