/*
 * A single shared registry of open activities: BaseActivity adds itself in onCreate and removes
 * itself in onDestroy, and finishAll or exitApp end them together. Starting an activity is passed
 * on to ActivityStarter.
 */
package com.pelbenor.base.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.pelbenor.base.navigation.ActivityStarter;

import java.util.ArrayList;
import java.util.List;

/** Keeps the open activities (BaseActivity adds and removes itself) so they can be finished together. */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Adding the same activity twice keeps two entries; removeActivity drops only the first,
        // and does nothing for an activity that is not in the list.
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAll() {
        // The loop runs over a copy, so removals from the list cannot disturb it.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is emptied at once instead of waiting for each onDestroy to remove its entry.
        activities.clear();
    }

    public void finishAllActivity() {
        finishAll();
    }

    /** Finishes every activity, then ends the process. */
    public static void exitApp() {
        getInstance().finishAll();
        Process.killProcess(Process.myPid());
    }

    public static void startActivity(Context context, Intent intent) {
        ActivityStarter.startActivity(context, intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        ActivityStarter.startActivity(context, cls);
    }
}
