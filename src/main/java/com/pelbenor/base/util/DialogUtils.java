/*
 * Shows a non-cancelable progress dialog with a fixed message and keeps at most one in a static
 * field; showLoading first dismisses the previous dialog.
 */
package com.pelbenor.base.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One non-cancelable loading dialog at a time.
 */
public class DialogUtils {

    private static ProgressDialog loading;

    public static void showLoading(Context context) {
        dismissLoading();
        loading = new ProgressDialog(context);
        loading.setMessage("加载中...");
        loading.setCancelable(false);
        loading.show();
    }

    public static void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Cleared even when not showing, so the old dialog's context is not kept here.
        loading = null;
    }
}
