/*
 * Renders the constituents of one equity group as rows of name and share percentage, striped by
 * row position. MineEquityStructAdapter uses it as the nested adapter in each group row and hands
 * it that group's list.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.ArchitectureRes;

/**
 * 股权架构 公司列表
 */

public class MineEquityStructCompanylistAdapter extends XBaseAdapter<ArchitectureRes.CompanyConstituteVOListBean.CompanyConstituteDOListBean> {

    public MineEquityStructCompanylistAdapter(Context context) {
        super(context);
    }


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_equity_struct_companylist_item;
    }


    @Override
    protected void convert(BaseViewHolder helper, ArchitectureRes.CompanyConstituteVOListBean.CompanyConstituteDOListBean item) {
        bindCompany((XBaseViewHolder) helper, item);
    }


    protected void bindCompany(XBaseViewHolder helper, ArchitectureRes.CompanyConstituteVOListBean.CompanyConstituteDOListBean item) {
        TextView txtCompanyName = helper.getView(R.id.equity_company_name_tv);
        TextView txtCompanyPercent = helper.getView(R.id.equity_company_percent_tv);
        txtCompanyName.setText(item.getConstituteName());
        txtCompanyPercent.setText(formatPercent(item.getSharesProportion()));
                // Even layout positions get the gray background and odd ones get white, e.g.
                // positions 0 and 2 gray, 1 and 3 white. Both cases set a background, so a
                // recycled row never keeps the other stripe.
                RelativeLayout layout=helper.getView(R.id.layout_item);
                layout.setBackgroundResource(helper.getLayoutPosition()%2==0?R.color.mine_color_gray_d8:R.color.base_white);
    }



    @SuppressLint("DefaultLocale")
    private String formatPercent(double proportion){
        return  NumberUtils.format(NumberUtils.convert(proportion),5)+"%";
    }

}
