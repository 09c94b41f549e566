/*
 * Shows equity structure groups, each row carrying a label with the group's type name and total
 * share percentage, plus a nested list of its constituents. The nested XRecyclerView keeps its
 * MineEquityStructCompanylistAdapter across binds, so each bind only swaps in the group's
 * constituent list. Rows start collapsed, and an expand button toggles the nested list between
 * hidden and visible, changing its own text and background to match.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.utils.LogUtils;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.ArchitectureRes;

/**
 * 股权结构
 */

public class MineEquityStructAdapter extends XBaseAdapter<ArchitectureRes.CompanyConstituteVOListBean> {

    public MineEquityStructAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_equity_struct_item;
    }

    /**
     * Turning off change animations on a SimpleItemAnimator stops the crossfade a changed row
     * would otherwise get, so a rebound row is redrawn in place.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, ArchitectureRes.CompanyConstituteVOListBean item) {
        bindStruct((XBaseViewHolder) helper, item);
    }


    protected void bindStruct(XBaseViewHolder helper, ArchitectureRes.CompanyConstituteVOListBean item) {
        final Button btn = helper.getView(R.id.equity_expansion_btn);
        TextView textView = helper.getView(R.id.companyConstituteType_tv);
        final XRecyclerView recyclerView = helper.getView(R.id.equity_sturct_recycleview);
        // The first bind of a holder creates the nested adapter and attaches it; later binds of
        // the same recycled holder find it and reuse it.
        MineEquityStructCompanylistAdapter adapter = (MineEquityStructCompanylistAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new MineEquityStructCompanylistAdapter(mContext);
            recyclerView.setAdapter(adapter);
        }
        // setNewData replaces the nested rows as a whole, so a recycled holder never shows the
        // previous group's constituents.
        adapter.setNewData(item.getCompanyConstituteDOList());
        textView.setText(formatPercentLabel(item.getTotalSharesProportion(), item.getCompanyConstituteTypeName()));
        // The constituent list is read again here and toString is called on it, so a null list
        // throws at this point.
        LogUtils.log("companyConstituteDOList",item.getCompanyConstituteDOList().toString());
        // A bound row starts collapsed, as the layout does, whatever the recycled holder showed.
        btn.setText("展开");
        btn.setBackgroundResource(R.drawable.mine_blue_radius);
        recyclerView.setVisibility(View.GONE);
        // Each bind sets a new listener in place of the old one. It captures this holder's button
        // and nested list and decides the next state from the list's current visibility, not from
        // a stored flag.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView.getVisibility() == View.GONE) {
                    btn.setText("收起");
                    btn.setBackgroundResource(R.drawable.mine_gray_radius);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    btn.setText("展开");
                    btn.setBackgroundResource(R.drawable.mine_blue_radius);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("DefaultLocale")
    private String formatPercentLabel(double proportion,String label){
        return label+"("+ NumberUtils.format(NumberUtils.convert(proportion),5)+"%)";
    }



}
