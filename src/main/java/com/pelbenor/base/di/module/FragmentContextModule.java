/*
 * Returns FragmentModule's Context directly: the host activity at call time, or null if the
 * fragment is not attached.
 */
package com.pelbenor.base.di.module;

import android.content.Context;

/** FragmentModule's Context binding. */
public final class FragmentContextModule {

    private FragmentContextModule() {
    }

    public static Context provideContext(FragmentModule module) {
        return module.provideContext();
    }
}
