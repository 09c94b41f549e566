/*
 * Injects the members of an existing AgentStatisticsPresenter. The base network function goes
 * through BasePresenterInjector and the package-private api field is assigned directly. The
 * factory also calls injectService, so both creation paths set api the same way.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AgentStatisticsPresenterMembersInjector
    implements MembersInjector<AgentStatisticsPresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public AgentStatisticsPresenterMembersInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(AgentStatisticsPresenter instance) {
    inject(instance);
  }

  /**
   * Sets the network function first, then api, each taken from its provider on this call.
   */
  public void inject(AgentStatisticsPresenter instance) {
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Relies on sharing the presenter's package, since api has package visibility.
   */
  public static void injectService(AgentStatisticsPresenter instance, MineApi api) {
    instance.api = api;
  }
}
