/*
 * Creates ListExamplePresenter instances: get builds one from the context provider and then sets
 * its network function, while create only calls the constructor, leaving the network function to
 * the caller.
 */
package com.pelbenor.agent.page.presenter;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListExamplePresenter_Factory implements Factory<ListExamplePresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> baseNetFunctionProvider;

  public ListExamplePresenter_Factory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> baseNetFunctionProvider) {
    this.contextProvider = contextProvider;
    this.baseNetFunctionProvider = baseNetFunctionProvider;
  }

  @Override
  public ListExamplePresenter get() {
    ListExamplePresenter instance = new ListExamplePresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(instance, baseNetFunctionProvider.get());
    return instance;
  }

  /**
   * DaggerListExampleComponent uses this and then sets the network function itself through
   * injectPresenter.
   */
  public static ListExamplePresenter create(Context context) {
    return new ListExamplePresenter(context);
  }
}
