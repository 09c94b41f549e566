/*
 * Injects the members of an existing ProjectBillPresenter. The base network function goes through
 * BasePresenterInjector and the api field is assigned directly. The factory uses the same static
 * injectService, so api is set identically on both paths.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProjectBillPresenterMembersInjector 
    implements MembersInjector<ProjectBillPresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public ProjectBillPresenterMembersInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ProjectBillPresenter instance) {
    inject(instance);
  }

  /**
   * Network function first, then api, each fetched from its provider on this call.
   */
  public void inject(ProjectBillPresenter instance) {
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Relies on sharing the presenter's package, since api is package-private.
   */
  public static void injectService(ProjectBillPresenter instance, MineApi api) {
    instance.api = api;
  }
}
