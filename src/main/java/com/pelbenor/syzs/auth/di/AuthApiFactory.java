/*
 * Supplies AuthApi instances to Dagger. get() fetches a Retrofit instance from the provider,
 * passes it to AuthApiModule.provideAuthApi, and throws a NullPointerException with the @Provides
 * message if that call returns null. The static variant calls the module directly with a given
 * Retrofit and has no null check.
 */
package com.pelbenor.syzs.auth.di;

import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthApiFactory implements Factory<AuthApi> {
  private AuthApiModule module;
  private Provider<Retrofit> retrofitProvider;

  public AuthApiFactory(AuthApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthApi provideAuthApi(AuthApiModule instance, Retrofit retrofit) {
    return instance.provideAuthApi(retrofit);
  }

  public AuthApi provideAuthApi() {
    return Preconditions.checkNotNull(
        module.provideAuthApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthApi get() {
    return provideAuthApi();
  }
}
