/*
 * Binds a ModifyPsdActivity's phone, code, old, new and repeated password inputs, two hint text
 * views, a code view and a finish button from a root view. The code view and the finish button
 * send their clicks to the same onViewClicked(View), so the activity must tell them apart by view
 * id. Each click listener is a debouncing listener, which collapses rapid repeated taps. unbind
 * nulls all nine fields, detaches both listeners through the saved views and clears target, so it
 * can run only once per binding.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.widget.ClearEditText;

public class ModifyPsdActivity_ViewBinding<T extends ModifyPsdActivity> implements Unbinder {
  protected T target;

  /**
   * This is held apart from target.mAuthCodeTv so unbind can detach the listener after the
   * activity field is cleared.
   */
  private View codeBtnView;

  private View finishBtnView;

  public ModifyPsdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.auth_mobile_et, "field 'mMobileEt'", EditText.class);
    // The code view is looked up as a plain View first, because it is needed both for the click
    // listener and for the cast into the TextView field.
    view = Utils.findRequiredView(source, R.id.auth_register_code_btn, "field 'mAuthCodeTv' and method 'onViewClicked'");
    target.mAuthCodeTv = Utils.castView(view, R.id.auth_register_code_btn, "field 'mAuthCodeTv'", TextView.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The old and new password inputs must be ClearEditText in the layout, because castView fails
    // when the view at the id has another class.
    target.authOldPasswordEt = Utils.findRequiredViewAsType(source, R.id.auth_old_password_et, "field 'authOldPasswordEt'", ClearEditText.class);
    target.authNewPasswordEt = Utils.findRequiredViewAsType(source, R.id.auth_password_et, "field 'authNewPasswordEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.auth_btn_finish, "field 'authBtnFinish' and method 'onViewClicked'");
    target.authBtnFinish = Utils.castView(view, R.id.auth_btn_finish, "field 'authBtnFinish'", Button.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The code input and the repeated password input are bound after the finish button. They are
    // only fields, with no listener, so unbind just nulls them.
    target.mAuthCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_code_et, "field 'mAuthCodeEt'", EditText.class);
    target.mAgainPwdEt = Utils.findRequiredViewAsType(source, R.id.auth_password_re_et, "field 'mAgainPwdEt'", EditText.class);
    target.passwordHasTv = Utils.findRequiredViewAsType(source, R.id.password_has_tv, "field 'passwordHasTv'", TextView.class);
    target.passwordInequalityTv = Utils.findRequiredViewAsType(source, R.id.password_Inequality_tv, "field 'passwordInequalityTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so the method throws instead of touching views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMobileEt = null;
    target.mAuthCodeTv = null;
    target.authOldPasswordEt = null;
    target.authNewPasswordEt = null;
    target.authBtnFinish = null;
    target.mAuthCodeEt = null;
    target.mAgainPwdEt = null;
    target.passwordHasTv = null;
    target.passwordInequalityTv = null;

    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;

    this.target = null;
  }
}
