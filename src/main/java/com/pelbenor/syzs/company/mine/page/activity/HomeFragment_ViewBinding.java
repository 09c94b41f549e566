/*
 * Binds the home page views into a HomeFragment and sends clicks on the switch-company button and
 * the detail link to its onClickView. The detail link is kept only in this binder, not as a field
 * on the fragment, so unbind can still remove its listener; the button view is kept here for the
 * same reason. Every view is required, so a layout missing any of these ids makes construction
 * throw.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.view.LegendLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View changeCompanyBtnView;

  private View viewDetailView;

  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so the message names the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.company_change_btn, "field 'changeCompanyBtn' and method 'onClickView'");
    target.changeCompanyBtn = Utils.castView(view, R.id.company_change_btn, "field 'changeCompanyBtn'", Button.class);
    changeCompanyBtnView = view;
    // A debouncing listener ignores a click that arrives while a previous click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.comanyLeaveTv = Utils.findRequiredViewAsType(source, R.id.company_leave_mone_content_tv, "field 'comanyLeaveTv'", TextView.class);
    target.pieCharBgView = Utils.findRequiredView(source, R.id.piechar_bg, "field 'pieCharBgView'");
    target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.mine_tabLayout, "field 'mXTabLayout'", XTabLayout.class);
    target.mPieChart = Utils.findRequiredViewAsType(source, R.id.mine_home_pie_chart, "field 'mPieChart'", PieChart.class);
    target.mLegendLayout = Utils.findRequiredViewAsType(source, R.id.mine_legend_layout, "field 'mLegendLayout'", LegendLayout.class);
    // This view needs only a click handler, so it is looked up without a cast and not stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.view_detail_tv, "method 'onClickView'");
    viewDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.changeCompanyBtn = null;
    target.companyNameTv = null;
    target.comanyLeaveTv = null;
    target.pieCharBgView = null;
    target.mXTabLayout = null;
    target.mPieChart = null;
    target.mLegendLayout = null;

    // Clearing the listeners stops the two views from holding the fragment through the anonymous
    // listeners.
    changeCompanyBtnView.setOnClickListener(null);
    changeCompanyBtnView = null;
    viewDetailView.setOnClickListener(null);
    viewDetailView = null;

    this.target = null;
  }
}
