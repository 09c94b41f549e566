/*
 * Binds CompanyCompositionActivity's six annotated views (the list, the search box and icon, the
 * two header texts and the action bar) to its layout and releases them on unbind. The constructor
 * performs required lookups, so every id must exist in the layout with a matching type. unbind
 * nulls the fields and clears the target.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.ui.view.MyActionBar;
import com.pelbenor.syzs.company.mine.R;

public class CompanyCompositionActivity_ViewBinding<T extends CompanyCompositionActivity> implements Unbinder {
  protected T target;

  public CompanyCompositionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The list is bound as the project's XRecyclerView class; any other type under this id makes
    // the lookup throw.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mine_recyclerView, "field 'mRecyclerView'", XRecyclerView.class);
    target.ediSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'ediSearch'", EditText.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyCompositionType = Utils.findRequiredViewAsType(source, R.id.tv_company_composition_type, "field 'tvCompanyCompositionType'", TextView.class);
    target.mMyActionBar = Utils.findRequiredViewAsType(source, R.id.mine_actionBar, "field 'mMyActionBar'", MyActionBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.ediSearch = null;
    target.imgSearch = null;
    target.tvCompanyName = null;
    target.tvCompanyCompositionType = null;
    target.mMyActionBar = null;

    // Cleared last so the guard catches any repeated unbind.
    this.target = null;
  }
}
