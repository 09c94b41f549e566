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

/**
 * Binds the fragment's views by resource id in the constructor. Both clickable views share one
 * click handler, and unbind later reverses the binding. After unbind, the fragment's bound fields
 * are null, and unbind must not be called a second time.
 */
public class PhoneBackPsdFragment_ViewBinding<T extends PhoneBackPsdFragment> implements Unbinder {
  protected T target;

  private View getSmsTvView;

  private View nextBtnView;

  public PhoneBackPsdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error containing the quoted description if the view is missing
    // from the layout or has another type.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", ClearEditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.get_sms_tv, "field 'getSmsTv' and method 'onViewClicked'");
    target.getSmsTv = Utils.castView(view, R.id.get_sms_tv, "field 'getSmsTv'", TextView.class);
    // The raw view is kept so unbind can remove its listener after the fragment field is cleared.
    getSmsTvView = view;
    // The debouncing listener ignores rapid repeat clicks across bound views, so a double tap
    // triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method, so onViewClicked must tell the SMS view and the
        // button apart by the view passed in.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutPhoneError = Utils.findRequiredViewAsType(source, R.id.layout_phone_error, "field 'layoutPhoneError'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the fragment release its views once its layout is gone.
    target.phoneEt = null;
    target.codeEt = null;
    target.getSmsTv = null;
    target.nextBtn = null;
    target.layoutPhoneError = null;

    // Listeners are removed so the views no longer hold a reference to the target through these
    // anonymous classes.
    getSmsTvView.setOnClickListener(null);
    getSmsTvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    this.target = null;
  }
}
