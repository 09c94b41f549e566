/*
 * Declares the Dagger component that fills the presenter field of the auth screens' activities. It
 * takes its network objects from a BaseComponent dependency and its bindings from ActivityModule
 * and AuthApiModule, and DaggerActivityComponent implements it. An activity calls the matching
 * inject overload on a built component. Java picks that overload from the argument's static type
 * at compile time, so each activity class needs its own method.
 */
package com.pelbenor.syzs.auth.component;

import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.syzs.auth.di.AuthApiModule;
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

import dagger.Component;

/**
 * activity ActivityComponent，若需要注入依赖到Activity，需继续在这里设置，否则会报错
 */
@Component(
        dependencies = BaseComponent.class,
        modules = {ActivityModule.class, AuthApiModule.class})
public interface ActivityComponent {


    void inject(LoginActivity activity);

    void inject(ModifyNewPhoneActivity activity);

    void inject(ModifyOldPhoneActivity activity);

    void inject(ModifyPsdActivity activity);

    void inject(RegisterActivity activity);

    void inject(RegisterPasswordActivity activity);

    void inject(ResetPasswordActivity activity);

    void inject(RetrieveActivity activity);

    void inject(VerifyPhoneActivity activity);

    void inject(VersionActivity activity);

    // In the implementation, WelcomeActivity receives the same presenter type as VersionActivity,
    // a VersionUpdatePresenter.
    void inject(WelcomeActivity activity);

    void inject(AccountChoseActivity activity);
}
