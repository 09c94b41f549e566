/* Stand-in for MPAndroidChart's YAxis (library not served by any registry): a vertical axis; its minimum sets the bar base. */
package com.github.mikephil.charting.components;

/**
 * Adds nothing to AxisBase, unlike the library's YAxis.
 */
public class YAxis extends AxisBase {
}
