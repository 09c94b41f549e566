/*
 * Builds PhoneBackPsdPresenter objects for dependency injection: it constructs one with the
 * provided context, then injects the base network function and authService, in that order.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.auth.api.AuthApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PhoneBackPsdPresenterFactory implements Factory<PhoneBackPsdPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> baseNetFunctionProvider;

  private final Provider<AuthApi> authServiceProvider;

  public PhoneBackPsdPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider,
      Provider<AuthApi> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
    this.authServiceProvider = authServiceProvider;
  }

  /**
   * Returns a bare presenter with no members injected, so its authService is null.
   */
  public static PhoneBackPsdPresenter create(Context context) {
    return new PhoneBackPsdPresenter(context);
  }

  public PhoneBackPsdPresenter createInstance() {
    // get builds a new presenter and pulls a new value from each provider on every call, with no
    // caching.
    PhoneBackPsdPresenter instance = new PhoneBackPsdPresenter(contextProvider.get());
    BasePresenterInjector.injectBaseNetFunction(instance, baseNetFunctionProvider.get());
    // Delegates to the members injector's static setter so the package-private field is assigned
    // in one place.
    PhoneBackPsdPresenterMembersInjector.injectAuthService(instance, authServiceProvider.get());
    return instance;
  }

  @Override
  public PhoneBackPsdPresenter get() {
    return createInstance();
  }
}
