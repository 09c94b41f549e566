/*
 * Builds ProjectIntroPresenter instances for Dagger. It takes a context, the base network function
 * and the MineApi service from three providers and injects the latter two into each new presenter.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class  ProjectIntroPresenterFactory implements Factory<ProjectIntroPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public ProjectIntroPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProjectIntroPresenter get() {
    // The presenter must exist before the two injections below write into it. Every get() call
    // pulls new values from all providers.
    ProjectIntroPresenter presenter = new ProjectIntroPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    ProjectIntroPresenterMembersInjector.injectService(presenter, serviceProvider.get());
    return presenter;
  }
  
  /**
   * Only constructs the presenter. The network function and api stay unset until the caller
   * injects them.
   */
  public static ProjectIntroPresenter create(Context context) {
    return new ProjectIntroPresenter(context);
  }
}
