/*
 * Turns a Date into the first or last millisecond of its day, month, year or trailing twelve
 * months. Every method first cuts the time back to midnight through startOfDay, then moves
 * calendar fields. The month and year ends are computed as the next period's start minus one
 * millisecond.
 */
package com.pelbenor.syzs.company.mine.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Period bounds as epoch milliseconds, in the default time zone.
 */
public class MineDateUtils {

    /**
     * Keeps the calendar day and clears hour, minute, second and millisecond.
     */
    public static long getStartOfDay(Date date) {
        return startOfDay(date).getTimeInMillis();
    }

    /**
     * Setting the day to 1 after midnight gives the month's first instant, for example the 15th at
     * 10:30 becomes the 1st at 00:00.
     */
    public static long getMonthStart(Date date) {
        Calendar c = startOfDay(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /**
     * Last millisecond of the month containing date.
     */
    public static long getMonthEnd(Date date) {
        // For the 15th of March, the 1st of March becomes the 1st of April at 00:00 after the add,
        // and one millisecond less is 23:59:59.999 on the 31st of March.
        Calendar c = startOfDay(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // add rolls the year, so a December date ends at the last millisecond of the 31st of
        // December.
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    public static long getYearStart(Date date) {
        Calendar c = startOfDay(date);
        // Day-of-year 1 is January 1st of the same year.
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTimeInMillis();
    }

    /**
     * Last millisecond of the year containing date.
     */
    public static long getYearEnd(Date date) {
        Calendar c = startOfDay(date);
        c.set(Calendar.DAY_OF_YEAR, 1);
        // The next January 1st minus one millisecond is the last instant of the 31st of December.
        c.add(Calendar.YEAR, 1);
        return c.getTimeInMillis() - 1;
    }

    /**
     * Same result as getMonthStart.
     */
    public static long getMonthStartMillis(Date date) {
        return getMonthStart(date);
    }

    /**
     * Same result as getYearStart.
     */
    public static long getYearStartMillis(Date date) {
        return getYearStart(date);
    }

    /**
     * Start of the twelve-month window that ends with the month containing date.
     */
    public static long getRecentYearStartMillis(Date date) {
        Calendar c = startOfDay(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Going back eleven months from the current month's 1st keeps twelve whole months, the
        // current one included. For the 15th of March this gives the 1st of April of the year
        // before, and add crosses the year boundary.
        c.add(Calendar.MONTH, -11);
        return c.getTimeInMillis();
    }

    /**
     * Builds a new Calendar each time, in the default time zone and locale, so callers may change
     * it freely.
     */
    private static Calendar startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
