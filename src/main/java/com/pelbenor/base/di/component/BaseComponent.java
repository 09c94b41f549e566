/*
 * BaseApplication implements this with an object that holds one Retrofit and one BaseNetFunction,
 * so every method returns those same instances.
 */
package com.pelbenor.base.di.component;

import com.pelbenor.base.net.api.BaseNetFunction;

import retrofit2.Retrofit;

/**
 * What the feature components take from the application: the shared Retrofit and the
 * BaseNetFunction. The other names are aliases of these two.
 */
public interface BaseComponent {

    Retrofit retrofit();

    BaseNetFunction netFunction();

    /**
     * The default methods delegate, so an implementation supplies only the two abstract ones.
     */
    default Retrofit serviceFactory() {
        return retrofit();
    }

    default BaseNetFunction baseNetFunction() {
        return netFunction();
    }

    default BaseNetFunction presenterDependency() {
        return netFunction();
    }
}
