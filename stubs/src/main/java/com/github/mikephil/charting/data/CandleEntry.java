/* Stand-in for MPAndroidChart's CandleEntry (library not served by any registry): a candle with its high value. */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    private final float mShadowHigh;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        mShadowHigh = shadowH;
    }

    public float getHigh() {
        return mShadowHigh;
    }
}
