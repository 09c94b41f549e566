/*
 * Reads the installed version name from the package manager through the application instance and
 * compares it part by part with a version given from outside; isNewer runs the same check.
 */
package com.pelbenor.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.pelbenor.base.BaseApplication;

/**
 * The installed version name and its comparison with a remote dotted version such as "1.2.10".
 */
public class AppVersionUtils {

    public static String getCurrentVersion() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Turns the checked lookup failure into an unchecked one, so callers need not catch
            // it.
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when remote is newer than the installed version. Parts are compared as numbers, a
     * missing part counts as 0; a non-numeric part throws NumberFormatException.
     */
    public static boolean isNeedUpdate(String remote) {
        String[] r = remote.trim().split("\\.");
        String[] c = getCurrentVersion().trim().split("\\.");
        // Example: remote "1.2.10" against installed "1.2.9" matches 1 and 2, then 10 > 9 returns
        // true; "1.2" against "1.2.0" ends equal and returns false.
        for (int i = 0; i < Math.max(r.length, c.length); i++) {
            int rv = i < r.length ? Integer.parseInt(r[i]) : 0;
            int cv = i < c.length ? Integer.parseInt(c[i]) : 0;
            if (rv != cv) {
                return rv > cv;
            }
        }
        return false;
    }

    public static boolean isNewer(String remote) {
        return isNeedUpdate(remote);
    }
}
