/*
 * Binds a RetrieveActivity to its layout: three EditTexts, a TextView used as the code button and
 * a Button for the next step are looked up by id in the source view and stored in the activity's
 * fields. The code and next buttons both get a debounced listener that passes the clicked view to
 * onViewClicked(View), so the activity has to tell them apart by the view's id. unbind nulls every
 * field, detaches both listeners and clears target; a second call throws IllegalStateException.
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

public class RetrieveActivity_ViewBinding<T extends RetrieveActivity> implements Unbinder {
  protected T target;

  /**
   * Raw references to the two clickable views, kept so unbind can remove their listeners
   * independently of the activity's typed fields.
   */
  private View viewAuthRegisterCodeBtn;

  private View viewAuthBtnNext;

  public RetrieveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.authAccountEt = Utils.findRequiredViewAsType(source, R.id.auth_account_et, "field 'authAccountEt'", EditText.class);
    target.authRegisterPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_register_phone_code_et, "field 'authRegisterPhoneCodeEt'", EditText.class);
    // The local view is reused for each clickable lookup, so it is copied into its own field
    // before the next findRequiredView overwrites it.
    view = Utils.findRequiredView(source, R.id.auth_register_code_btn, "field 'authRegisterCodeBtn' and method 'onViewClicked'");
    target.authRegisterCodeBtn = Utils.castView(view, R.id.auth_register_code_btn, "field 'authRegisterCodeBtn'", TextView.class);
    viewAuthRegisterCodeBtn = view;
    viewAuthRegisterCodeBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Forwards p0, the clicked view, letting one handler serve both buttons.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authAccountEt = null;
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
