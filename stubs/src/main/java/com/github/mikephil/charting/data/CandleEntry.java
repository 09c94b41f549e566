/* Stand-in for MPAndroidChart's CandleEntry (library not served by any registry): the candle type that a marker tests for, with its high value. */
package com.github.mikephil.charting.data;

/**
 * An interface in this stub, while the library's CandleEntry is a class extending Entry.
 */
public interface CandleEntry {

    float getHigh();
}
