/*
 * Connects ModifyNewPhoneActivity's fields to the views in its layout and forwards clicks on the
 * code button and the next button to onViewClicked. Views are found by id through Butter Knife's
 * Utils, which fail when a required view is missing or has the wrong type. The two clickable views
 * are kept for unbind, which clears all fields and listeners and nulls target; a second unbind
 * therefore throws IllegalStateException.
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

public class ModifyNewPhoneActivity_ViewBinding<T extends ModifyNewPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the code button.
   */
  private View codeButtonView;

  private View nextButtonView;

  public ModifyNewPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.authRegisterPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_register_phone_code_et, "field 'authRegisterPhoneCodeEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.auth_register_code_btn, "field 'authRegisterCodeBtn' and method 'onViewClicked'");
    target.authRegisterCodeBtn = Utils.castView(view, R.id.auth_register_code_btn, "field 'authRegisterCodeBtn'", TextView.class);
    codeButtonView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not request a
    // code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.authCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_code_et, "field 'authCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_btn_next, "field 'authBtnNext' and method 'onViewClicked'");
    target.authBtnNext = Utils.castView(view, R.id.auth_btn_next, "field 'authBtnNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; that state is reported as an exception rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authRegisterPhoneCodeEt = null;
    target.authRegisterCodeBtn = null;
    target.authCodeEt = null;
    target.authBtnNext = null;

    // The listeners capture target, so removing them lets the views drop their reference to the
    // activity.
    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    this.target = null;
  }
}
