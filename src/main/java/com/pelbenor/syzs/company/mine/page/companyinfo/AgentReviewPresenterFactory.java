/*
 * Builds AgentReviewPresenter instances for Dagger. It takes the context, the base network
 * function and the MineApi service from three providers and wires them into a new presenter.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AgentReviewPresenterFactory implements Factory<AgentReviewPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public AgentReviewPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AgentReviewPresenter get() {
    // The presenter is constructed first because both injections below write into it. Each get()
    // call asks every provider again.
    AgentReviewPresenter presenter = new AgentReviewPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    AgentReviewPresenterMembersInjector.injectService(presenter, serviceProvider.get());
    return presenter;
  }
  
  /**
   * Only constructs the presenter. Neither the network function nor api is set, so the caller has
   * to inject both before any load.
   */
  public static AgentReviewPresenter create(Context context) {
    return new AgentReviewPresenter(context);
  }
}
