/*
 * Connects SelectCompanyActivity's recycler view field to the view with id
 * select_company_recycleview, and clears it in unbind. The lookup fails if that view is absent or
 * of another type.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.syzs.company.mine.R;

public class SelectCompanyActivity_ViewBinding<T extends SelectCompanyActivity> implements Unbinder {
  protected T target;

  public SelectCompanyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_company_recycleview, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the field is cleared, since no click listeners are held here.
    target.xRecyclerView = null;

    this.target = null;
  }
}
