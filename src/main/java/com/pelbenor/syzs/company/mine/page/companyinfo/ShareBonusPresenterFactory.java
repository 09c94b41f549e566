/*
 * Builds ShareBonusPresenter instances for Dagger. It takes a context, the base network function
 * and the MineApi service from three providers and wires them into each new presenter.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShareBonusPresenterFactory implements Factory<ShareBonusPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public ShareBonusPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShareBonusPresenter get() {
    // The presenter has to exist before the injections below can write into it. Each get() call
    // queries all providers again.
    ShareBonusPresenter presenter = new ShareBonusPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    ShareBonusPresenterMembersInjector.injectService(presenter, serviceProvider.get());
    return presenter;
  }
  
  /**
   * Only constructs the presenter. The network function and api must be injected before loadAmount
   * or shareBonus.
   */
  public static ShareBonusPresenter create(Context context) {
    return new ShareBonusPresenter(context);
  }
}
