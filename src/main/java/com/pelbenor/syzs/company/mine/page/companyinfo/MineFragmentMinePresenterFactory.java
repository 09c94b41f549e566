/*
 * Produces MineFragmentMinePresenter instances for injection. get delegates to createPresenter.
 * That method constructs the presenter with the provided context, injects the network function,
 * and then injects the repository before returning the presenter.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineFragmentMinePresenterFactory implements Factory<MineFragmentMinePresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> repositoryProvider;

  public MineFragmentMinePresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Only the constructor runs here, so the repository field of the returned presenter is still
   * null.
   */
  public static MineFragmentMinePresenter create(Context context) {
    return new MineFragmentMinePresenter(context);
  }

  /**
   * All providers are read again on each call.
   */
  public MineFragmentMinePresenter createPresenter() {
    MineFragmentMinePresenter presenter = new MineFragmentMinePresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    MineFragmentMineMembersInjector.injectRepository(presenter, repositoryProvider.get());
    return presenter;
  }

  /**
   * Every call builds a separate presenter; nothing is reused.
   */
  @Override
  public MineFragmentMinePresenter get() {
    return createPresenter();
  }
}
