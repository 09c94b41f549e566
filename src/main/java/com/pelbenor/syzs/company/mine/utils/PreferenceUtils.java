/*
 * Static access to string preferences that delegates every read and write to the SpUtils
 * singleton, so values are shared with other SpUtils users.
 */
package com.pelbenor.syzs.company.mine.utils;

import android.content.Context;

import com.pelbenor.base.utils.SpUtils;

/**
 * Static form of the app preferences kept by SpUtils (same storage).
 */
public class PreferenceUtils {

    /**
     * Whatever SpUtils returns for a missing key is returned unchanged.
     */
    public static String getString(Context context, String key) {
        return SpUtils.getInstance().getString(key);
    }

    public static void putString(Context context, String key, String value) {
        SpUtils.getInstance().putString(key, value);
    }
}
