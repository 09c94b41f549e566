/*
 * Completes an existing PhoneLoginPresenter by injecting its net function and api.
 */
package com.pelbenor.syzs.auth.page.account;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginPresenterInjector
    implements MembersInjector<PhoneLoginPresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public PhoneLoginPresenterInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(PhoneLoginPresenter instance) {
    injectFields(instance);
  }

  /**
   * Static so the Factory can reuse it; it sets only the api field.
   */
  public static void setApi(PhoneLoginPresenter instance,
                               AuthApi api) {
    instance.api = api;
  }

  /**
   * Injects the net function first and then the api, asking each provider again on every call.
   */
  public void injectFields(PhoneLoginPresenter instance) {
    BasePresenterInjector.injectNetFunction(instance,netFunctionProvider.get());

    setApi(instance,this.apiProvider.get());
  }
}
