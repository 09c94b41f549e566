/*
 * Dagger factory that supplies MineApi from MineModule, using a Retrofit instance pulled from a
 * provider. get delegates to createMineApi. That method asks the provider for Retrofit and the
 * module for the API on every call, with no caching here.
 */
package com.pelbenor.syzs.company.mine.di.module;

import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MineApiFactory implements Factory<MineApi> {
    private MineModule module;
    private Provider<Retrofit> retrofitProvider;

    public MineApiFactory(MineModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MineApi get() {
        return createMineApi();
    }

    public static MineApi provideService(MineModule module, Retrofit retrofit) {
        return module.provideMineApi(retrofit);
    }

    /**
     * A null result from the module throws a NullPointerException carrying the message below.
     */
    public MineApi createMineApi() {
        return Preconditions.checkNotNull(
                module.provideMineApi(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

}
