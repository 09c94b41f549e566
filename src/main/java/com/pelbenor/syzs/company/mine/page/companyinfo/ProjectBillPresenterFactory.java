/*
 * Builds ProjectBillPresenter instances for Dagger. It takes the context, the base network
 * function and the MineApi service from three providers. Construction already reads the login
 * session.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProjectBillPresenterFactory implements Factory<ProjectBillPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public ProjectBillPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProjectBillPresenter get() {
    // Construction precedes the injections below, which write into the new presenter. Each get()
    // call queries every provider anew.
    ProjectBillPresenter presenter = new ProjectBillPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    ProjectBillPresenterMembersInjector.injectService(presenter, serviceProvider.get());
    return presenter;
  }
  
  /**
   * Constructs without injecting. The network function and api must be injected before either load
   * method is called.
   */
  public static ProjectBillPresenter create(Context context) {
    return new ProjectBillPresenter(context);
  }
}
