/* Stand-in for MPAndroidChart's LegendEntry (library not served by any registry): one legend row, a coloured form and a label. */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LegendEntry {

    public String label;
    public Legend.LegendForm form;
    public float formSize;
    public int formColor;

    /**
     * formLineWidth and formLineDashEffect are ignored here, while the library's LegendEntry keeps
     * them.
     */
    public LegendEntry(String label, Legend.LegendForm form, float formSize, float formLineWidth,
                       DashPathEffect formLineDashEffect, int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formColor = formColor;
    }
}
