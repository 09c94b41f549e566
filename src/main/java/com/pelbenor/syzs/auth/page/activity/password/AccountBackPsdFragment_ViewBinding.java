/*
 * ButterKnife binding for AccountBackPsdFragment. The constructor looks up six required views in
 * the source layout and assigns them to the fragment's fields. Clicks on the SMS-code view and the
 * next button both go to the fragment's single onViewClicked handler, which tells them apart by
 * the View it is given. unbind undoes all of this in reverse: it clears the fields, removes both
 * listeners, and nulls the target, so the binding cannot be reused and a second unbind call
 * throws.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.widget.ClearEditText;

public class AccountBackPsdFragment_ViewBinding<T extends AccountBackPsdFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * fragment's own fields have been cleared.
   */
  private View viewGetSmsTv;

  private View viewNextBtn;

  public AccountBackPsdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and the quoted text names the field in that error.
    target.authAccountEt = Utils.findRequiredViewAsType(source, R.id.auth_account_et, "field 'authAccountEt'", ClearEditText.class);
    target.layoutAccountError = Utils.findRequiredViewAsType(source, R.id.layout_account_error, "field 'layoutAccountError'", LinearLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", ClearEditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.get_sms_tv, "field 'getSmsTv' and method 'onViewClicked'");
    target.getSmsTv = Utils.castView(view, R.id.get_sms_tv, "field 'getSmsTv'", TextView.class);
    viewGetSmsTv = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, which keeps a double tap from sending two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    viewNextBtn = view;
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
    // Nulling target at the end of this method is what makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.authAccountEt = null;
    target.layoutAccountError = null;
    target.phoneEt = null;
    target.codeEt = null;
    target.getSmsTv = null;
    target.nextBtn = null;

    viewGetSmsTv.setOnClickListener(null);
    viewGetSmsTv = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;

    this.target = null;
  }
}
