/*
 * Builds CodeRequestPresenter instances for Dagger from three providers. The context goes to the
 * constructor, and then the network function and the auth API are set on the new object. get()
 * asks each provider for a value on every call.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeRequestPresenter_Factory implements Factory<CodeRequestPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> netFunctionProvider;

  private final Provider<AuthApi> authServiceProvider;

  public CodeRequestPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public CodeRequestPresenter get() {
    // Order matters here: the object is constructed first, then given the base network function,
    // then the API, and it is returned only after both are set.
    CodeRequestPresenter instance = new CodeRequestPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    CodeRequestPresenter_MembersInjector.setApi(instance, authServiceProvider.get());
    return instance;
  }

  /**
   * Builds a presenter from a context only; neither the network function nor the API is set.
   */
  public static CodeRequestPresenter newCodeRequestPresenter(Context context) {
    return new CodeRequestPresenter(context);
  }
}
