/*
 * Member injector for BaseMvpActivity: injectMembers casts the object it is given and writes a
 * presenter taken from the provider into that activity's public presenter field.
 */
package com.pelbenor.project_base.base;

import com.pelbenor.base.base.ActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseMvpActivityInjector<T extends ActivityPresenter> implements MembersInjector {
    private Provider<T> provider;

    public BaseMvpActivityInjector(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(Object o) {
        // An unchecked cast, so any argument that is not a BaseMvpActivity throws
        // ClassCastException.
        injectPresenter((BaseMvpActivity<T>) o);
    }

    public static <T extends ActivityPresenter> void setPresenter(
            BaseMvpActivity<T> instance, T presenter) {
        instance.presenter = presenter;
    }

    public static <T extends ActivityPresenter> void injectPresenter(BaseMvpActivity<T> instance, T presenter) {
        setPresenter(instance, presenter);
    }

    public void injectPresenter(BaseMvpActivity<T> instance) {
        // The provider is asked again on every call, so whether activities share a presenter
        // depends on how the provider is scoped.
        setPresenter(instance, provider.get());
    }
}
