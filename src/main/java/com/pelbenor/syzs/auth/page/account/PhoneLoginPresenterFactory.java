/*
 * Builds PhoneLoginPresenter instances and wires in the context, net function and api supplied by
 * three providers.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginPresenterFactory implements Factory<PhoneLoginPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public PhoneLoginPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    return provideInstance();
  }

  /**
   * Gives an unwired presenter with no net function and a null api.
   */
  public static PhoneLoginPresenter newPhoneLoginPresenter(Context context) {
    return new PhoneLoginPresenter(context);
  }

  /**
   * Creates a new presenter per call. The context goes to the constructor, then the net function
   * and api are injected, reusing the Injector's static setApi for the package-private field.
   */
  public PhoneLoginPresenter provideInstance() {
    PhoneLoginPresenter phoneLoginPresenter = new PhoneLoginPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(phoneLoginPresenter,netFunctionProvider.get());
    PhoneLoginPresenterInjector.setApi(phoneLoginPresenter, apiProvider.get());
    return phoneLoginPresenter;
  }
}
