/*
 * Supplies PhoneChangePresenter instances with their context, net function and api, each read from
 * a provider held since construction.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneChangePresenterFactory implements Factory<PhoneChangePresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public PhoneChangePresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PhoneChangePresenter get() {
    return provideInstance();
  }

  /**
   * Plain construction: the result has no net function, and its api stays null until setApi is
   * called.
   */
  public static PhoneChangePresenter newPhoneChangePresenter(Context context) {
    return new PhoneChangePresenter(context);
  }

  /**
   * Each call makes a separate presenter and calls get on every provider. The net function is
   * injected before the api.
   */
  public PhoneChangePresenter provideInstance() {
    PhoneChangePresenter phoneChangePresenter = new PhoneChangePresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(phoneChangePresenter, netFunctionProvider.get());
    PhoneChangePresenterInjector.setApi(phoneChangePresenter, apiProvider.get());
    return phoneChangePresenter;
  }
}
