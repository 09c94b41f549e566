/*
 * Member injector for BaseMvpFragment: injectMembers casts its argument and writes a presenter
 * taken from the provider into the fragment's public presenter field.
 */
package com.pelbenor.project_base.base;

import com.pelbenor.base.base.FragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseMvpFragmentInjector<T extends FragmentPresenter> implements MembersInjector {
    private Provider<T> provider;

    public BaseMvpFragmentInjector(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(Object o) {
        // An unchecked cast: an argument that is not a BaseMvpFragment throws ClassCastException
        // here.
        injectPresenter((BaseMvpFragment<T>) o);
    }

    public static <T extends FragmentPresenter> void setPresenter(
            BaseMvpFragment<T> instance, T presenter) {
        instance.presenter = presenter;
    }

    public static <T extends FragmentPresenter> void injectPresenter(BaseMvpFragment<T> instance, T presenter) {
        setPresenter(instance, presenter);
    }

    public void injectPresenter(BaseMvpFragment<T> instance) {
        // Pulls a new value from the provider on every call, so sharing between fragments depends
        // on the provider's scope.
        setPresenter(instance, provider.get());
    }
}
