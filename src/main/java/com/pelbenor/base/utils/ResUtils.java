/*
 * Looks up strings, colors, drawables and dimensions through the application context, so callers
 * need no Context of their own; dp2px turns density-independent pixels into pixels.
 */
package com.pelbenor.base.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.pelbenor.base.BaseApplication;

/**
 * Resources of the application context.
 */
public class ResUtils {

    public static String getString(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(BaseApplication.getInstance(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(BaseApplication.getInstance(), resId);
    }

    public static float getDimension(int resId) {
        return BaseApplication.getInstance().getResources().getDimension(resId);
    }

    public static int dp2px(float dp) {
        float density = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which becomes 5 and not 4.
        return (int) (dp * density + 0.5f);
    }
}
