/*
 * Builds EquityStructPresenter instances for dependency injection. get delegates to
 * createPresenter. So each call makes a new presenter from the context provider, injects the
 * network function and then the repository, and returns it.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquityStructPresenterFactory implements Factory<EquityStructPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> repositoryProvider;

  public EquityStructPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Only runs the constructor, so the returned presenter's repository stays null until something
   * injects it.
   */
  public static EquityStructPresenter create(Context context) {
    return new EquityStructPresenter(context);
  }

  /**
   * Every provider is read again on each call, so each presenter gets whatever the providers
   * supply at that moment.
   */
  public EquityStructPresenter createPresenter() {
    EquityStructPresenter presenter = new EquityStructPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    EquityStructMembersInjector.injectRepository(presenter, repositoryProvider.get());
    return presenter;
  }

  /**
   * Never caches: every get returns a newly built presenter.
   */
  @Override
  public EquityStructPresenter get() {
    return createPresenter();
  }
}
