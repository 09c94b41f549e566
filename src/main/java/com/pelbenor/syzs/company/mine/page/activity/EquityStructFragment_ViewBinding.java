/*
 * Binds the equity-structure recycler view into an EquityStructFragment, and construction throws
 * if the layout lacks that view. unbind sets the field and the target back to null, and a second
 * call throws IllegalStateException.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.syzs.company.mine.R;

public class EquityStructFragment_ViewBinding<T extends EquityStructFragment> implements Unbinder {
  protected T target;

  public EquityStructFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.equity_struct_recycle, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
