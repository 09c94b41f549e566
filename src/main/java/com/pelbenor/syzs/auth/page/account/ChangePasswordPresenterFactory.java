/*
 * Builds fully wired ChangePasswordPresenter instances from three providers. The context goes to
 * the constructor, then the net function and the api are injected, in that order.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenterFactory implements Factory<ChangePasswordPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public ChangePasswordPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return provideInstance();
  }

  /**
   * Bare construction only: the result has no net function, and its api is null.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter(Context context) {
    return new ChangePasswordPresenter(context);
  }

  /**
   * Each call creates a new presenter and pulls a fresh value from every provider. It reuses the
   * Injector's static setApi to fill the package-private api field.
   */
  public ChangePasswordPresenter provideInstance() {
    ChangePasswordPresenter changePasswordPresenter = new ChangePasswordPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(changePasswordPresenter,netFunctionProvider.get());
    ChangePasswordPresenterInjector.setApi(changePasswordPresenter, apiProvider.get());
    return changePasswordPresenter;
  }
}
