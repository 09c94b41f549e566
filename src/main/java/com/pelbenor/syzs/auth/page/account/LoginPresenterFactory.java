/*
 * Creates LoginPresenter instances wired with a context, a net function and an api, taken from the
 * three providers given to the constructor.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;
  private Provider<AuthApi> apiProvider;

  public LoginPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

    @Override
  public LoginPresenter get() {
    return provideInstance();
  }

  /**
   * Returns a presenter with no net function injected and a null api.
   */
  public static LoginPresenter newLoginPresenter(Context context) {
    return new LoginPresenter(context);
  }

  /**
   * Builds a new presenter on every call. The constructor runs first, then the net function is
   * injected, then the api through the Injector's static setApi.
   */
  public LoginPresenter provideInstance() {
    LoginPresenter loginPresenter = new LoginPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(loginPresenter,netFunctionProvider.get());
    LoginPresenterInjector.setApi(loginPresenter, apiProvider.get());
    return loginPresenter;
  }
}
