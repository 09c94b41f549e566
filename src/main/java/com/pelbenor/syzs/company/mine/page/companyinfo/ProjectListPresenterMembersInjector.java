/*
 * Injects the members of an existing ProjectListPresenter. The base network function goes through
 * BasePresenterInjector and the package-private api field is assigned directly. The factory reuses
 * the static injectService, so both paths set api identically.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ProjectListPresenterMembersInjector 
    implements MembersInjector<ProjectListPresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public ProjectListPresenterMembersInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ProjectListPresenter instance) {
    inject(instance);
  }

  /**
   * Network function first, then api, each fetched fresh from its provider.
   */
  public void inject(ProjectListPresenter instance) {
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Possible because this class sits in the presenter's package, where api is visible.
   */
  public static void injectService(ProjectListPresenter instance, MineApi api) {
    instance.api = api;
  }
}
