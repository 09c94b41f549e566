/*
 * Injects an existing MineIncomePresenter. On each injectMembers call both providers are read
 * again, the network function goes through BasePresenterInjector, and then the repository is
 * stored.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineIncomeMembersInjector implements MembersInjector<MineIncomePresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> repositoryProvider;

  public MineIncomeMembersInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> repositoryProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(MineIncomePresenter instance) {
    // The network function is injected before the repository.
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field directly; this relies on the field being package-private.
   */
  public static void injectRepository(MineIncomePresenter instance, MineApi repository) {
    instance.repository = repository;
  }
}
