/*
 * All four methods end in startActivity(Context, Intent); startIntent and start are plain aliases.
 */
package com.pelbenor.base.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Starts activities from any Context; outside an Activity the start needs a new task. */
public final class ActivityStarter {

    private ActivityStarter() {
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, new Intent(context, cls));
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // The flag is added to the caller's own Intent object, so it stays on that intent if
            // the intent is reused.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startIntent(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void start(Context context, Intent intent) {
        startActivity(context, intent);
    }
}
