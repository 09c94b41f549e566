/*
 * Builds AccountListPresenter objects for dependency injection: it calls the constructor with the
 * provided context, then sets the base network function, then sets authService.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountListPresenterFactory implements Factory<AccountListPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<AuthApi> authServiceProvider;

  public AccountListPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<AuthApi> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Only constructs the presenter; no members are injected, so authService stays null unless it is
   * set elsewhere.
   */
  public static AccountListPresenter create(Context context) {
    return new AccountListPresenter(context);
  }

  public AccountListPresenter createInstance() {
    // Every get call builds a new presenter and asks each provider for a fresh value; nothing is
    // cached between calls.
    AccountListPresenter instance = new AccountListPresenter(contextProvider.get());
    BasePresenterInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    // Reuses the members injector's static setter, because authService is package-private and is
    // assigned directly.
    AccountListPresenterMembersInjector.injectAuthService(instance, authServiceProvider.get());
    return instance;
  }

  @Override
  public AccountListPresenter get() {
    return createInstance();
  }
}
