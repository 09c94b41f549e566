/*
 * Injects the net function and api into an existing LoginPresenter from two providers.
 */
package com.pelbenor.syzs.auth.page.account;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenterInjector
    implements MembersInjector<LoginPresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;
  private Provider<AuthApi> apiProvider;

  public LoginPresenterInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectFields(instance);
  }

  /**
   * Writes the package-private api field directly, which works because both classes share a
   * package.
   */
  public static void setApi(LoginPresenter instance,
                               AuthApi api) {
    instance.api = api;
  }

  /**
   * Injects the net function first and then the api, asking each provider again on every run.
   */
  public void injectFields(LoginPresenter instance) {
    BasePresenterInjector.injectNetFunction(instance,netFunctionProvider.get());
    setApi(instance,apiProvider.get());
  }
}
