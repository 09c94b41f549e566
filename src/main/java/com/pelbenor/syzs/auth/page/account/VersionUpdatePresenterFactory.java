/*
 * Builds VersionUpdatePresenter instances and injects the context, net function and api that its
 * providers supply.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionUpdatePresenterFactory implements Factory<VersionUpdatePresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public VersionUpdatePresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VersionUpdatePresenter get() {
    return provideInstance();
  }

  /**
   * Returns a presenter built by the constructor alone, so its api is null and checkVersion would
   * dereference null.
   */
  public static VersionUpdatePresenter newVersionUpdatePresenter(Context context) {
    return new VersionUpdatePresenter(context);
  }

  /**
   * Creates a new presenter on each call, injecting the net function first and then the api
   * through the Injector's static setApi.
   */
  public VersionUpdatePresenter provideInstance() {
    VersionUpdatePresenter versionUpdatePresenter = new VersionUpdatePresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(versionUpdatePresenter,netFunctionProvider.get());
    VersionUpdatePresenterInjector.setApi(versionUpdatePresenter, apiProvider.get());
    return versionUpdatePresenter;
  }
}
