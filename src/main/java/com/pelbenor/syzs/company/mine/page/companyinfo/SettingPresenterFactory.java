/*
 * Builds SettingPresenter instances for injection. get delegates to createPresenter, which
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

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> repositoryProvider;

  public SettingPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Runs only the constructor; the returned presenter has a null repository.
   */
  public static SettingPresenter create(Context context) {
    return new SettingPresenter(context);
  }

  /**
   * All providers are read again each time.
   */
  public SettingPresenter createPresenter() {
    SettingPresenter presenter = new SettingPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    SettingMembersInjector.injectRepository(presenter, repositoryProvider.get());
    return presenter;
  }

  /**
   * Never reuses a presenter; every call builds a new one.
   */
  @Override
  public SettingPresenter get() {
    return createPresenter();
  }
}
