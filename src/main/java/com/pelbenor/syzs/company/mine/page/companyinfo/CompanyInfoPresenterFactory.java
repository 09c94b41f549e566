/*
 * Builds CompanyInfoPresenter instances for Dagger. It wires a context, the base network function
 * and the MineApi service from three providers into each new presenter.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompanyInfoPresenterFactory implements Factory<CompanyInfoPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public CompanyInfoPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CompanyInfoPresenter get() {
    // The presenter has to exist before the two injections below can write into it. Each get()
    // call asks all providers again.
    CompanyInfoPresenter presenter = new CompanyInfoPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    CompanyInfoPresenterMembersInjector.injectService(presenter, serviceProvider.get());
    return presenter;
  }
  
  /**
   * Only constructs the presenter. The network function and api stay unset until the caller
   * injects them.
   */
  public static CompanyInfoPresenter create(Context context) {
    return new CompanyInfoPresenter(context);
  }
}
