/*
 * Produces NotificationsPresenter instances for injection. get calls createPresenter. That method
 * builds the presenter from the provided context, injects the network function, and then injects
 * the repository before returning it.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsPresenterFactory implements Factory<NotificationsPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> repositoryProvider;

  public NotificationsPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Constructor only, so the repository is left null.
   */
  public static NotificationsPresenter create(Context context) {
    return new NotificationsPresenter(context);
  }

  /**
   * Every provider is read again on each call.
   */
  public NotificationsPresenter createPresenter() {
    NotificationsPresenter presenter = new NotificationsPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    NotificationsMembersInjector.injectRepository(presenter, repositoryProvider.get());
    return presenter;
  }

  /**
   * Each call returns a newly built presenter.
   */
  @Override
  public NotificationsPresenter get() {
    return createPresenter();
  }
}
