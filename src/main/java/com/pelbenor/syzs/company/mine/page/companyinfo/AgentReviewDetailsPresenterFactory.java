/*
 * Builds an AgentReviewDetailsPresenter for Dagger from three providers. The Context goes to the
 * constructor, and then the BaseNetFunction and the MineApi are injected in that order. get() uses
 * the same static injectors as AgentReviewDetailsPresenterMembersInjector, so a presenter from
 * get() ends up like one built with create() and then passed to that injector.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * This factory builds AgentReviewDetailsPresenter. It sets the network function
 * and puts the MineApi into that presenter's repository field.
 */
public final class AgentReviewDetailsPresenterFactory implements Factory<AgentReviewDetailsPresenter> {
  private Provider<Context> contextProvider;

  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public AgentReviewDetailsPresenterFactory(Provider<Context> contextProvider,
      Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.contextProvider = contextProvider;
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AgentReviewDetailsPresenter get() {
    // Every call asks each provider again, so the presenter shares its dependencies only as far as
    // the providers hand back the same objects.
    AgentReviewDetailsPresenter presenter = new AgentReviewDetailsPresenter(contextProvider.get());
    BasePresenterInjector.injectNetFunction(presenter, netFunctionProvider.get());
    // The static method of the members injector writes the repository field directly, so both
    // injection paths stay in one place.
    AgentReviewDetailsPresenterMembersInjector.injectService(presenter, serviceProvider.get());
    return presenter;
  }
  
  /**
   * This only constructs the presenter and does no injection. The repository field stays unset
   * until an injector runs.
   */
  public static AgentReviewDetailsPresenter create(Context context) {
    return new AgentReviewDetailsPresenter(context);
  }
}
