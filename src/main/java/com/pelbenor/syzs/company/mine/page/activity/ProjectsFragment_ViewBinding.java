/*
 * Connects ProjectsFragment's recycler view field to the view with id projects_xrecycleview in the
 * given root, and clears it in unbind. The lookup fails if that view is absent or is not an
 * XRecyclerView.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.syzs.company.mine.R;

public class ProjectsFragment_ViewBinding<T extends ProjectsFragment> implements Unbinder {
  protected T target;

  public ProjectsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.projects_xrecycleview, "field 'xRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xRecyclerView = null;

    this.target = null;
  }
}
