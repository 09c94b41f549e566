/*
 * Declares the Dagger component for the two password fragments, depending on BaseComponent and
 * using FragmentModule and AuthApiModule. DaggerPasswordComponent implements it, and its inject
 * overloads set each fragment's presenter.
 */
package com.pelbenor.syzs.auth.component;

import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.syzs.auth.di.AuthApiModule;
import com.pelbenor.syzs.auth.page.activity.password.AccountBackPsdFragment;
import com.pelbenor.syzs.auth.page.activity.password.PhoneBackPsdFragment;

import dagger.Component;

/**
 * Fragment PasswordComponent，若需要注入依赖到Fragment，需继续在这里设置，否则会报错
 */
@Component(
        dependencies = BaseComponent.class,
        modules = {FragmentModule.class, AuthApiModule.class})
public interface PasswordComponent {

    void inject(AccountBackPsdFragment fragment);

    void inject(PhoneBackPsdFragment fragment);

}
