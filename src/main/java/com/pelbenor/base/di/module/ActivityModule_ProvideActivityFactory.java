/*
 * A Dagger Factory that asks the module for its activity on every get, so each call returns the
 * activity given to the module.
 */
package com.pelbenor.base.di.module;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {

    private final ActivityModule module;

    public ActivityModule_ProvideActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return module.provideActivity();
    }

    public static Provider<Activity> create(ActivityModule module) {
        return new ActivityModule_ProvideActivityFactory(module);
    }

    /**
     * Same as create: it makes a new factory on each call.
     */
    public static Provider<Activity> provideActivity(ActivityModule module) {
        return create(module);
    }
}
