/*
 * Posts each message to a handler on the main looper, so the toast is built on the main thread
 * with the application context; it shows later, even when the call comes from the main thread.
 */
package com.pelbenor.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelbenor.base.BaseApplication;

/**
 * Short toasts, shown on the main thread whatever thread calls.
 */
public class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        HANDLER.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
