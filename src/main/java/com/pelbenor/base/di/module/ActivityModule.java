/*
 * A Dagger module that binds one activity as both the Activity and the Context, so an injected
 * Context is the activity rather than the application.
 */
package com.pelbenor.base.di.module;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    public Context provideContext() {
        return activity;
    }
}
