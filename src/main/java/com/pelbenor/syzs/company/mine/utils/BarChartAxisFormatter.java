/*
 * Bar-chart axis formatter that adds nothing to MonthAxisFormatter and passes the chart straight
 * to its constructor.
 */
package com.pelbenor.syzs.company.mine.utils;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Day-index axis formatter for a bar chart; the labels are those of MonthAxisFormatter.
 */
public class BarChartAxisFormatter extends MonthAxisFormatter {

    public BarChartAxisFormatter(BarLineChartBase<?> chart) {
        super(chart);
    }
}
