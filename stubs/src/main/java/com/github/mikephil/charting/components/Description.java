/* Stand-in for MPAndroidChart's Description (library not served by any registry): the chart's description part; this stand-in draws no description text. */
package com.github.mikephil.charting.components;

/**
 * Lacks the library's setText and position settings.
 */
public class Description extends ComponentBase {
}
