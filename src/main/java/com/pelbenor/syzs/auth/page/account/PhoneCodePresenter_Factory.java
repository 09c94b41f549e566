/*
 * Builds PhoneCodePresenter instances for Dagger from three providers. The context goes to the
 * constructor, and then the network function and the auth API are set through their injectors.
 * get() asks each provider for a value on every call.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCodePresenter_Factory implements Factory<PhoneCodePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<BaseNetFunction> netFunctionProvider;

  private final Provider<AuthApi> authServiceProvider;

  public PhoneCodePresenter_Factory(
      Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<AuthApi> authServiceProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public PhoneCodePresenter get() {
    PhoneCodePresenter instance = new PhoneCodePresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    // Uses the same static setter as PhoneCodePresenter_MembersInjector.injectMembers, so the
    // field is written identically either way.
    PhoneCodePresenter_MembersInjector.injectAuthService(instance, authServiceProvider.get());
    return instance;
  }

  /**
   * Builds a presenter from a context only; the network function and API stay unset.
   */
  public static PhoneCodePresenter newPhoneCodePresenter(Context context) {
    return new PhoneCodePresenter(context);
  }
}
