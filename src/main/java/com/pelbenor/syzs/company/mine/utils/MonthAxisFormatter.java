/*
 * Turns chart x values into axis labels, reading each value as a day count on the fixed calendar
 * that yearForDay defines from the start of 2016. findMonth walks month lengths from day 0 to find
 * the month, and dayOfMonth subtracts the days of all earlier months. The chart's visible x range
 * then picks a month-and-year or a day-and-month label.
 */
package com.pelbenor.syzs.company.mine.utils;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * Axis value formatter that turns day indices into "month year" labels when
 * the visible range is wide, and into day-of-month labels otherwise.
 */

public class MonthAxisFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    private final String[] monthNames = new String[]{
            "Jan", "Feb", "Mar", "Apr", "May", "Jun",
            "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"
    };

    private final BarLineChartBase<?> chart;

    public MonthAxisFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    /**
     * Day 31 gives January after one step (step reaches 31), while day 32 needs a second step and
     * gives February; day 0 skips the loop and is clamped from -1 to January.
     */
    private int findMonth(int day) {
        int month = -1;
        for (int step = 0; step < day; ) {
            month++;
            if (month >= 12) month = 0;
            step += daysInMonth(month, yearForDay(step));
        }
        return Math.max(month, 0);
    }

    /**
     * Months are 0-based. Before 1582 every fourth year is a leap year, with years below 1 shifted
     * by one first; after 1582 the Gregorian rule holds.
     */
    private int daysInMonth(int month, int year) {
        int days;
        switch (month) {
            case 1: // February

                if (year < 1582) days = (year < 1 ? ++year : year) % 4 == 0 ? 29 : 28;
                else if (year > 1582) days = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0) ? 29 : 28;
                else days = 28;
                break;
            case 3:
            case 5:
            case 8:
            case 10: // April, June, September, November
                days = 30;
                break;
            default:
                days = 31;
        }
        return days;
    }

    /**
     * This is a fixed calendar: indices up to 366 fall in 2016, each later year spans 365 indices,
     * and everything past 1461 is 2020.
     */
    private int yearForDay(int day) {
        return day <= 366 ? 2016 : day <= 731 ? 2017 : day <= 1096 ? 2018 : day <= 1461 ? 2019 : 2020;
    }

    private int dayOfMonth(int day, int month) {
        int d = 0;
        for (int i = 0; i < month; i++) {
            int year = yearForDay(d);
            d += daysInMonth(i % 12, year);
        }
        return day - d;
    }

    @Override
    public String getFormattedValue(float value) {
        int day = (int) value;
        int year = yearForDay(day);
        int month = findMonth(day);
        String monthName = monthNames[month % monthNames.length];
        String yearName = String.valueOf(year);
        if (chart.getVisibleXRange() > 30 * 6) {
            return monthName + " " + yearName;
        } else {
            // The month argument counts every month since index 0, so dayOfMonth sums all of them;
            // day 32 gives 32 - 31 = 1, labelled "1st Feb".
            int dayOfMonth = dayOfMonth(day, (year - 2016) * 12 + month);
            String appendix;
            switch (dayOfMonth) {
                case 1:
                case 21:
                case 31:
                    appendix = "st";
                    break;
                case 2:
                case 22:
                    appendix = "nd";
                    break;
                case 3:
                case 23:
                    appendix = "rd";
                    break;
                default:
                    appendix = "th";
                    break;
            }
            // A result of 0, as for day 0, gets an empty label; 11 to 13 fall to the default and
            // read 11th to 13th.
            return dayOfMonth == 0 ? "" : (dayOfMonth + appendix + " " + monthName);
        }
    }
}
