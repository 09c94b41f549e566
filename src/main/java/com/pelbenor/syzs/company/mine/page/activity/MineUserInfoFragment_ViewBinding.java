/*
 * ButterKnife binder for the profile fragment. The constructor finds each view by id in the
 * inflated layout and assigns it to the fragment's fields, and unbind nulls them again.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.pelbenor.syzs.company.mine.R;

public class MineUserInfoFragment_ViewBinding<T extends MineUserInfoFragment> implements Unbinder {
    protected T target;

    /**
     * Each typed lookup fails if its id is absent or the view has another class, so the layout
     * must hold all six views.
     */
    public MineUserInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.chart = Utils.findRequiredViewAsType(source, R.id.mine_percent_chartview, "field 'chart'", PieChart.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.mine_company_name_tv,
                "field 'companyNameTv'", TextView.class);
        target.accountIdenTv = Utils.findRequiredViewAsType(source, R.id.mine_account_iden_tv, "field 'accountIdenTv'", TextView.class);
        target.incomeTv = Utils.findRequiredViewAsType(source, R.id.mine_income_tv, "field 'incomeTv'", TextView.class);
        // The income row only needs click handling, so it is bound as a plain View.
        target.incomeView = Utils.findRequiredView(source, R.id.mine_income_view, "field 'incomeView'");
        target.switchCompanyBtn = Utils.findRequiredViewAsType(source, R.id.mine_switch_btn, "field 'switchCompanyBtn'",
                Button.class);
    }

    /**
     * Releases every view reference held by the fragment. A second call throws, since target is
     * cleared at the end of the first.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.chart = null;
        target.companyNameTv = null;
        target.accountIdenTv = null;
        target.incomeTv = null;
        target.incomeView = null;
        target.switchCompanyBtn = null;
        this.target = null;
    }
}
