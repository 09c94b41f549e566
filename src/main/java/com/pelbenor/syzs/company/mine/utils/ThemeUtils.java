/*
 * Resolves a color attribute such as colorPrimaryDark through the context's styled attributes,
 * returning 0 when it is unset, and recycles the TypedArray after reading index 0.
 */
package com.pelbenor.syzs.company.mine.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

public class ThemeUtils {

    public static int getThemeColor(Context context, int colorAttrRes) {
        TypedArray a = context.obtainStyledAttributes(new TypedValue().data, new int[]{colorAttrRes});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }
}
