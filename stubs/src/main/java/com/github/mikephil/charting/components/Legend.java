/* Stand-in for MPAndroidChart's Legend (library not served by any registry): custom entries and placement; drawn as one column beside the chart. */
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    /**
     * The library's LegendForm also has LINE.
     */
    public enum LegendForm {NONE, EMPTY, DEFAULT, SQUARE, CIRCLE}

    public enum LegendHorizontalAlignment {LEFT, CENTER, RIGHT}

    public enum LegendVerticalAlignment {TOP, CENTER, BOTTOM}

    public enum LegendOrientation {HORIZONTAL, VERTICAL}

    /**
     * Only LEFT_TO_RIGHT here, while the library's also has RIGHT_TO_LEFT.
     */
    public enum LegendDirection {LEFT_TO_RIGHT}

    private List<LegendEntry> mEntries = new ArrayList<>();
    private LegendForm mShape = LegendForm.SQUARE;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private boolean mDrawInside = false;
    /** Sizes and spaces in dp. */
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private float mFormToTextSpace = 5f;
    private float mMaxSizePercent = 0.95f;

    public void setCustom(List<LegendEntry> entries) {
        mEntries = entries;
    }

    public List<LegendEntry> getEntries() {
        // Returns the list given to setCustom, while the library's Legend returns an array.
        return mEntries;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    /**
     * The orientation and the direction are stored but never read in this stub.
     */
    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public void setDirection(LegendDirection pos) {
        mDirection = pos;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public float getYEntrySpace() {
        return mYEntrySpace;
    }

    public void setFormToTextSpace(float space) {
        mFormToTextSpace = space;
    }

    public float getFormToTextSpace() {
        return mFormToTextSpace;
    }

    public void setMaxSizePercent(float maxSize) {
        mMaxSizePercent = maxSize;
    }

    public float getMaxSizePercent() {
        return mMaxSizePercent;
    }
}
