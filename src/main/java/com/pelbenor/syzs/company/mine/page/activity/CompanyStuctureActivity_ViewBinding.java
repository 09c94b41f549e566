/*
 * Binds the back button, title, pager and tab strip into a CompanyStuctureActivity and routes
 * back-button clicks to its onClickView. The button view is also kept in its own field, so unbind
 * can still detach the listener after the activity's fields are cleared.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pelbenor.syzs.company.mine.R;

public class CompanyStuctureActivity_ViewBinding<T extends CompanyStuctureActivity> implements Unbinder {
  protected T target;

  private View leftBtnView;

  public CompanyStuctureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names both the
    // field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'leftBtn' and method 'onClickView'");
    target.leftBtn =  Utils.castView(view, R.id.btn_left, "field 'leftBtn'", ImageButton.class);
    leftBtnView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, so a rapid double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.company_stucture_viewpage, "field 'viewPager'", ViewPager.class);
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.company_stucture_tab, "field 'xTabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftBtn = null;
    target.titleTv = null;
    target.viewPager = null;
    target.xTabLayout = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // listener.
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;

    this.target = null;
  }
}
