/*
 * Builds NewPasswordPresenter instances for Dagger from three providers. The context goes to the
 * constructor, and then the base network function and the auth API are set through their
 * injectors. get() asks each provider for a value on every call.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPasswordPresenter_Factory implements Factory<NewPasswordPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> netFunctionProvider;

  private final Provider<AuthApi> authServiceProvider;

  public NewPasswordPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public NewPasswordPresenter get() {
    NewPasswordPresenter instance = new NewPasswordPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    // Reuses the static setter from NewPasswordPresenter_MembersInjector, so this path and
    // injectMembers write authService the same way.
    NewPasswordPresenter_MembersInjector.injectAuthService(instance, authServiceProvider.get());
    return instance;
  }

  /**
   * Builds a presenter from a context only, leaving both the network function and authService
   * unset.
   */
  public static NewPasswordPresenter newNewPasswordPresenter(Context context) {
    return new NewPasswordPresenter(context);
  }
}
