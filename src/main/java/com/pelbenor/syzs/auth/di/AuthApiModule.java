/*
 * Builds AuthApi from the injected Retrofit via retrofit.create; the provider is unscoped, so
 * every injection gets a fresh proxy.
 */
package com.pelbenor.syzs.auth.di;

import com.pelbenor.syzs.auth.api.AuthApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class AuthApiModule {
    @Provides
    AuthApi provideAuthApi(Retrofit retrofit){
        return retrofit.create(AuthApi.class);
    }
}
