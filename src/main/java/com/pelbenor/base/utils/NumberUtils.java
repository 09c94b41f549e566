package com.pelbenor.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number display: amounts and share proportions (proportions come as fractions of 1).
 */
public class NumberUtils {

    /**
     * Rounds half up to at most digits decimals, without trailing zeros: 12.50 -> "12.5".
     */
    public static String format(double value, int digits) {
        // Example: 2.005 with 2 digits gives "2.01"; 100 with 0 digits strips to 1E+2, which
        // toPlainString writes back as "100".
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Rounds half up to exactly digits decimals: 12.5 -> "12.50".
     */
    public static String formatDecimal(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A proportion as a percent number: 0.375 -> 37.5 (the caller appends "%").
     */
    public static double convert(double proportion) {
        // Shifting the decimal point avoids multiplying by 100 in double arithmetic, so 0.375
        // becomes exactly 37.5.
        return BigDecimal.valueOf(proportion).movePointRight(2).doubleValue();
    }

    public static double toNumber(double proportion) {
        return convert(proportion);
    }

    public static double toDouble(double proportion) {
        return convert(proportion);
    }
}
