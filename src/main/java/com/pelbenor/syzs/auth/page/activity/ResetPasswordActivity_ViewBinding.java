/*
 * Fills a ResetPasswordActivity's view fields from a source view: an account label, two
 * ClearEditText password inputs, the finish button and two LinearLayouts. Only the finish button
 * gets a listener, a debounced one that calls onViewClicked() with no view argument, so the
 * activity needs no id check for it. unbind nulls every field the constructor assigned, removes
 * that one listener and clears target; calling it again throws IllegalStateException.
 */
package com.pelbenor.syzs.auth.page.activity;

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
 * 设置密码
 */
public class ResetPasswordActivity_ViewBinding<T extends ResetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Separate from target.authBtnFinish so the listener can be removed in unbind even after that
   * field is set to null.
   */
  private View finishBtnView;

  public ResetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'accountTv'", TextView.class);
    target.authPasswordEt = Utils.findRequiredViewAsType(source, R.id.auth_password_et, "field 'authPasswordEt'", ClearEditText.class);
    target.authPasswordReEt = Utils.findRequiredViewAsType(source, R.id.auth_password_re_et, "field 'authPasswordReEt'", ClearEditText.class);
    // If the layout has no auth_btn_finish, findRequiredView fails with a message naming both the
    // field and the click method; castView then requires the view to be a Button.
    view = Utils.findRequiredView(source, R.id.auth_btn_finish, "field 'authBtnFinish' and method 'onViewClicked'");
    target.authBtnFinish = Utils.castView(view, R.id.auth_btn_finish, "field 'authBtnFinish'", Button.class);
    finishBtnView = view;
    finishBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });

    target.layoutPasswordEasy = Utils.findRequiredViewAsType(source, R.id.layout_password_easy, "field 'layoutPasswordEasy'", LinearLayout.class);

    target.layoutPasswordDifferent = Utils.findRequiredViewAsType(source, R.id.layout_password_different, "field 'layoutPasswordDifferent'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.accountTv = null;
    target.authPasswordEt = null;
    target.authPasswordReEt = null;
    target.authBtnFinish = null;
    target.layoutPasswordEasy = null;
    target.layoutPasswordDifferent = null;

    finishBtnView.setOnClickListener(null);
    finishBtnView = null;

    this.target = null;
  }
}
