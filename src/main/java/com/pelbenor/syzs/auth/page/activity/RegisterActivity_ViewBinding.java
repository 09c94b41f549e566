/*
 * Binds RegisterActivity's eight views from a root view and connects three of them to the
 * activity's onViewClicked(View): the code view, the agreement text and the next button. Each of
 * the three keeps its own saved reference and its own debouncing listener. unbind nulls every
 * bound field and detaches the three listeners through the saved references, then clears target,
 * so calling it twice throws. The checkbox is only bound here, because RegisterActivity attaches
 * its own listener in initView, and that listener is not removed by unbind.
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

import com.pelbenor.syzs.auth.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * The three saved views exist only so unbind can reach the clicked views after the activity's
   * fields are nulled.
   */
  private View codeBtnView;

  private View agreementView;

  private View nextBtnView;

  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Any missing id makes butterknife fail with the quoted field name, which stops binding at
    // that point.
    target.authAccountEt = Utils.findRequiredViewAsType(source, R.id.auth_account_et, "field 'authAccountEt'", EditText.class);
    target.authRegisterPhoneCodeEt = Utils.findRequiredViewAsType(source, R.id.auth_register_phone_code_et, "field 'authRegisterPhoneCodeEt'", EditText.class);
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
    // The checkbox and the login message are bound as plain fields, with no click routing from
    // this class.
    target.authRegisterCheckbox = Utils.findRequiredViewAsType(source, R.id.auth_register_checkbox, "field 'authRegisterCheckbox'", ImageView.class);
    target.authLoginMessage = Utils.findRequiredViewAsType(source, R.id.auth_login_message, "field 'authLoginMessage'", TextView.class);
    // The agreement text sends its clicks to onViewClicked, so the activity's id switch receives
    // auth_register_agreement as well.
    view = Utils.findRequiredView(source, R.id.auth_register_agreement, "field 'authRegisterAgreement' and method 'onViewClicked'");
    target.authRegisterAgreement = Utils.castView(view, R.id.auth_register_agreement, "field 'authRegisterAgreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    // A second unbind finds target already null and throws, instead of calling setOnClickListener
    // on views that were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authAccountEt = null;
    target.authRegisterPhoneCodeEt = null;
    target.authRegisterCodeBtn = null;
    target.authCodeEt = null;
    target.authRegisterCheckbox = null;
    target.authLoginMessage = null;
    target.authRegisterAgreement = null;
    target.authBtnNext = null;

    // The listeners are removed through the saved views after the fields are nulled, because those
    // fields can no longer be used at this point.
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    this.target = null;
  }
}
