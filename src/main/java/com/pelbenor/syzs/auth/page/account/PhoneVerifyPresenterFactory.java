/*
 * Produces PhoneVerifyPresenter instances whose context, net function and api come from the three
 * providers passed in.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerifyPresenterFactory implements Factory<PhoneVerifyPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public PhoneVerifyPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PhoneVerifyPresenter get() {
    return provideInstance();
  }

  /**
   * Constructs without any injection, leaving api null.
   */
  public static PhoneVerifyPresenter newPhoneVerifyPresenter(Context context) {
    return new PhoneVerifyPresenter(context);
  }

  /**
   * Every call builds a separate presenter. The context is passed to the constructor, then the net
   * function is injected, and finally the api through the Injector's static setApi.
   */
  public PhoneVerifyPresenter provideInstance() {
    PhoneVerifyPresenter phoneVerifyPresenter = new PhoneVerifyPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(phoneVerifyPresenter,netFunctionProvider.get());
    PhoneVerifyPresenterInjector.setApi(phoneVerifyPresenter, apiProvider.get());
    return phoneVerifyPresenter;
  }
}
