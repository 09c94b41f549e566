/*
 * Builds presenters for nine mine-page fragments and stores one in each fragment, following the
 * same steps as the activity component. Each public inject method forwards to a private helper,
 * which creates a fresh presenter from a Context supplied by FragmentContextModule. The helper
 * fills the presenter with the app component's shared dependency and a MineApi, then hands it to
 * the fragment through BaseMvpFragmentInjector. Unlike the activity component, the Context is
 * looked up again for every presenter rather than memoized. The Builder requires a FragmentModule
 * and a BaseComponent.
 */
package com.pelbenor.syzs.company.mine.di;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.di.module.FragmentContextModule;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.di.module.FragmentProviderModule;
import com.pelbenor.project_base.base.BaseMvpFragmentInjector;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.di.module.MineApiFactory;
import com.pelbenor.syzs.company.mine.di.module.MineModule;
import com.pelbenor.syzs.company.mine.page.activity.AgentReviewTabFragment;
import com.pelbenor.syzs.company.mine.page.activity.AgentStatisticTabFragment;
import com.pelbenor.syzs.company.mine.page.activity.BusinessInfoFragment;
import com.pelbenor.syzs.company.mine.page.activity.CompanyStructFragment;
import com.pelbenor.syzs.company.mine.page.activity.EquityStructFragment;
import com.pelbenor.syzs.company.mine.page.activity.HomeFragment;
import com.pelbenor.syzs.company.mine.page.activity.MineFragmentMine;
import com.pelbenor.syzs.company.mine.page.activity.MineUserInfoFragment;
import com.pelbenor.syzs.company.mine.page.activity.ProjectsFragment;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentReviewPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentReviewPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentReviewPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentStatisticsPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentStatisticsPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentStatisticsPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyInfoPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyInfoPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyInfoPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyStructMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.EquityStructMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.EquityStructPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.EquityStructPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.HomeMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.HomePresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.HomePresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineFragmentMinePresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineFragmentMinePresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineFragmentMineMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineUserInfoMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineUserInfoPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineUserInfoPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectListPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectListPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectListPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.StructurePresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.StructurePresenterFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerMineFragmentComponent implements MineFragmentComponent {
  /**
   * Fragment from the FragmentModule; DoubleCheck returns the same object on every get().
   */
  private Provider<Fragment> fragmentProvider;

  /**
   * Kept so provideContext can read it on every call.
   */
  private FragmentModule fragmentModule;

  /**
   * Supplies the presenter dependency and the service factory used by every injection.
   */
  private BaseComponent appComponent;

  /**
   * Always the default MineModule that build() creates, because the Builder has no setter for it.
   */
  private MineModule mineModule;

  private DaggerMineFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Stores the builder's parts; build() has already ensured fragmentModule and appComponent are
   * non-null.
   */
  private void initialize(final Builder builder) {
    this.fragmentProvider =
        DoubleCheck.provider(FragmentProviderModule.create(builder.fragmentModule));
    this.fragmentModule = builder.fragmentModule;
    this.appComponent = builder.appComponent;
    this.mineModule = builder.mineModule;
  }

  /**
   * Each override forwards to a private helper and discards the returned fragment; the fragment is
   * changed in place.
   */
  @Override
  public void injectAgentReviewTab(AgentReviewTabFragment arg0) {
    injectAgentReviewTabFragment2(arg0);
  }

  @Override
  public void injectAgentStatisticTab(AgentStatisticTabFragment arg0) {
    injectAgentStatisticTabFragment2(arg0);
  }

  @Override
  public void injectBusinessInfo(BusinessInfoFragment arg0) {
    injectBusinessInfoFragment2(arg0);
  }

  /**
   * CompanyStructFragment receives a StructurePresenter, which is filled through
   * CompanyStructMembersInjector.
   */
  @Override
  public void injectCompanyStruct(CompanyStructFragment arg0) {
    injectCompanyStructFragment2(arg0);
  }

  @Override
  public void injectEquityStruct(EquityStructFragment arg0) {
    injectEquityStructFragment2(arg0);
  }

  @Override
  public void injectHome(HomeFragment arg0) {
    injectHomeFragment2(arg0);
  }

  @Override
  public void injectMineFragment(MineFragmentMine arg0) {
    injectMineFragmentMine2(arg0);
  }

  @Override
  public void injectMineUserInfo(MineUserInfoFragment arg0) {
    injectMineUserInfoFragment2(arg0);
  }

  @Override
  public void injectProjects(ProjectsFragment arg0) {
    injectProjectsFragment2(arg0);
  }

  /**
   * Fills a presenter in two steps, the shared dependency from appComponent and then the MineApi;
   * a null from presenterDependency() throws NullPointerException before the fragment receives the
   * presenter.
   */
  private EquityStructPresenter injectPresenter(EquityStructPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    EquityStructMembersInjector.injectRepository(instance, provideMineApi());
    return instance;
  }

  /**
   * Builds a new presenter on each call and hands it to the fragment through
   * BaseMvpFragmentInjector.
   */
  private EquityStructFragment injectEquityStructFragment2(EquityStructFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provideEquityStructPresenter());
    return instance;
  }

  private HomePresenter injectPresenter(HomePresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    // Home, MineFragmentMine, MineUserInfo, EquityStruct and CompanyStruct presenters take MineApi
    // through injectRepository; the others use injectService.
    HomeMembersInjector.injectRepository(instance, provideMineApi());
    return instance;
  }

  private HomeFragment injectHomeFragment2(HomeFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provideHomePresenter());
    return instance;
  }

  private MineFragmentMinePresenter injectPresenter(MineFragmentMinePresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    MineFragmentMineMembersInjector.injectRepository(instance, provideMineApi());
    return instance;
  }

  private MineFragmentMine injectMineFragmentMine2(MineFragmentMine instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provideMineFragmentMinePresenter());
    return instance;
  }

  private MineUserInfoPresenter injectPresenter(MineUserInfoPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    MineUserInfoMembersInjector.injectRepository(instance, provideMineApi());
    return instance;
  }

  private MineUserInfoFragment injectMineUserInfoFragment2(MineUserInfoFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provideMineUserInfoPresenter());
    return instance;
  }

  /**
   * ProjectsFragment's presenter is a ProjectListPresenter.
   */
  private ProjectListPresenter injectPresenter(ProjectListPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    ProjectListPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private ProjectsFragment injectProjectsFragment2(ProjectsFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provideProjectsPresenter());
    return instance;
  }

  /**
   * Same wiring as CompanyInfoPresenter in the activity component, used here for
   * BusinessInfoFragment.
   */
  private CompanyInfoPresenter injectPresenter(CompanyInfoPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    CompanyInfoPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private BusinessInfoFragment injectBusinessInfoFragment2(BusinessInfoFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provideBusinessInfoPresenter());
    return instance;
  }

  /**
   * AgentReviewTabFragment receives AgentReviewPresenter; AgentStatisticTabFragment below receives
   * AgentStatisticsPresenter.
   */
  private AgentReviewPresenter injectPresenter(AgentReviewPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    AgentReviewPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private AgentReviewTabFragment injectAgentReviewTabFragment2(AgentReviewTabFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provideAgentReviewTabPresenter());
    return instance;
  }

  private AgentStatisticsPresenter injectPresenter(AgentStatisticsPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    AgentStatisticsPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private AgentStatisticTabFragment injectAgentStatisticTabFragment2(AgentStatisticTabFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provideAgentStatisticTabPresenter());
    return instance;
  }

  private StructurePresenter injectPresenter(StructurePresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    CompanyStructMembersInjector.injectRepository(instance, provideMineApi());
    return instance;
  }

  private CompanyStructFragment injectCompanyStructFragment2(CompanyStructFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provideCompanyStructPresenter());
    return instance;
  }

  /**
   * The Context is not memoized: each call asks FragmentContextModule again with the stored
   * fragmentModule, and a null result throws NullPointerException. The method is public on this
   * class, unlike the other provide methods.
   */
  public Context provideContext() {
    return Preconditions.checkNotNull(FragmentContextModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each presenter factory receives a Context from provideContext(), fetched anew for every
   * presenter.
   */
  private HomePresenter provideHomePresenter() {
    return injectPresenter(HomePresenterFactory.create(provideContext()));
  }

  private ProjectListPresenter provideProjectsPresenter() {
    return injectPresenter(ProjectListPresenterFactory.create(provideContext()));
  }

  private CompanyInfoPresenter provideBusinessInfoPresenter() {
    return injectPresenter(CompanyInfoPresenterFactory.create(provideContext()));
  }

  private AgentReviewPresenter provideAgentReviewTabPresenter() {
    return injectPresenter(AgentReviewPresenterFactory.create(provideContext()));
  }

  private AgentStatisticsPresenter provideAgentStatisticTabPresenter() {
    return injectPresenter(AgentStatisticsPresenterFactory.create(provideContext()));
  }

  private StructurePresenter provideCompanyStructPresenter() {
    return injectPresenter(StructurePresenterFactory.create(provideContext()));
  }

  private EquityStructPresenter provideEquityStructPresenter() {
    return injectPresenter(EquityStructPresenterFactory.create(provideContext()));
  }

  private MineUserInfoPresenter provideMineUserInfoPresenter() {
    return injectPresenter(MineUserInfoPresenterFactory.create(provideContext()));
  }

  private MineFragmentMinePresenter provideMineFragmentMinePresenter() {
    return injectPresenter(MineFragmentMinePresenterFactory.create(provideContext()));
  }

  /**
   * Passes mineModule and the app's service factory to MineApiFactory; a null factory or a null
   * MineApi throws NullPointerException. It is called again for each presenter injection.
   */
  private MineApi provideMineApi() {
    return Preconditions.checkNotNull(MineApiFactory.provideService(mineModule, Preconditions.checkNotNull(appComponent.serviceFactory(), "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Collects the component's inputs; FragmentModule and BaseComponent are required, while
   * MineModule is filled in by build().
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private MineModule mineModule;

    private BaseComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once, so build() only reports a part as missing when its setter was never
     * called.
     */
    public Builder setAppComponent(BaseComponent baseComponent) {
      this.appComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Aliases for the two setters; each sets the same field and returns this builder.
     */
    public Builder appComponent(BaseComponent baseComponent) { return setAppComponent(baseComponent); }

    public Builder fragmentModule(FragmentModule fragmentModule) { return setFragmentModule(fragmentModule); }

    /**
     * A missing FragmentModule is reported before a missing BaseComponent. Example:
     * builder().appComponent(c).build() throws IllegalStateException naming FragmentModule.
     */
    public MineFragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // The default MineModule is kept in the builder, so a second build() on the same builder
      // reuses it.
      if (mineModule == null) {
        this.mineModule = new MineModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineFragmentComponent(this);
    }
  }
}
