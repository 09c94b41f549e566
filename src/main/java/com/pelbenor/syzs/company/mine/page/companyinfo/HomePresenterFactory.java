/*
 * Creates HomePresenter instances for injection. get calls createPresenter, which builds a
 * presenter from the provided context and then injects the network function and the repository, in
 * that order.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> repositoryProvider;

  public HomePresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Constructor only: the repository field of the result stays null.
   */
  public static HomePresenter create(Context context) {
    return new HomePresenter(context);
  }

  /**
   * Reads all three providers each time it is called.
   */
  public HomePresenter createPresenter() {
    HomePresenter presenter = new HomePresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    HomeMembersInjector.injectRepository(presenter, repositoryProvider.get());
    return presenter;
  }

  /**
   * Returns a new presenter on every call; nothing is cached.
   */
  @Override
  public HomePresenter get() {
    return createPresenter();
  }
}
