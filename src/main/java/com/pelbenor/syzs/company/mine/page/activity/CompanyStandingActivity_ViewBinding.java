/*
 * Connects the activity's @BindView fields to views under the given root. The constructor looks up
 * each id and casts the view to the field's type, and unbind sets the same fields back to null so
 * the activity stops holding those views. Every lookup is required, so a layout without one of
 * these ids, or with a view of the wrong type, fails at bind time.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.ui.view.TimeSortView;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.ui.segment.MineSegment;
import com.pelbenor.syzs.company.mine.view.CircleStatisticalView;

/**
 * T is bounded by the activity type, so the same binder also accepts subclasses of it.
 */
public class CompanyStandingActivity_ViewBinding<T extends CompanyStandingActivity> implements Unbinder {
    protected T target;

    /**
     * Each string argument names the field in the exception thrown when its view is absent or has
     * the wrong type.
     */
    public CompanyStandingActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.timeSortView = Utils.findRequiredViewAsType(source, R.id.time_packer_view, "field 'timeSortView'", TimeSortView.class);
        target.mChartLayout = Utils.findRequiredViewAsType(source, R.id.mine_chart_layout, "field 'mChartLayout'", LinearLayout.class);
        target.mXTabLayout = Utils.findRequiredViewAsType(source, R.id.mine_tabLayout, "field 'mXTabLayout'", XTabLayout.class);
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_standing_recycleview, "field 'xRecyclerView'", XRecyclerView.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.mouths_chart, "field 'barChart'", BarChart.class);
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.projects_detail_chart, "field 'pieChart'", CircleStatisticalView.class);
        target.mineSegment = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'mineSegment'", MineSegment.class);
        target.mPieChartLayout = Utils.findRequiredView(source, R.id.mine_piechart_layout, "field 'mPieChartLayout'");
        target.mPieChartNoDataView = Utils.findRequiredView(source, R.id.mine_piechart_nodata_view, "field 'mPieChartNoDataView'");
        target.mBarChartLayout = Utils.findRequiredView(source, R.id.mine_barchart_layout, "field 'mBarChartLayout'");
        target.mBarChartNoDataview = Utils.findRequiredView(source, R.id.mine_barchart_nodata_view, "field 'mBarChartNoDataview'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, because the target is cleared at the end of the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.timeSortView = null;
        target.mChartLayout = null;
        target.mXTabLayout = null;
        target.xRecyclerView = null;
        target.barChart = null;
        target.pieChart = null;
        target.mineSegment = null;
        target.mPieChartLayout = null;
        target.mPieChartNoDataView = null;
        target.mBarChartLayout = null;
        target.mBarChartNoDataview = null;

        this.target = null;
    }
}
