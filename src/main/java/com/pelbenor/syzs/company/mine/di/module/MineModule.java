/*
 * Dagger module that builds MineApi by letting Retrofit.create generate an implementation of the
 * interface from the injected Retrofit.
 */
package com.pelbenor.syzs.company.mine.di.module;

import com.pelbenor.syzs.company.mine.api.MineApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class MineModule {

    @Provides
    MineApi provideMineApi(Retrofit retrofit) {
        return retrofit.create(MineApi.class);
    }

}
