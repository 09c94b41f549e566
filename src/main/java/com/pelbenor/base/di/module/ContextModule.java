/*
 * Wraps ActivityModule.provideContext in a Provider; the method reference calls the module on each
 * get and returns the module's activity.
 */
package com.pelbenor.base.di.module;

import android.content.Context;

import javax.inject.Provider;

/** Provider of ActivityModule's Context binding. */
public final class ContextModule {

    private ContextModule() {
    }

    public static Provider<Context> create(ActivityModule module) {
        return module::provideContext;
    }

    public static Provider<Context> provideContext(ActivityModule module) {
        return create(module);
    }
}
