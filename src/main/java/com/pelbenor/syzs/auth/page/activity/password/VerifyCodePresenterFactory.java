/*
 * Builds VerifyCodePresenter objects for dependency injection: it constructs one with the provided
 * context, injects the base network function, and then injects authService.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<AuthApi> authServiceProvider;

  public VerifyCodePresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<AuthApi> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Constructs the presenter without injecting anything, so authService is still null afterwards.
   */
  public static VerifyCodePresenter create(Context context) {
    return new VerifyCodePresenter(context);
  }

  public VerifyCodePresenter createInstance() {
    // A new presenter is built on every get call, and each provider is asked again for its value.
    VerifyCodePresenter instance = new VerifyCodePresenter(contextProvider.get());
    BasePresenterInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    // The members injector's static setter is reused so the package-private field is written in
    // one place.
    VerifyCodePresenterMembersInjector.injectAuthService(instance, authServiceProvider.get());
    return instance;
  }

  @Override
  public VerifyCodePresenter get() {
    return createInstance();
  }
}
