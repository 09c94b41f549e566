/*
 * Binds a MineFragment to its layout. It assigns four TextView fields and attaches debouncing
 * click listeners to five views, all of which forward to target.onViewClicked. Three of those
 * clickable views are also fields, so each is looked up once, cast with castView, and reused for
 * its listener. unbind nulls the four fields, removes all five listeners and nulls target, so a
 * repeated unbind throws IllegalStateException.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.mine.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
    protected T target;

    /**
     * References kept only so that unbind can detach each click listener.
     */
    private View viewMineIncome;
    private View viewMineCompanyStructure;
    private View viewMineBonus;
    private View viewMineSetting;
    private View viewNotice;

    public MineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mineCodeTv = Utils.findRequiredViewAsType(source, R.id.account_content_tv, "field 'mineCodeTv'", TextView.class);

        // One lookup serves both the field and the click listener. The description names both
        // uses, so a missing view is reported against each.
        View incomeView = Utils.findRequiredView(source, R.id.mine_income_iv, "field 'mineIncomeIv' and method 'onViewClicked'");
        // castView checks the view already found against TextView and fails with the field name if
        // it does not match.
        target.mineIncomeIv = Utils.castView(incomeView, R.id.mine_income_iv, "field 'mineIncomeIv'", TextView.class);
        viewMineIncome = incomeView;
        incomeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View companyStructureView = Utils.findRequiredView(source, R.id.mine_company_structure_tv, "field 'mineCompanyStructureTv' and method 'onViewClicked'");
        target.mineCompanyStructureTv = Utils.castView(companyStructureView, R.id.mine_company_structure_tv, "field 'mineCompanyStructureTv'", TextView.class);
        viewMineCompanyStructure = companyStructureView;
        companyStructureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View bonusView = Utils.findRequiredView(source, R.id.mine_bonus_tv, "field 'mineBonusTv' and method 'onViewClicked'");
        target.mineBonusTv = Utils.castView(bonusView, R.id.mine_bonus_tv, "field 'mineBonusTv'", TextView.class);
        viewMineBonus = bonusView;
        bonusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The setting and notice views have no field, so only these holder fields keep them for
        // unbind.
        viewMineSetting = Utils.findRequiredView(source, R.id.mine_setting_tv, "method 'onViewClicked'");
        viewMineSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        viewNotice = Utils.findRequiredView(source, R.id.notice_iv, "method 'onViewClicked'");
        viewNotice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mineCodeTv = null;
        target.mineIncomeIv = null;
        target.mineCompanyStructureTv = null;
        target.mineBonusTv = null;


        viewMineIncome.setOnClickListener(null);
        viewMineIncome = null;

        viewMineCompanyStructure.setOnClickListener(null);
        viewMineCompanyStructure = null;

        viewMineBonus.setOnClickListener(null);
        viewMineBonus = null;

        viewMineSetting.setOnClickListener(null);
        viewMineSetting = null;

        viewNotice.setOnClickListener(null);
        viewNotice = null;

        this.target = null;
    }
}
