/*
 * Fills the injectable fields of a presenter that is already built. The network function goes in
 * through BasePresenterInjector, and the MineApi is written straight into the presenter's
 * repository field. injectMembers and inject do the same work, and the static injectService is
 * also what AgentReviewDetailsPresenterFactory calls after its constructor.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects an AgentReviewDetailsPresenter. The MineApi goes into its repository field, which must
 * be reachable from this package.
 */
public final class AgentReviewDetailsPresenterMembersInjector 
    implements MembersInjector<AgentReviewDetailsPresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> serviceProvider;

  public AgentReviewDetailsPresenterMembersInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> serviceProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(AgentReviewDetailsPresenter instance) {
    inject(instance);
  }

  /**
   * The providers are asked on every call, so injecting the same presenter twice replaces both
   * values.
   */
  public void inject(AgentReviewDetailsPresenter instance) {
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    injectService(instance, serviceProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null repository is stored as given.
   */
  public static void injectService(AgentReviewDetailsPresenter instance, MineApi repository) {
    instance.repository = repository;
  }
}
