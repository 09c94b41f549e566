/*
 * Writes debug-level messages under a fixed tag or under the caller's tag and checks the
 * application's debug mode on every call; log, debug and d with one argument behave the same.
 */
package com.pelbenor.base.utils;

import android.util.Log;

import com.pelbenor.base.BaseApplication;

/**
 * Debug log, written only when the application is in debug mode.
 */
public class LogUtils {

    private static final String TAG = "pelbenor";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (BaseApplication.getInstance().isDebugMode()) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String msg) {
        log(TAG, msg);
    }

    public static void d(String msg) {
        log(TAG, msg);
    }
}
