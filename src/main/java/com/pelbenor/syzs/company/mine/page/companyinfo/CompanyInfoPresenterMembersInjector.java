/*
 * Injects the members of an existing CompanyInfoPresenter. The base network function goes through
 * BasePresenterInjector and the package-private api field is assigned directly. The factory calls
 * the same static injectService, so api is set the same way on both paths.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CompanyInfoPresenterMembersInjector
    implements MembersInjector<CompanyInfoPresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public CompanyInfoPresenterMembersInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(CompanyInfoPresenter instance) {
    inject(instance);
  }

  /**
   * Sets the network function, then api, each taken fresh from its provider.
   */
  public void inject(CompanyInfoPresenter instance) {
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Works because this class shares the presenter's package, where api is visible.
   */
  public static void injectService(CompanyInfoPresenter instance, MineApi api) {
    instance.api = api;
  }
}
