/*
 * Hands out RegisterPresenter instances, each wired with the context, net function and api that
 * its three providers return.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<RegisterPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public RegisterPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance();
  }

  /**
   * Only constructs: no net function is injected and api stays null.
   */
  public static RegisterPresenter newRegisterPresenter(Context context) {
    return new RegisterPresenter(context);
  }

  /**
   * Nothing is cached. Each call constructs a new presenter and then injects the net function and
   * the api, in that order.
   */
  public RegisterPresenter provideInstance() {
    RegisterPresenter registerPresenter = new RegisterPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(registerPresenter,netFunctionProvider.get());
    RegisterPresenterInjector.setApi(registerPresenter, apiProvider.get());
    return registerPresenter;
  }
}
