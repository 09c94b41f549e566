/*
 * Connects MainActivity's view fields and tab clicks to the laid-out views, and undoes this in
 * unbind. The constructor looks up each icon and label by id and stores it in the target's fields.
 * It then gives each of the five tab containers a debounced click listener that forwards to
 * onViewClicked. The containers are kept in fields so unbind can clear their listeners; unbind
 * nulls every reference and can succeed only once.
 */
package com.pelbenor.syzs.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  private View viewCompanyStruct;

  private View viewHome;

  private View viewMine;

  private View viewProjects;

  private View viewReport;

  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups: ButterKnife throws if the id is missing or the view is not of the given
    // class, and the quoted text names the field in that error.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_report, "field 'ivReport'", ImageView.class);
    target.ivProjects = Utils.findRequiredViewAsType(source, R.id.iv_projects, "field 'ivProjects'", ImageView.class);
    target.ivStruct = Utils.findRequiredViewAsType(source, R.id.iv_struct, "field 'ivStruct'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
    target.tvStruct = Utils.findRequiredViewAsType(source, R.id.tv_struct, "field 'tvStruct'", TextView.class);
    target.tvProjects = Utils.findRequiredViewAsType(source, R.id.tv_projects, "field 'tvProjects'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    View view;
    // The same local is reused for each container; each is also saved to its own field before its
    // listener is set.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onViewClicked'");
    viewHome = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
    viewReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company_struct, "method 'onViewClicked'");
    viewCompanyStruct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_projects, "method 'onViewClicked'");
    viewProjects = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
    viewMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target into a local lets the null check and the clears use one reference.
    T target = this.target;
    // A second unbind fails at once instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHome = null;
    target.ivReport = null;
    target.ivProjects = null;
    target.ivStruct = null;
    target.ivMine = null;
    target.tvHome = null;
    target.tvReport = null;
    target.tvStruct = null;
    target.tvProjects = null;
    target.tvMine = null;

    // Listeners are detached because they capture the target, and the views may outlive this
    // binding.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewReport.setOnClickListener(null);
    viewReport = null;
    viewCompanyStruct.setOnClickListener(null);
    viewCompanyStruct = null;
    viewProjects.setOnClickListener(null);
    viewProjects = null;
    viewMine.setOnClickListener(null);
    viewMine = null;

    this.target = null;
  }
}
