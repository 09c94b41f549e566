/*
 * Runs one runtime-permission check per builder. with creates a builder and stores it as the
 * static current one, permissions and callback fill it, and start reports through the callback.
 * Each granted permission gets onPermissionGranted, and then either onAllGranted or a single
 * onPermissionError that lists the denied ones follows. release clears the context and callback of
 * the last builder.
 */
package com.pelbenor.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission request: PermissionUtils.with(context).permissions(...).callback(...).start().
 * Missing permissions are requested from an Activity; as no request result is routed back here,
 * the request counts as answered by checking each permission again afterwards.
 */
public class PermissionUtils {

    /**
     * Only the newest builder; with replaces it and release clears it.
     */
    private static PermissionUtils current;

    private Context context;
    /**
     * Empty by default, so start with no permissions set finds nothing missing and calls
     * onAllGranted at once.
     */
    private String[] permissions = new String[0];
    private PermissionCallback callback;

    private PermissionUtils(Context context) {
        this.context = context;
    }

    public static PermissionUtils with(Context context) {
        current = new PermissionUtils(context);
        return current;
    }

    public PermissionUtils permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionUtils callback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionUtils listener(PermissionListener listener) {
        return callback(listener);
    }

    public void start() {
        List<String> missing = denied();
        // Without an Activity context no request is made, and the missing permissions go straight
        // to onPermissionError.
        if (!missing.isEmpty() && context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), 1);
            missing = denied();
        }
        // Walks the requested array, so a permission that is listed twice gets onPermissionGranted
        // twice.
        for (String p : permissions) {
            if (!missing.contains(p)) {
                callback.onPermissionGranted(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onAllGranted();
        } else {
            // Example: with CAMERA granted and LOCATION missing, CAMERA gets onPermissionGranted
            // and the error message names the list holding only LOCATION.
            callback.onPermissionError(new SecurityException("Permission denied: " + missing));
        }
    }

    /**
     * Permissions the context does not hold right now, in the order they were requested.
     */
    private List<String> denied() {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        return list;
    }

    /**
     * Drops the last request so that it holds no Activity.
     */
    public static void release() {
        if (current != null) {
            current.context = null;
            current.callback = null;
            current = null;
        }
    }

    /**
     * Every hook is empty, so a subclass overrides only the ones it needs.
     */
    public abstract static class PermissionCallback {

        public void onPermissionGranted(String name) {
        }

        protected void onPermissionError(Throwable e) {
        }

        protected void onAllGranted() {
        }
    }

    /**
     * The same callback with onError in place of onPermissionError.
     */
    public abstract static class PermissionListener extends PermissionCallback {

        protected void onError(Throwable e) {
        }

        @Override
        protected void onPermissionError(Throwable e) {
            onError(e);
        }
    }
}
