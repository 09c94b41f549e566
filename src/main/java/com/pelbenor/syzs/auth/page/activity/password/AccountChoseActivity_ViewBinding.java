/*
 * ButterKnife binding for AccountChoseActivity with a single required view. The constructor
 * assigns the account RecyclerView to the activity's field; unbind clears that field and then the
 * target, so a second unbind throws IllegalStateException.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.syzs.auth.R;

public class AccountChoseActivity_ViewBinding<T extends AccountChoseActivity> implements Unbinder {
  protected T target;

  public AccountChoseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerAccount = Utils.findRequiredViewAsType(source, R.id.recycler_account, "field 'recyclerAccount'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerAccount = null;

    this.target = null;
  }
}
