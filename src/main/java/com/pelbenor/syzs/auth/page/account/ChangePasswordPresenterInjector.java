/*
 * Fills the dependencies of a ChangePasswordPresenter that already exists, rather than creating
 * one.
 */
package com.pelbenor.syzs.auth.page.account;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenterInjector
    implements MembersInjector<ChangePasswordPresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public ChangePasswordPresenterInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    injectFields(instance);
  }

  /**
   * Static so the Factory can use it without an Injector instance; it only overwrites the api
   * field.
   */
  public static void setApi(ChangePasswordPresenter instance,
                               AuthApi api) {
    instance.api = api;
  }

  /**
   * Sets the net function first and then the api, calling get on each provider every time it runs.
   */
  public void injectFields(ChangePasswordPresenter instance) {
    BasePresenterInjector.injectNetFunction(instance,netFunctionProvider.get());

    setApi(instance,this.apiProvider.get());
  }
}
