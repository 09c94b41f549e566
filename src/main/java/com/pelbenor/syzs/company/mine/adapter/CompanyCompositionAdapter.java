/*
 * Binds one shareholder row of the property-structure detail list, showing a short badge text, the
 * full name and a share percentage. The base adapter calls convert for each row, which casts the
 * untyped item to its bean type and hands it to bindCompanyComposition.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;

/**
 * 产权结构二级界面adapter
 */

public class CompanyCompositionAdapter extends XBaseAdapter {

    public CompanyCompositionAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_company_composition_listitem;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object object) {
        XBaseViewHolder xholder = (XBaseViewHolder) holder;
        CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean.CompanyConstituteDOListBean item =
                (CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean.CompanyConstituteDOListBean) object;
        bindCompanyComposition(xholder, item);
    }

    protected void bindCompanyComposition(XBaseViewHolder holder, CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean.CompanyConstituteDOListBean item) {
        // Names of up to two characters go into the head badge whole. Longer names show the
        // characters at index 1 and 2, so a four-character name ABCD shows BC. A null name throws
        // here.
        if (item.getConstituteName().length() <= 2) {
            holder.setText(R.id.tv_comany_head, item.getConstituteName());
        } else {
            holder.setText(R.id.tv_comany_head, item.getConstituteName().substring(1, 3));
        }
        holder.setText(R.id.tv_comany_name, item.getConstituteName());
        holder.setText(R.id.tv_comany_identity, "占股" + NumberUtils.format(NumberUtils.toDouble(item.getSharesProportion()), 5) + "%");
    }
}
