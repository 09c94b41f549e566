/*
 * Sets the dependencies of a NewPasswordPresenter that has already been constructed. injectMembers
 * first passes the network function to the base presenter, then stores the auth API. The static
 * injectAuthService is also called by NewPasswordPresenter_Factory, so both construction paths set
 * the field the same way.
 */
package com.pelbenor.syzs.auth.page.account;

import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordPresenter_MembersInjector
    implements MembersInjector<NewPasswordPresenter> {
  private final Provider<BaseNetFunction> netFunctionProvider;

  private final Provider<AuthApi> authServiceProvider;

  public NewPasswordPresenter_MembersInjector(
      Provider<BaseNetFunction> netFunctionProvider, Provider<AuthApi> authServiceProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public void injectMembers(NewPasswordPresenter instance) {
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    injectAuthService(instance, authServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the same
   * package as the presenter; the value is not checked for null.
   */
  public static void injectAuthService(NewPasswordPresenter instance, AuthApi authService) {
    instance.authService = authService;
  }
}
