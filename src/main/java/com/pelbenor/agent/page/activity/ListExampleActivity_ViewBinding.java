/*
 * Fills the activity's three view fields from the inflated layout and clears them again on unbind.
 */
package com.pelbenor.agent.page.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.agent.R;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.ui.view.MyActionBar;
import com.pelbenor.project_base.ui.view.refreshlayout.XRefreshLayout;

public class ListExampleActivity_ViewBinding<T extends ListExampleActivity> implements Unbinder {
  protected T target;

  public ListExampleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is absent or of another type, so a
    // layout change that drops or retypes one of these ids fails while binding.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", MyActionBar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", XRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", XRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.actionBar = null;
    target.recycleView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
