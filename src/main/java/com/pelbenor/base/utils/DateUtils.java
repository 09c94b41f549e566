/*
 * Turns epoch milliseconds into text with a pattern; formatDate fixes the pattern to
 * year-month-day.
 */
package com.pelbenor.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps in the default time zone.
 */
public class DateUtils {

    /**
     * A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe, is
     * shared.
     */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }
}
