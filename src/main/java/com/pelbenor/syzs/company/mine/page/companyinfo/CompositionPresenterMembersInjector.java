/*
 * Fills the injected fields of an existing CompositionPresenter: the network function through
 * BasePresenterInjector and the MineApi through injectService. injectMembers reads each provider
 * once per call. CompositionPresenterFactory calls the same static injectService, so both paths
 * assign the service identically.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * A {@link MembersInjector} implementation for {@link CompositionPresenter}.
 *
 */
public final class CompositionPresenterMembersInjector
        implements MembersInjector<CompositionPresenter> {
    private Provider<BaseNetFunction> netFunctionProvider;

    private Provider<MineApi> serviceProvider;

    public CompositionPresenterMembersInjector(Provider<BaseNetFunction> netFunctionProvider,
        Provider<MineApi> serviceProvider) {
        this.netFunctionProvider = netFunctionProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public void injectMembers(CompositionPresenter instance) {
        BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
        injectService(instance, serviceProvider.get());
    }

    /**
     * Writes the package-private field directly, which works only because this class is in the
     * presenter's package.
     */
    public static void injectService(CompositionPresenter instance, MineApi service) {
        instance.service = service;
    }
}
