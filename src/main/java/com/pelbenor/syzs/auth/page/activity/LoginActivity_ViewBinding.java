/*
 * Connects LoginActivity's fields to the views in its layout and forwards clicks on the
 * forgot-password text and the login button to onViewClicked. The constructor looks up each view
 * by id through Butter Knife's Utils, which fail when a required view is missing or has the wrong
 * type. It keeps the two clickable views so unbind can detach their listeners. unbind clears every
 * field and listener and nulls target, so a second call throws IllegalStateException.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.project_base.ui.view.MyActionBar;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.widget.ClearEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View forgetPasswordView;

  private View loginView;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.authAccountEt = Utils.findRequiredViewAsType(source, R.id.auth_account_et, "field 'authAccountEt'", ClearEditText.class);
    target.authPasswordEt = Utils.findRequiredViewAsType(source, R.id.auth_password_et, "field 'authPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_forget_password_tv, "field 'authForgetPasswordTv' and method 'onViewClicked'");
    target.authForgetPasswordTv = Utils.castView(view, R.id.auth_forget_password_tv, "field 'authForgetPasswordTv'", TextView.class);
    forgetPasswordView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local view variable is reused for the second clickable view, after the first was
    // saved in forgetPasswordView.
    view = Utils.findRequiredView(source, R.id.auth_login_btn, "field 'authLoginBtn' and method 'onViewClicked'");
    target.authLoginBtn = Utils.castView(view, R.id.auth_login_btn, "field 'authLoginBtn'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.passwordToggle = Utils.findRequiredViewAsType(source, R.id.show_password, "field 'passwordToggle'", ImageView.class);
    target.lineView = Utils.findRequiredView(source, R.id.view, "field 'lineView'");
    target.myActionBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'myActionBar'", MyActionBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authAccountEt = null;
    target.authPasswordEt = null;
    target.authForgetPasswordTv = null;
    target.authLoginBtn = null;
    target.passwordToggle = null;
    target.lineView = null;
    target.myActionBar = null;

    // The anonymous listeners hold target, so they are removed here; otherwise the views would
    // keep a reference to the activity.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;

    this.target = null;
  }
}
