/*
 * Builds presenters for the thirteen mine-page activities and stores one in each activity. Each
 * public inject method forwards to a private helper. The helper creates a new presenter from the
 * component's Context and fills it with the shared dependency from the app-level BaseComponent. It
 * then adds a MineApi built from MineModule and the app component's service factory, and hands the
 * presenter to the activity through BaseMvpActivityInjector. Only the Activity and Context
 * providers are memoized. Presenters and MineApi are obtained again on every injection. The
 * Builder requires an ActivityModule and a BaseComponent before build() succeeds.
 */
package com.pelbenor.syzs.company.mine.di;

import android.app.Activity;
import android.content.Context;

import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.di.module.ActivityModule_ProvideActivityFactory;
import com.pelbenor.base.di.module.ContextModule;
import com.pelbenor.project_base.base.BaseMvpActivityInjector;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.di.module.MineApiFactory;
import com.pelbenor.syzs.company.mine.di.module.MineModule;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentReviewDetailsPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentReviewDetailsPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.AgentReviewDetailsPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.BonusRecordsPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.BonusRecordsPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.BonusRecordsPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyInfoPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyInfoPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyInfoPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyListPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyListPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyListPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompositionPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompositionPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompositionPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineIncomePresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineIncomePresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.MineIncomeMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.NotificationsMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.NotificationsPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.NotificationsPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectBillPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectBillPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectBillPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectIntroPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectIntroPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectIntroPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.SettingMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.SettingPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.SettingPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.ShareBonusPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.ShareBonusPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.ShareBonusPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.StandingPresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.StandingPresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.StandingPresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.companyinfo.VersionUpdatePresenter;
import com.pelbenor.syzs.company.mine.page.companyinfo.VersionUpdatePresenterFactory;
import com.pelbenor.syzs.company.mine.page.companyinfo.VersionUpdatePresenterMembersInjector;
import com.pelbenor.syzs.company.mine.page.activity.AgentReviewDetailsActivity;
import com.pelbenor.syzs.company.mine.page.activity.BonusRecordsActivity;
import com.pelbenor.syzs.company.mine.page.activity.BusinessInfoActivity;
import com.pelbenor.syzs.company.mine.page.activity.CompanyCompositionActivity;
import com.pelbenor.syzs.company.mine.page.activity.CompanyStandingActivity;
import com.pelbenor.syzs.company.mine.page.activity.MineIncomeActivity;
import com.pelbenor.syzs.company.mine.page.activity.NotificationsActivity;
import com.pelbenor.syzs.company.mine.page.activity.ProjectBillActivity;
import com.pelbenor.syzs.company.mine.page.activity.ProjectIntroActivity;
import com.pelbenor.syzs.company.mine.page.activity.SelectCompanyActivity;
import com.pelbenor.syzs.company.mine.page.activity.SettingActivity;
import com.pelbenor.syzs.company.mine.page.activity.SponsorBonusActivity;
import com.pelbenor.syzs.company.mine.page.activity.VersionUpdateActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerMineActivityComponent implements MineActivityComponent {
  /**
   * Activity from the ActivityModule passed to the builder; DoubleCheck makes every get() on this
   * provider return the same object.
   */
  private Provider<Activity> activityProvider;

  /**
   * Context taken from the same ActivityModule and also memoized, so every presenter this
   * component creates receives one shared Context.
   */
  private Provider<Context> contextProvider;

  /**
   * App-level component; each presenter injection asks it for the presenter dependency and,
   * through provideMineApi, for the service factory.
   */
  private BaseComponent appComponent;

  /**
   * Module passed to MineApiFactory; it always comes from build(), which creates a default
   * instance because the Builder has no setter for it.
   */
  private MineModule mineModule;

  /**
   * Private, so instances only come from Builder.build(), which has already checked that the
   * required parts are present.
   */
  private DaggerMineActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's parts into fields; both providers wrap factories built from
   * builder.activityModule, which build() has ensured is non-null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes: the wrapped factory runs on the first get() and later calls
    // return the cached value.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.contextProvider =
        DoubleCheck.provider(ContextModule.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.mineModule = builder.mineModule;
  }

  /**
   * Each public inject method forwards to a private helper and discards its return value; the
   * activity is changed in place, so callers rely only on that side effect.
   */
  @Override
  public void injectAgentReviewDetailsActivity(AgentReviewDetailsActivity arg0) {
    injectAgentReviewDetailsActivity2(arg0);
  }

  @Override
  public void injectBonusRecordsActivity(BonusRecordsActivity arg0) {
    injectBonusRecordsActivity2(arg0);
  }

  @Override
  public void injectBusinessInfoActivity(BusinessInfoActivity arg0) {
    injectBusinessInfoActivity2(arg0);
  }

  @Override
  public void injectCompanyCompositionActivity(CompanyCompositionActivity arg0) {
    injectCompanyCompositionActivity2(arg0);
  }

  @Override
  public void injectCompanyStandingActivity(CompanyStandingActivity arg0) {
    injectCompanyStandingActivity2(arg0);
  }

  @Override
  public void injectMineIncomeActivity(MineIncomeActivity arg0) {
    injectMineIncomeActivity2(arg0);
  }

  @Override
  public void injectNotificationsActivity(NotificationsActivity arg0) {
    injectNotificationsActivity2(arg0);
  }

  @Override
  public void injectProjectBillActivity(ProjectBillActivity arg0) {
    injectProjectBillActivity2(arg0);
  }

  @Override
  public void injectProjectIntroActivity(ProjectIntroActivity arg0) {
    injectProjectIntroActivity2(arg0);
  }

  /**
   * SelectCompanyActivity receives a CompanyListPresenter rather than a presenter named after the
   * activity.
   */
  @Override
  public void injectSelectCompanyActivity(SelectCompanyActivity arg0) {
    injectSelectCompanyActivity2(arg0);
  }

  @Override
  public void injectSettingActivity(SettingActivity arg0) {
    injectSettingActivity2(arg0);
  }

  /**
   * SponsorBonusActivity receives a ShareBonusPresenter.
   */
  @Override
  public void injectSponsorBonusActivity(SponsorBonusActivity arg0) {
    injectSponsorBonusActivity2(arg0);
  }

  @Override
  public void injectVersionUpdateActivity(VersionUpdateActivity arg0) {
    injectVersionUpdateActivity2(arg0);
  }

  /**
   * Each helper builds a brand-new presenter on every call and passes it to the activity through
   * BaseMvpActivityInjector, so injecting the same activity twice builds two presenters.
   */
  private AgentReviewDetailsActivity injectAgentReviewDetailsActivity2(AgentReviewDetailsActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideAgentReviewDetailsPresenter());
    return instance;
  }

  private BonusRecordsActivity injectBonusRecordsActivity2(BonusRecordsActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideBonusRecordsPresenter());
    return instance;
  }

  /**
   * BusinessInfoActivity is paired with CompanyInfoPresenter; the fragment component pairs the
   * same presenter type with BusinessInfoFragment.
   */
  private BusinessInfoActivity injectBusinessInfoActivity2(BusinessInfoActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideBusinessInfoPresenter());
    return instance;
  }

  /**
   * CompanyCompositionActivity receives a CompositionPresenter.
   */
  private CompanyCompositionActivity injectCompanyCompositionActivity2(CompanyCompositionActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideCompanyCompositionPresenter());
    return instance;
  }

  /**
   * CompanyStandingActivity receives a StandingPresenter.
   */
  private CompanyStandingActivity injectCompanyStandingActivity2(CompanyStandingActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideCompanyStandingPresenter());
    return instance;
  }

  private MineIncomeActivity injectMineIncomeActivity2(MineIncomeActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideMineIncomePresenter());
    return instance;
  }

  private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideNotificationsPresenter());
    return instance;
  }

  private ProjectBillActivity injectProjectBillActivity2(ProjectBillActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideProjectBillPresenter());
    return instance;
  }

  private ProjectIntroActivity injectProjectIntroActivity2(ProjectIntroActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideProjectIntroPresenter());
    return instance;
  }

  private SelectCompanyActivity injectSelectCompanyActivity2(SelectCompanyActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideSelectCompanyPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity2(SettingActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideSettingPresenter());
    return instance;
  }

  private SponsorBonusActivity injectSponsorBonusActivity2(SponsorBonusActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideSponsorBonusPresenter());
    return instance;
  }

  private VersionUpdateActivity injectVersionUpdateActivity2(VersionUpdateActivity instance) {
    BaseMvpActivityInjector.injectPresenter(instance, provideVersionUpdatePresenter());
    return instance;
  }

  /**
   * Each injectPresenter overload fills a presenter in two steps: first the shared dependency from
   * appComponent, then the MineApi. If presenterDependency() returns null, checkNotNull throws
   * NullPointerException with the quoted message before the service step runs, and the activity
   * never receives the presenter.
   */
  private ProjectBillPresenter injectPresenter(ProjectBillPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    ProjectBillPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  /**
   * Each provide method calls the presenter's factory with the memoized Context, then runs the
   * matching injectPresenter overload, which Java selects by the factory's static return type.
   */
  private ProjectBillPresenter provideProjectBillPresenter() {
    return injectPresenter(ProjectBillPresenterFactory.create(contextProvider.get()));
  }

  private MineIncomePresenter injectPresenter(MineIncomePresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    // MineIncome, Setting and Notifications presenters receive the same MineApi through
    // injectRepository instead of injectService; only the member injector's method name differs.
    MineIncomeMembersInjector.injectRepository(instance, provideMineApi());
    return instance;
  }

  private MineIncomePresenter provideMineIncomePresenter() {
    return injectPresenter(MineIncomePresenterFactory.create(contextProvider.get()));
  }

  private ProjectIntroPresenter injectPresenter(ProjectIntroPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    ProjectIntroPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private ProjectIntroPresenter provideProjectIntroPresenter() {
    return injectPresenter(ProjectIntroPresenterFactory.create(contextProvider.get()));
  }

  private CompanyListPresenter injectPresenter(CompanyListPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    CompanyListPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private CompanyListPresenter provideSelectCompanyPresenter() {
    return injectPresenter(CompanyListPresenterFactory.create(contextProvider.get()));
  }

  private StandingPresenter injectPresenter(StandingPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    StandingPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private StandingPresenter provideCompanyStandingPresenter() {
    return injectPresenter(StandingPresenterFactory.create(contextProvider.get()));
  }

  private VersionUpdatePresenter injectPresenter(VersionUpdatePresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    VersionUpdatePresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private VersionUpdatePresenter provideVersionUpdatePresenter() {
    return injectPresenter(VersionUpdatePresenterFactory.create(contextProvider.get()));
  }

  private AgentReviewDetailsPresenter injectPresenter(AgentReviewDetailsPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    AgentReviewDetailsPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private AgentReviewDetailsPresenter provideAgentReviewDetailsPresenter() {
    return injectPresenter(AgentReviewDetailsPresenterFactory.create(contextProvider.get()));
  }

  private ShareBonusPresenter injectPresenter(ShareBonusPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    ShareBonusPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private ShareBonusPresenter provideSponsorBonusPresenter() {
    return injectPresenter(ShareBonusPresenterFactory.create(contextProvider.get()));
  }

  private BonusRecordsPresenter injectPresenter(BonusRecordsPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    BonusRecordsPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private BonusRecordsPresenter provideBonusRecordsPresenter() {
    return injectPresenter(BonusRecordsPresenterFactory.create(contextProvider.get()));
  }

  private SettingPresenter injectPresenter(SettingPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    SettingMembersInjector.injectRepository(instance, provideMineApi());
    return instance;
  }

  private SettingPresenter provideSettingPresenter() {
    return injectPresenter(SettingPresenterFactory.create(contextProvider.get()));
  }

  private NotificationsPresenter injectPresenter(NotificationsPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    NotificationsMembersInjector.injectRepository(instance, provideMineApi());
    return instance;
  }

  private NotificationsPresenter provideNotificationsPresenter() {
    return injectPresenter(NotificationsPresenterFactory.create(contextProvider.get()));
  }

  private CompositionPresenter injectPresenter(CompositionPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    CompositionPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private CompositionPresenter provideCompanyCompositionPresenter() {
    return injectPresenter(CompositionPresenterFactory.create(contextProvider.get()));
  }

  private CompanyInfoPresenter injectPresenter(CompanyInfoPresenter instance) {
    BasePresenterInjector.injectDependency(instance, Preconditions.checkNotNull(appComponent.presenterDependency(), "Cannot return null from a non-@Nullable component method"));
    CompanyInfoPresenterMembersInjector.injectService(instance, provideMineApi());
    return instance;
  }

  private CompanyInfoPresenter provideBusinessInfoPresenter() {
    return injectPresenter(CompanyInfoPresenterFactory.create(contextProvider.get()));
  }

  /**
   * Gets the service factory from appComponent and passes it, with mineModule, to MineApiFactory.
   * Both results are null-checked, so a null factory or a null MineApi throws
   * NullPointerException. Nothing here caches the result, so each presenter injection calls the
   * factory again.
   */
  private MineApi provideMineApi() {
    return Preconditions.checkNotNull(MineApiFactory.provideService(mineModule, Preconditions.checkNotNull(appComponent.serviceFactory(), "Cannot return null from a non-@Nullable component method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Collects the component's inputs; ActivityModule and BaseComponent are required, while
   * MineModule has no setter and is filled in by build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private MineModule mineModule;

    private BaseComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException; build() reports a missing part only when the
     * setter was never called.
     */
    public Builder setAppComponent(BaseComponent baseComponent) {
      this.appComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Alias of setAppComponent: both names set the same field and return this builder for
     * chaining.
     */
    public Builder appComponent(BaseComponent baseComponent) { return setAppComponent(baseComponent); }

    /**
     * Alias of setActivityModule with the same null check.
     */
    public Builder activityModule(ActivityModule activityModule) { return setActivityModule(activityModule); }

    /**
     * Checks run in order, so a missing ActivityModule is reported before a missing BaseComponent.
     * Example: builder().build() with nothing set throws IllegalStateException naming
     * ActivityModule.
     */
    public MineActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default MineModule stays in the builder, so calling build() again on the same builder
      // reuses it.
      if (mineModule == null) {
        this.mineModule = new MineModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new component with its own memoized Activity and Context providers.
      return new DaggerMineActivityComponent(this);
    }
  }
}
