/*
 * Builds a ready StandingPresenter from three providers. get runs the constructor with the
 * Context, then sets the network function through BasePresenterInjector and the MineApi through
 * StandingPresenterMembersInjector. Each call takes fresh values from the providers and returns a
 * new presenter.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StandingPresenterFactory implements Factory<StandingPresenter> {
    private Provider<Context> contextProvider;

    private Provider<MineApi> serviceProvider;

    private Provider<BaseNetFunction> netFunctionProvider;

    public StandingPresenterFactory(Provider<Context> contextProvider,
        Provider<MineApi> serviceProvider,
        Provider<BaseNetFunction> netFunctionProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.netFunctionProvider = netFunctionProvider;
    }

    @Override
    public StandingPresenter get() {
        StandingPresenter instance =
                new StandingPresenter(contextProvider.get());
        // Injection follows construction because both values are fields, not constructor
        // parameters.
        BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
        StandingPresenterMembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    /**
     * Runs only the constructor, so the presenter has no network function or service until the
     * caller injects them.
     */
    public static StandingPresenter create(Context context) {
        return new StandingPresenter(context);
    }
}
