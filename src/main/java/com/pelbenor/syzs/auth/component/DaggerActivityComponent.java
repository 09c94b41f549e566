/*
 * Builds presenters for the auth activities and hands each one to its activity, combining network
 * objects from a BaseComponent with an AuthApi made from AuthApiModule. A caller gets an instance
 * through Builder, which must receive an ActivityModule and a BaseComponent before build. Each
 * inject call then runs injectActivity, which calls one presenter method. That method creates the
 * presenter from the shared Context and passes it through injectPresenter. Every inject call
 * creates a new presenter and calls AuthApiFactory again. Only the Context provider, the auth
 * module and the BaseComponent are held across calls.
 */
package com.pelbenor.syzs.auth.component;

import android.app.Activity;
import android.content.Context;

import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.di.module.ActivityModule_ProvideActivityFactory;
import com.pelbenor.base.di.module.ContextModule;
import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.project_base.base.BaseMvpActivityInjector;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.di.AuthApiFactory;
import com.pelbenor.syzs.auth.di.AuthApiModule;
import com.pelbenor.syzs.auth.page.account.CodeRequestPresenter;
import com.pelbenor.syzs.auth.page.account.ChangePasswordPresenterFactory;
import com.pelbenor.syzs.auth.page.account.ChangePasswordPresenterInjector;
import com.pelbenor.syzs.auth.page.account.PhoneChangePresenterFactory;
import com.pelbenor.syzs.auth.page.account.PhoneChangePresenterInjector;
import com.pelbenor.syzs.auth.page.account.PhoneLoginPresenterFactory;
import com.pelbenor.syzs.auth.page.account.PhoneLoginPresenterInjector;
import com.pelbenor.syzs.auth.page.account.LoginPresenterFactory;
import com.pelbenor.syzs.auth.page.account.LoginPresenterInjector;
import com.pelbenor.syzs.auth.page.account.PhoneCodePresenter_Factory;
import com.pelbenor.syzs.auth.page.account.PhoneCodePresenter_MembersInjector;
import com.pelbenor.syzs.auth.page.account.PhoneVerifyPresenterFactory;
import com.pelbenor.syzs.auth.page.account.PhoneVerifyPresenterInjector;
import com.pelbenor.syzs.auth.page.account.RegisterPresenterFactory;
import com.pelbenor.syzs.auth.page.account.RegisterPresenterInjector;
import com.pelbenor.syzs.auth.page.account.NewPasswordPresenter_Factory;
import com.pelbenor.syzs.auth.page.account.NewPasswordPresenter_MembersInjector;
import com.pelbenor.syzs.auth.page.account.CodeRequestPresenter_Factory;
import com.pelbenor.syzs.auth.page.account.VersionUpdatePresenter;
import com.pelbenor.syzs.auth.page.account.VersionUpdatePresenterFactory;
import com.pelbenor.syzs.auth.page.account.VersionUpdatePresenterInjector;
import com.pelbenor.syzs.auth.page.account.CodeRequestPresenter_MembersInjector;
import com.pelbenor.syzs.auth.page.account.PhoneLoginPresenter;
import com.pelbenor.syzs.auth.page.account.LoginPresenter;
import com.pelbenor.syzs.auth.page.account.PhoneChangePresenter;
import com.pelbenor.syzs.auth.page.account.ChangePasswordPresenter;
import com.pelbenor.syzs.auth.page.account.PhoneVerifyPresenter;
import com.pelbenor.syzs.auth.page.account.RegisterPresenter;
import com.pelbenor.syzs.auth.page.account.PhoneCodePresenter;
import com.pelbenor.syzs.auth.page.account.NewPasswordPresenter;
import com.pelbenor.syzs.auth.page.activity.LoginActivity;
import com.pelbenor.syzs.auth.page.activity.ModifyNewPhoneActivity;
import com.pelbenor.syzs.auth.page.activity.ModifyOldPhoneActivity;
import com.pelbenor.syzs.auth.page.activity.ModifyPsdActivity;
import com.pelbenor.syzs.auth.page.activity.RegisterActivity;
import com.pelbenor.syzs.auth.page.activity.RegisterPasswordActivity;
import com.pelbenor.syzs.auth.page.activity.ResetPasswordActivity;
import com.pelbenor.syzs.auth.page.activity.RetrieveActivity;
import com.pelbenor.syzs.auth.page.activity.VerifyPhoneActivity;
import com.pelbenor.syzs.auth.page.activity.VersionActivity;
import com.pelbenor.syzs.auth.page.activity.WelcomeActivity;
import com.pelbenor.syzs.auth.page.activity.password.AccountChoseActivity;
import com.pelbenor.syzs.auth.page.activity.password.VerifyCodePresenter;
import com.pelbenor.syzs.auth.page.activity.password.VerifyCodePresenterFactory;
import com.pelbenor.syzs.auth.page.activity.password.VerifyCodePresenterMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> activityProvider;

  /**
   * Holds one Context for the component's lifetime: DoubleCheck creates it on the first get, and
   * every presenter factory call below receives that same object.
   */
  private Provider<Context> contextProvider;

  /**
   * Never null after build, since Builder puts in a new AuthApiModule when none was set;
   * authRepository passes it to AuthApiFactory on every call.
   */
  private AuthApiModule authModule;

  /**
   * Source of netFunction for every presenter's base fields and of retrofit for the AuthApi; build
   * throws if it was never set.
   */
  private BaseComponent baseComponent;

  /**
   * Private, so only Builder.build constructs it, and only after its null checks have passed.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every injectPresenter overload follows the same two steps. First, BasePresenterInjector writes
   * the netFunction from baseComponent into the presenter's base fields. Then a type-specific
   * injector stores an AuthApi. A null netFunction throws NullPointerException with the given
   * message before the presenter is touched.
   */
  private ChangePasswordPresenter injectPresenter(ChangePasswordPresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordPresenterInjector.setApi(instance, authRepository());
    return instance;
  }

  private CodeRequestPresenter injectPresenter(CodeRequestPresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    CodeRequestPresenter_MembersInjector.setApi(instance, authRepository());
    return instance;
  }

  /**
   * Here the AuthApi is stored through injectAuthService instead of setApi; the value comes from
   * the same authRepository call.
   */
  private NewPasswordPresenter injectPresenter(NewPasswordPresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    NewPasswordPresenter_MembersInjector.injectAuthService(instance, authRepository());
    return instance;
  }

  private PhoneChangePresenter injectPresenter(PhoneChangePresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    PhoneChangePresenterInjector.setApi(instance, authRepository());
    return instance;
  }

  private PhoneCodePresenter injectPresenter(PhoneCodePresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    PhoneCodePresenter_MembersInjector.injectAuthService(instance, authRepository());
    return instance;
  }

  private PhoneLoginPresenter injectPresenter(PhoneLoginPresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    PhoneLoginPresenterInjector.setApi(instance, authRepository());
    return instance;
  }

  private PhoneVerifyPresenter injectPresenter(PhoneVerifyPresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    PhoneVerifyPresenterInjector.setApi(instance, authRepository());
    return instance;
  }

  private RegisterPresenter injectPresenter(RegisterPresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    RegisterPresenterInjector.setApi(instance, authRepository());
    return instance;
  }

  private VersionUpdatePresenter injectPresenter(VersionUpdatePresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    VersionUpdatePresenterInjector.setApi(instance, authRepository());
    return instance;
  }

  private LoginPresenter injectPresenter(LoginPresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    LoginPresenterInjector.setApi(instance, authRepository());
    return instance;
  }

  /**
   * Reached only through accountChosePresenter, so only AccountChoseActivity ends up with this
   * presenter.
   */
  private VerifyCodePresenter injectPresenter(VerifyCodePresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    VerifyCodePresenterMembersInjector.injectAuthService(instance, authRepository());
    return instance;
  }

  /**
   * Copies the Builder's state. The Context provider is wrapped so that one Context is resolved
   * lazily and then reused. The auth module and base component are stored as they are, because
   * authRepository and the netFunction lookups read them again for every presenter built.
   */
  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.provideActivity(builder.baseModule));
    this.contextProvider = DoubleCheck.provider(ContextModule.provideContext(builder.baseModule));
    this.authModule = builder.authModule;
    this.baseComponent = builder.baseComponent;
  }

  /**
   * Each injectActivity overload sets the activity's presenter through BaseMvpActivityInjector
   * with a presenter built just for this call. Calling inject twice on one activity therefore
   * replaces its presenter with a second instance.
   */
  private LoginActivity injectActivity(LoginActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, loginPresenter());
    return instance;
  }

  private ModifyNewPhoneActivity injectActivity(ModifyNewPhoneActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, modifyNewPhonePresenter());
    return instance;
  }

  private ModifyOldPhoneActivity injectActivity(ModifyOldPhoneActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, modifyOldPhonePresenter());
    return instance;
  }

  private ModifyPsdActivity injectActivity(ModifyPsdActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, modifyPsdPresenter());
    return instance;
  }

  private RegisterActivity injectActivity(RegisterActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, registerPresenter());
    return instance;
  }

  private RegisterPasswordActivity injectActivity(RegisterPasswordActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, registerPasswordPresenter());
    return instance;
  }

  private ResetPasswordActivity injectActivity(ResetPasswordActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, resetPasswordPresenter());
    return instance;
  }

  private RetrieveActivity injectActivity(RetrieveActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, retrievePresenter());
    return instance;
  }

  private VerifyPhoneActivity injectActivity(VerifyPhoneActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, verifyPhonePresenter());
    return instance;
  }

  private VersionActivity injectActivity(VersionActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, versionPresenter());
    return instance;
  }

  /**
   * WelcomeActivity and VersionActivity both get a VersionUpdatePresenter from versionPresenter,
   * and each call creates its own instance.
   */
  private WelcomeActivity injectActivity(WelcomeActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, versionPresenter());
    return instance;
  }

  private AccountChoseActivity injectActivity(AccountChoseActivity instance) {
    BaseMvpActivityInjector.setPresenter(instance, accountChosePresenter());
    return instance;
  }

  /**
   * Each presenter method follows one chain: it takes the memoized Context, creates the presenter
   * through its factory, and runs injectPresenter before returning it. For example, loginPresenter
   * yields a LoginPresenter whose constructor got the shared Context. Its AuthApi was then set
   * through LoginPresenterInjector.setApi with the result of authRepository.
   */
  private LoginPresenter loginPresenter() {
    return injectPresenter(LoginPresenterFactory.newLoginPresenter(contextProvider.get()));
  }

  private VersionUpdatePresenter versionPresenter() {
    return injectPresenter(VersionUpdatePresenterFactory.newVersionUpdatePresenter(contextProvider.get()));
  }

  /**
   * Builds a PhoneCodePresenter; RegisterActivity is its only caller.
   */
  private PhoneCodePresenter registerPresenter() {
    return injectPresenter(PhoneCodePresenter_Factory.newPhoneCodePresenter(contextProvider.get()));
  }

  /**
   * Builds a RegisterPresenter, used only for RegisterPasswordActivity.
   */
  private RegisterPresenter registerPasswordPresenter() {
    return injectPresenter(RegisterPresenterFactory.newRegisterPresenter(contextProvider.get()));
  }

  /**
   * Builds a CodeRequestPresenter, used only for RetrieveActivity.
   */
  private CodeRequestPresenter retrievePresenter() {
    return injectPresenter(CodeRequestPresenter_Factory.newCodeRequestPresenter(contextProvider.get()));
  }

  /**
   * Builds a NewPasswordPresenter, used only for ResetPasswordActivity.
   */
  private NewPasswordPresenter resetPasswordPresenter() {
    return injectPresenter(NewPasswordPresenter_Factory.newNewPasswordPresenter(contextProvider.get()));
  }

  private ChangePasswordPresenter modifyPsdPresenter() {
    return injectPresenter(ChangePasswordPresenterFactory.newChangePasswordPresenter(contextProvider.get()));
  }

  /**
   * Gives ModifyOldPhoneActivity a PhoneVerifyPresenter; the next method gives
   * ModifyNewPhoneActivity a PhoneChangePresenter.
   */
  private PhoneVerifyPresenter modifyOldPhonePresenter() {
    return injectPresenter(PhoneVerifyPresenterFactory.newPhoneVerifyPresenter(contextProvider.get()));
  }

  private PhoneChangePresenter modifyNewPhonePresenter() {
    return injectPresenter(PhoneChangePresenterFactory.newPhoneChangePresenter(contextProvider.get()));
  }

  /**
   * Builds a PhoneLoginPresenter, used only for VerifyPhoneActivity.
   */
  private PhoneLoginPresenter verifyPhonePresenter() {
    return injectPresenter(PhoneLoginPresenterFactory.newPhoneLoginPresenter(contextProvider.get()));
  }

  /**
   * Creates the presenter through VerifyCodePresenterFactory.create; the result goes to
   * AccountChoseActivity.
   */
  private VerifyCodePresenter accountChosePresenter() {
    return injectPresenter(VerifyCodePresenterFactory.create(contextProvider.get()));
  }

  /**
   * Each public inject method only forwards to the private injectActivity overload for the same
   * activity type. The interface requires one such method per activity.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(ModifyNewPhoneActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(ModifyOldPhoneActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(ModifyPsdActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(RegisterPasswordActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(RetrieveActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(VerifyPhoneActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(VersionActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectActivity(activity);
  }

  @Override
  public void inject(AccountChoseActivity activity) {
    injectActivity(activity);
  }

  /**
   * Public and recomputed on every call. It fetches Retrofit from baseComponent and passes it,
   * with authModule, to AuthApiFactory.provideAuthApi. A null at either step throws
   * NullPointerException. Nothing here keeps the result, so each presenter built above leads to
   * its own provideAuthApi call.
   */
  public AuthApi authRepository() {
    return Preconditions.checkNotNull(
        AuthApiFactory.provideAuthApi(
            authModule,
            Preconditions.checkNotNull(
                baseComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private ActivityModule baseModule;

    /**
     * Has no setter, so build fills it with a new AuthApiModule on its first run.
     */
    private AuthApiModule authModule;

    private BaseComponent baseComponent;

    private Builder() {   }

    /**
     * Checks run here, not in the setters. A missing value fails with IllegalStateException naming
     * the class, e.g. "com.pelbenor.base.di.module.ActivityModule must be set".
     */
    public ActivityComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (authModule == null) {
        this.authModule = new AuthApiModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException; a value that was never set is caught only
     * later, in build.
     */
    public Builder setBaseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * initialize also uses this module as the argument for the Context provider, so the same
     * module supplies both the activity and the context providers.
     */
    public Builder setBaseModule(ActivityModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }
  }
}
