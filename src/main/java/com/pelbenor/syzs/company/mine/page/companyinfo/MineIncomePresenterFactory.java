/*
 * Builds MineIncomePresenter instances for injection. get calls createPresenter, which makes the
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

public final class MineIncomePresenterFactory implements Factory<MineIncomePresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> repositoryProvider;

  public MineIncomePresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Constructs the presenter without injecting anything; its repository is null.
   */
  public static MineIncomePresenter create(Context context) {
    return new MineIncomePresenter(context);
  }

  /**
   * Each call reads every provider again.
   */
  public MineIncomePresenter createPresenter() {
    MineIncomePresenter presenter = new MineIncomePresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    MineIncomeMembersInjector.injectRepository(presenter, repositoryProvider.get());
    return presenter;
  }

  /**
   * Hands out a new presenter on every call.
   */
  @Override
  public MineIncomePresenter get() {
    return createPresenter();
  }
}
