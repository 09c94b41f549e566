/*
 * Binds the list of companies the user belongs to, writing each company's name into
 * projects_title_tv. The generic type lets convert receive CompanyListRes.CompanyListBean
 * directly, without a cast.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.CompanyListRes;

/**
 * 所属企业列表适配器
 */

public class MineCompanysAdapter extends XBaseAdapter<CompanyListRes.CompanyListBean> {

    public MineCompanysAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_companys_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyListRes.CompanyListBean item) {
        bindCompany((XBaseViewHolder) helper, item);
    }

    /**
     * Only the name is bound, so every other view in mine_companys_item keeps what the layout
     * defines.
     */
    protected void bindCompany(XBaseViewHolder holder, CompanyListRes.CompanyListBean item) {
        holder.setText(R.id.projects_title_tv, item.getCompanyName());
    }
}
