/*
 * Injects the members of an existing VersionUpdatePresenter. The base network function goes
 * through BasePresenterInjector and the package-private api field is assigned directly. The
 * factory calls this static injectService as well, so api is set identically on both paths.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class VersionUpdatePresenterMembersInjector 
    implements MembersInjector<VersionUpdatePresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public VersionUpdatePresenterMembersInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(VersionUpdatePresenter instance) {
    inject(instance);
  }

  /**
   * Network function first, then api, each fetched from its provider on this call.
   */
  public void inject(VersionUpdatePresenter instance) {
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Works only because this class shares the presenter's package, where api is visible.
   */
  public static void injectService(VersionUpdatePresenter instance, MineApi api) {
    instance.api = api;
  }
}
