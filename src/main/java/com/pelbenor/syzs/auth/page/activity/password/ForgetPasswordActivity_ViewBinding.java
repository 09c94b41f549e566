/*
 * ButterKnife binding for ForgetPasswordActivity. The constructor assigns the XTabLayout and
 * ViewPager from the layout to the activity's fields, and either lookup throws if its id is
 * missing or has the wrong type. unbind nulls both fields and the target, so calling it twice
 * throws IllegalStateException.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelbenor.syzs.auth.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  public ForgetPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
