/*
 * Wraps FragmentModule.provideFragment in a Provider, so each get returns the fragment given to
 * the module.
 */
package com.pelbenor.base.di.module;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

/** Provider of FragmentModule's Fragment binding. */
public final class FragmentProviderModule {

    private FragmentProviderModule() {
    }

    public static Provider<Fragment> create(FragmentModule module) {
        return module::provideFragment;
    }

    /**
     * An alias of create that returns a new Provider on each call.
     */
    public static Provider<Fragment> provideFragment(FragmentModule module) {
        return create(module);
    }
}
