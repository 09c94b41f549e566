/*
 * Binds the constitute-group rows nested inside each company card: the group type name and its
 * member count in parentheses. MineCompanyStructAdapter creates this adapter, supplies its data
 * and sets its item click handler.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;

/***
 * 企业结构身份adapter
 */

public class MineCompanyStructIdentityAdapter extends XBaseAdapter {

    public MineCompanyStructIdentityAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_company_struct_listitem;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindIdentity((XBaseViewHolder) helper, (CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean) item);
    }

    protected void bindIdentity(XBaseViewHolder holder, CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean item) {
        TextView tvTypeName = holder.getView(R.id.tv_comany_identity);
        TextView tvNumber = holder.getView(R.id.tv_comany_number);

        tvTypeName.setText(item.getCompanyConstituteTypeName());
        // The count is concatenated inside parentheses, so 3 shows as (3). No zero check is made,
        // so 0 shows as (0).
        tvNumber.setText("(" + item.getTotalCount() + ")");
    }

}
