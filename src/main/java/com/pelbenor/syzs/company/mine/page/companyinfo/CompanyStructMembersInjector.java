/*
 * Fills in the dependencies of a StructurePresenter that already exists. Each injectMembers call
 * takes a fresh value from both providers, sets the network function through
 * BasePresenterInjector, and then sets the repository.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.syzs.company.mine.api.MineApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyStructMembersInjector implements MembersInjector<StructurePresenter> {
  private Provider<BaseNetFunction> netFunctionProvider;

  private Provider<MineApi> repositoryProvider;

  public CompanyStructMembersInjector(Provider<BaseNetFunction> netFunctionProvider,
      Provider<MineApi> repositoryProvider) {
    this.netFunctionProvider = netFunctionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(StructurePresenter instance) {
    // The network function is injected before the repository.
    BasePresenterInjector.injectNetFunction(instance, netFunctionProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the presenter's service field directly, which only compiles because that field is
   * visible from this package.
   */
  public static void injectRepository(StructurePresenter instance, MineApi repository) {
    instance.service = repository;
  }
}
