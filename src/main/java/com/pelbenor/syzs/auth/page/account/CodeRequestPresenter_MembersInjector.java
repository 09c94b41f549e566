/*
 * Dagger members injector for CodeRequestPresenter. It holds providers for the net function and
 * the AuthApi, and on each injectMembers call it takes a value from each provider and writes it
 * into the presenter.
 */
package com.pelbenor.syzs.auth.page.account;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector for CodeRequestPresenter. It sets the net function first, then the API.
 */
public final class CodeRequestPresenter_MembersInjector
    implements MembersInjector<CodeRequestPresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<AuthApi> apiProvider;

  public CodeRequestPresenter_MembersInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> apiProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(CodeRequestPresenter instance) {
    injectFields(instance);
  }

  /**
   * Static, so code that already holds an AuthApi can set it without building an injector.
   */
  public static void setApi(CodeRequestPresenter instance,
                               AuthApi api) {
    // The API is written to the authService field, not to a field named api.
    instance.authService = api;
  }

  public void injectFields(CodeRequestPresenter instance) {
    // The net function is set through BasePresenterInjector, not by a field write in this class.
    BasePresenterInjector.injectNetFunction(instance,netFunctionProvider.get());

    setApi(instance,this.apiProvider.get());
  }
}
