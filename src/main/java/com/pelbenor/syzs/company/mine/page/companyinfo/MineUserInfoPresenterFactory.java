/*
 * Creates MineUserInfoPresenter instances for injection. get delegates to createPresenter, which
 * constructs the presenter with the provided context and then injects the network function and the
 * repository, in that order.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineUserInfoPresenterFactory implements Factory<MineUserInfoPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> repositoryProvider;

  public MineUserInfoPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Only the constructor runs, so the repository of the result stays null.
   */
  public static MineUserInfoPresenter create(Context context) {
    return new MineUserInfoPresenter(context);
  }

  /**
   * All three providers are read again each time.
   */
  public MineUserInfoPresenter createPresenter() {
    MineUserInfoPresenter presenter = new MineUserInfoPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    MineUserInfoMembersInjector.injectRepository(presenter, repositoryProvider.get());
    return presenter;
  }

  /**
   * No caching: every get returns a new presenter.
   */
  @Override
  public MineUserInfoPresenter get() {
    return createPresenter();
  }
}
