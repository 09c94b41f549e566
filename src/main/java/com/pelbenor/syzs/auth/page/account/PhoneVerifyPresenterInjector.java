/*
 * Injects the net function and api into a PhoneVerifyPresenter after it has been constructed.
 */
package com.pelbenor.syzs.auth.page.account;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneVerifyPresenterInjector
    implements MembersInjector<PhoneVerifyPresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public PhoneVerifyPresenterInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(PhoneVerifyPresenter instance) {
    injectFields(instance);
  }

  /**
   * Assigns only the package-private api field, and is static so the Factory can call it too.
   */
  public static void setApi(PhoneVerifyPresenter instance,
                               AuthApi api) {
    instance.api = api;
  }

  /**
   * Injects the net function first and the api second, querying both providers again on each call.
   */
  public void injectFields(PhoneVerifyPresenter instance) {
    BasePresenterInjector.injectNetFunction(instance,netFunctionProvider.get());

    setApi(instance,this.apiProvider.get());
  }
}
