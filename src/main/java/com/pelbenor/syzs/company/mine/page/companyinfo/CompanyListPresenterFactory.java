/*
 * Builds a ready CompanyListPresenter from three providers. get runs the constructor with the
 * Context, then sets the network function through BasePresenterInjector and the MineApi through
 * CompanyListPresenterMembersInjector. Each call takes fresh values from the providers and returns
 * a new presenter.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompanyListPresenterFactory implements Factory<CompanyListPresenter> {
    private Provider<Context> contextProvider;

    private Provider<MineApi> serviceProvider;

    private Provider<BaseNetFunction> netFunctionProvider;

    public CompanyListPresenterFactory(Provider<Context> contextProvider,
        Provider<MineApi> serviceProvider,
        Provider<BaseNetFunction> netFunctionProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.netFunctionProvider = netFunctionProvider;
    }

    @Override
    public CompanyListPresenter get() {
        CompanyListPresenter instance =
                new CompanyListPresenter(contextProvider.get());
        // Injection has to follow construction because both values are set as fields, not passed
        // to the constructor.
        BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
        CompanyListPresenterMembersInjector.injectService(instance, serviceProvider.get());
        return instance;
    }

    /**
     * Runs only the constructor, so the returned presenter has neither network function nor
     * service until the caller injects them.
     */
    public static CompanyListPresenter create(Context context) {
        return new CompanyListPresenter(context);
    }
}
