/*
 * Writes the package-private netFunction field of a BasePresenter from the same package; every
 * method here ends in injectNetFunction.
 */
package com.pelbenor.base.base;

import com.pelbenor.base.net.api.BaseNetFunction;

/** Sets BasePresenter's BaseNetFunction; the four names are the same injection. */
public final class BasePresenterInjector {

    private BasePresenterInjector() {
    }

    /**
     * This must run before the presenter's first request, which calls through this field; a second
     * call replaces the earlier object.
     */
    public static void injectNetFunction(BasePresenter instance, BaseNetFunction netFunction) {
        instance.netFunction = netFunction;
    }

    public static void injectFields(BasePresenter instance, BaseNetFunction netFunction) {
        injectNetFunction(instance, netFunction);
    }

    public static void injectDependency(BasePresenter instance, BaseNetFunction netFunction) {
        injectNetFunction(instance, netFunction);
    }

    public static void injectBaseNetFunction(BasePresenter instance, BaseNetFunction netFunction) {
        injectNetFunction(instance, netFunction);
    }
}
