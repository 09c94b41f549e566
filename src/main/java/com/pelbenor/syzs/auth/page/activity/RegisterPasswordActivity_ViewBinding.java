/*
 * Binds a RegisterPasswordActivity to its layout: the constructor looks up the password input and
 * the finish button by id in the source view, stores them in the activity's fields, and makes a
 * debounced click on the button call the activity's no-argument onViewClicked. unbind undoes each
 * step and clears target, so it must follow the constructor and may run only once; a second call
 * throws IllegalStateException.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.syzs.auth.R;

public class RegisterPasswordActivity_ViewBinding<T extends RegisterPasswordActivity> implements Unbinder {
  protected T target;

  private View finishBtnView;

  public RegisterPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.authPasswordEt = Utils.findRequiredViewAsType(source, R.id.auth_password_et,
        "field 'authPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.auth_btn_finish,
        "field 'authBtnFinish' and method 'onViewClicked'");
    target.authBtnFinish = Utils.castView(view, R.id.auth_btn_finish,
        "field 'authBtnFinish'", Button.class);
    // Kept as a plain View so unbind can still detach the listener after the activity's Button
    // field has been nulled.
    finishBtnView = view;
    finishBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authPasswordEt = null;
    target.authBtnFinish = null;

    finishBtnView.setOnClickListener(null);
    finishBtnView = null;

    this.target = null;
  }
}
