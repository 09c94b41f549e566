/*
 * Builds a StructurePresenter from three providers. get runs the constructor with the Context,
 * sets the network function through BasePresenterInjector, and passes the MineApi to
 * CompanyStructMembersInjector.injectRepository. Each call takes fresh provider values and returns
 * a new presenter, while create only runs the constructor.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StructurePresenterFactory implements Factory<StructurePresenter> {
    private Provider<Context> contextProvider;

    private Provider<MineApi> serviceProvider;

    private Provider<BaseNetFunction> netFunctionProvider;

    public StructurePresenterFactory(Provider<Context> contextProvider,
        Provider<MineApi> serviceProvider,
        Provider<BaseNetFunction> netFunctionProvider) {
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.netFunctionProvider = netFunctionProvider;
    }

    @Override
    public StructurePresenter get() {
        StructurePresenter instance =
                new StructurePresenter(contextProvider.get());
        BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
        // The MineApi taken from serviceProvider is handed to injectRepository together with this
        // instance.
        CompanyStructMembersInjector.injectRepository(instance, serviceProvider.get());
        return instance;
    }

    /**
     * Sets neither the network function nor the service; the caller has to supply both.
     */
    public static StructurePresenter create(Context context) {
        return new StructurePresenter(context);
    }
}
