/*
 * Completes a VersionUpdatePresenter that was created elsewhere by setting its net function and
 * api.
 */
package com.pelbenor.syzs.auth.page.account;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionUpdatePresenterInjector
    implements MembersInjector<VersionUpdatePresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public VersionUpdatePresenterInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(VersionUpdatePresenter instance) {
    injectFields(instance);
  }

  /**
   * Static so the Factory can use it without an Injector instance; it only writes api.
   */
  public static void setApi(VersionUpdatePresenter instance,
                               AuthApi api) {
    instance.api = api;
  }

  /**
   * Injects the net function first and then the api, asking both providers again on each call.
   */
  public void injectFields(VersionUpdatePresenter instance) {
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    setApi(instance,this.apiProvider.get());
  }
}
