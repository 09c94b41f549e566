/*
 * Wires AgentReviewActivity's tab layout and ViewPager fields to their views by id when
 * constructed. unbind nulls both fields and the target. Each lookup is required and fails when its
 * id is absent from the inflated layout.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelbenor.syzs.company.mine.R;

public class AgentReviewActivity_ViewBinding<T extends AgentReviewActivity> implements Unbinder {
  protected T target;

  public AgentReviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.delegate_check_tab, "field 'xTabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.delegate_check_viewpage, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xTabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
