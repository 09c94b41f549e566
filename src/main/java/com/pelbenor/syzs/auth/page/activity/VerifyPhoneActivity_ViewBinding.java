/*
 * Binds VerifyPhoneActivity's four @BindView fields to views found by id in a source view and
 * routes clicks on the code and next buttons through debounced listeners to onViewClicked(View).
 * Each assignment here matches one annotated field, and unbind nulls each of them, detaches both
 * listeners and clears target, so binding and unbinding must pair one to one; a repeated unbind
 * throws IllegalStateException.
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

public class VerifyPhoneActivity_ViewBinding<T extends VerifyPhoneActivity> implements Unbinder {
  protected T target;

  private View viewAuthRegisterCodeBtn;

  private View viewAuthBtnNext;

  public VerifyPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required even though the activity disables this field; a layout without the id fails here
    // rather than in initView.
    target.authRegisterPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_register_phone_code_et, "field 'authRegisterPhoneCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_register_code_btn, "field 'authRegisterCodeBtn' and method 'onViewClicked'");
    target.authRegisterCodeBtn = Utils.castView(view, R.id.auth_register_code_btn, "field 'authRegisterCodeBtn'", TextView.class);
    viewAuthRegisterCodeBtn = view;
    // Debounced so rapid repeated taps do not each trigger a code request.
    viewAuthRegisterCodeBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.authCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_code_et, "field 'authCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_btn_next, "field 'authBtnNext' and method 'onViewClicked'");
    target.authBtnNext = Utils.castView(view, R.id.auth_btn_next, "field 'authBtnNext'", Button.class);
    viewAuthBtnNext = view;
    viewAuthBtnNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authRegisterPhoneCodeEt = null;
    target.authRegisterCodeBtn = null;
    target.authCodeEt = null;
    target.authBtnNext = null;

    viewAuthRegisterCodeBtn.setOnClickListener(null);
    viewAuthRegisterCodeBtn = null;
    viewAuthBtnNext.setOnClickListener(null);
    viewAuthBtnNext = null;

    this.target = null;
  }
}
