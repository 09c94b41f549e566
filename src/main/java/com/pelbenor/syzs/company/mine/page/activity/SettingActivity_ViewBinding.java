/*
 * Wires SettingActivity's fields and click handling to its layout. The constructor looks up each
 * view by id and assigns the fields. On four views it installs a debouncing click listener that
 * forwards to OnClickView. It keeps its own reference to each clicked view, including the logout
 * view that has no field in the activity, so unbind can remove each listener from the same object
 * it was set on. unbind then nulls the activity's fields and drops those references.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.mine.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the next three hold the views that carry click listeners; they exist only so
   * unbind can clear them.
   */
  private View mineChangePasswordView;

  private View mineVersionView;

  private View mineChangeIphoneClickView;

  private View loginOutView;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_change_password_tv, "field 'mineChangePasswordTv' and method 'OnClickView'");
    target.mineChangePasswordTv = Utils.castView(view, R.id.mine_change_password_tv, "field 'mineChangePasswordTv'", TextView.class);
    mineChangePasswordView = view;
    // DebouncingOnClickListener runs doClick only for the first of several clicks arriving in
    // quick succession, so one burst of taps does not fire OnClickView more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_version_tv, "field 'mineVersionTv' and method 'OnClickView'");
    target.mineVersionTv = Utils.castView(view, R.id.mine_version_tv, "field 'mineVersionTv'", TextView.class);
    mineVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_change_iphone_view, "field 'mineChangeIphoneView' and method 'OnClickView'");
    // This view is bound as a plain View, so no cast is needed.
    target.mineChangeIphoneView = view;
    mineChangeIphoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
    target.mineMineIphoneNum = Utils.findRequiredViewAsType(source, R.id.mine_mine_iphonenun_tv, "field 'mineMineIphoneNum'", TextView.class);
    target.mineChangePhoneTv = Utils.findRequiredViewAsType(source, R.id.mine_change_phone_tv, "field 'mineChangePhoneTv'", TextView.class);
    // login_out_tv is looked up only for its click listener, because the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.login_out_tv, "method 'OnClickView'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mineChangePasswordTv = null;
    target.mineVersionTv = null;
    target.mineChangeIphoneView = null;
    target.mineMineIphoneNum = null;
    target.mineChangePhoneTv = null;

    mineChangePasswordView.setOnClickListener(null);
    mineChangePasswordView = null;
    mineVersionView.setOnClickListener(null);
    mineVersionView = null;
    mineChangeIphoneClickView.setOnClickListener(null);
    mineChangeIphoneClickView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;

    this.target = null;
  }
}
