/*
 * Gives the two password-recovery fragments their presenters. Each presenter is built from a
 * Context taken from FragmentModule and then filled with BaseComponent's netFunction and an
 * AuthApi from AuthApiModule. A Builder must receive a FragmentModule and a BaseComponent before
 * build. After that, each inject call builds a new presenter along the chain of fragment injector,
 * presenter method, factory and injectPresenter.
 */
package com.pelbenor.syzs.auth.component;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.di.module.FragmentContextModule;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.di.module.FragmentProviderModule;
import com.pelbenor.base.base.BasePresenterInjector;
import com.pelbenor.project_base.base.BaseMvpFragmentInjector;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.di.AuthApiFactory;
import com.pelbenor.syzs.auth.di.AuthApiModule;
import com.pelbenor.syzs.auth.page.activity.password.AccountBackPsdFragment;
import com.pelbenor.syzs.auth.page.activity.password.AccountListPresenter;
import com.pelbenor.syzs.auth.page.activity.password.AccountListPresenterFactory;
import com.pelbenor.syzs.auth.page.activity.password.AccountListPresenterMembersInjector;
import com.pelbenor.syzs.auth.page.activity.password.PhoneBackPsdFragment;
import com.pelbenor.syzs.auth.page.activity.password.PhoneBackPsdPresenter;
import com.pelbenor.syzs.auth.page.activity.password.PhoneBackPsdPresenterFactory;
import com.pelbenor.syzs.auth.page.activity.password.PhoneBackPsdPresenterMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPasswordComponent implements PasswordComponent {
  private Provider<Fragment> fragmentProvider;

  /**
   * Kept because context() resolves the Context from it on every call instead of through a
   * memoized provider.
   */
  private FragmentModule fragmentModule;

  private BaseComponent baseComponent;

  private AuthApiModule authModule;

  private DaggerPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same two steps as the activity component. The netFunction goes in first, and a null one throws
   * NullPointerException. Then the AuthApi is stored through injectAuthService.
   */
  private PhoneBackPsdPresenter injectPresenter(PhoneBackPsdPresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    PhoneBackPsdPresenterMembersInjector.injectAuthService(instance, authRepository());
    return instance;
  }

  private AccountListPresenter injectPresenter(AccountListPresenter instance) {
    BasePresenterInjector.injectFields(
        instance,
        Preconditions.checkNotNull(
            baseComponent.netFunction(), "Cannot return null from a non-@Nullable component method"));
    AccountListPresenterMembersInjector.injectAuthService(instance, authRepository());
    return instance;
  }

  private void initialize(final Builder builder) {
    this.fragmentProvider = DoubleCheck.provider(FragmentProviderModule.provideFragment(builder.fragmentModule));
    this.fragmentModule = builder.fragmentModule;
    this.baseComponent = builder.baseComponent;
    this.authModule = builder.authModule;
  }

  /**
   * AccountBackPsdFragment receives a PhoneBackPsdPresenter, built by accountBackPsdPresenter.
   */
  private AccountBackPsdFragment injectAccountBackPsd(AccountBackPsdFragment instance) {
    BaseMvpFragmentInjector.setPresenter(instance, accountBackPsdPresenter());
    return instance;
  }

  /**
   * PhoneBackPsdFragment receives an AccountListPresenter, built by phoneBackPsdPresenter.
   */
  private PhoneBackPsdFragment injectPhoneBackPsd(PhoneBackPsdFragment instance) {
    BaseMvpFragmentInjector.setPresenter(instance, phoneBackPsdPresenter());
    return instance;
  }

  /**
   * Recomputed on every call: Retrofit from baseComponent and authModule go to AuthApiFactory, and
   * a null at either step throws NullPointerException.
   */
  private AuthApi authRepository() {
    return Preconditions.checkNotNull(
        AuthApiFactory.provideAuthApi(
            authModule,
            Preconditions.checkNotNull(
                baseComponent.retrofit(),
                "Cannot return null from a non-@Nullable component method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private PhoneBackPsdPresenter accountBackPsdPresenter() {
    return injectPresenter(PhoneBackPsdPresenterFactory.create(context()));
  }

  private AccountListPresenter phoneBackPsdPresenter() {
    return injectPresenter(AccountListPresenterFactory.create(context()));
  }

  @Override
  public void inject(AccountBackPsdFragment fragment) {
    injectAccountBackPsd(fragment);
  }

  @Override
  public void inject(PhoneBackPsdFragment fragment) {
    injectPhoneBackPsd(fragment);
  }

  /**
   * Asks FragmentContextModule for a Context on each call. Presenters built through one component
   * all take it from the same fragmentModule.
   */
  public Context context() {
    return Preconditions.checkNotNull(
        FragmentContextModule.provideContext(fragmentModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AuthApiModule authModule;

    private BaseComponent baseComponent;

    private Builder() {   }

    public PasswordComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // No setter exists for authModule, so build supplies a new AuthApiModule on its first run.
      if (authModule == null) {
        this.authModule = new AuthApiModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPasswordComponent(this);
    }

    /**
     * Rejects null here at once; a value that was never set is caught only in build.
     */
    public Builder setBaseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }
  }
}
