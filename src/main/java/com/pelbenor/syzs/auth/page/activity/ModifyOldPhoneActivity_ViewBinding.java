/*
 * Binds a ModifyOldPhoneActivity's two text inputs and two clickable views from a root view, and
 * later releases them. The constructor finds each view by id, stores it in the activity's field,
 * and sends clicks from both clickable views to the activity's single onViewClicked(View) through
 * debouncing listeners. unbind undoes all of this once: it nulls the fields, detaches both
 * listeners and clears target, so a second call throws.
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

public class ModifyOldPhoneActivity_ViewBinding<T extends ModifyOldPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * A copy of the code view is kept here so unbind can still detach its listener after
   * target.authRegisterCodeBtn has been nulled.
   */
  private View codeBtnView;

  private View nextBtnView;

  public ModifyOldPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.authRegisterPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_register_phone_code_et, "field 'authRegisterPhoneCodeEt'", EditText.class);
    // The description string is used in the error that butterknife raises when the id is absent
    // from the layout, so binding fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.auth_register_code_btn, "field 'authRegisterCodeBtn' and method 'onViewClicked'");
    target.authRegisterCodeBtn = Utils.castView(view, R.id.auth_register_code_btn, "field 'authRegisterCodeBtn'", TextView.class);
    codeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.authCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_code_et, "field 'authCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_btn_next, "field 'authBtnNext' and method 'onViewClicked'");
    target.authBtnNext = Utils.castView(view, R.id.auth_btn_next, "field 'authBtnNext'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authRegisterPhoneCodeEt = null;
    target.authRegisterCodeBtn = null;
    target.authCodeEt = null;
    target.authBtnNext = null;

    // The listeners are removed through the saved views because the target's fields were already
    // set to null above.
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    this.target = null;
  }
}
