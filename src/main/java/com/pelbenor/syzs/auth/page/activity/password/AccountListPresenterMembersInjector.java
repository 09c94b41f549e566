/*
 * Sets the injectable members on an AccountListPresenter that already exists: the base network
 * function first, then authService. It constructs nothing itself.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AccountListPresenterMembersInjector implements MembersInjector<AccountListPresenter> {
  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<AuthApi> authServiceProvider;

  public AccountListPresenterMembersInjector(Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<AuthApi> authServiceProvider) {
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(AccountListPresenter instance) {
    // Each call asks both providers for a value, so injecting the same instance again may replace
    // what it held.
    BasePresenterInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly; the factory also calls this setter after
   * construction.
   */
  public static void injectAuthService(AccountListPresenter instance, AuthApi authService) {
    instance.authService = authService;
  }
}
