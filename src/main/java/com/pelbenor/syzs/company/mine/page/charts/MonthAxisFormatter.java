/*
 * Turns an X axis index into a label from the array given to setLabels, keeping only the text
 * after the fifth character and appending 月.
 */
package com.pelbenor.syzs.company.mine.page.charts;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class MonthAxisFormatter extends ValueFormatter {

    private String[] labels = null;

    @Override
    public String getFormattedValue(float value) {
        // With no labels set, or an index at or past the array length, formatting falls back to
        // the superclass.
        if (labels  != null && !(value >= labels.length)) {
            String fullDate = labels[(int)value];
            // A seven-character label keeps its last two characters plus 月; labels of five
            // characters or fewer give the index as a float, such as "3.0".
            if (fullDate.length() > 5) {
                return fullDate.substring(5) + "月";
            }
            return Float.toString(value);
        }
        return super.getFormattedValue(value);
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return super.getAxisLabel(value, axis);
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }
}
