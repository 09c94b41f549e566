/*
 * Binds the fake status bar view and the recycler view from the layout into a
 * CompanyStructFragment, and unbind sets both fields back to null so the fragment no longer holds
 * the views.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.syzs.company.mine.R;

public class CompanyStructFragment_ViewBinding<T extends CompanyStructFragment> implements Unbinder {
  protected T target;

  public CompanyStructFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'mFakeStatusBar'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mine_recyclerView, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFakeStatusBar = null;
    target.recyclerView = null;

    this.target = null;
  }
}
