/*
 * A Dagger module that binds one fragment and its host activity; the activity is looked up each
 * time it is provided, not stored.
 */
package com.pelbenor.base.di.module;

import android.content.Context;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private final Fragment fragment;

    /**
     * Only the fragment is kept; nothing is read from it until a binding is requested.
     */
    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public Fragment provideFragment() {
        return fragment;
    }

    /** The host activity: injection runs in onViewCreated, so the fragment is attached. */
    @Provides
    public Context provideContext() {
        return fragment.getActivity();
    }
}
