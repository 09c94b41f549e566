/*
 * Binds delegate-review rows from DelegateCheckResponse.ListBean: account name, store name,
 * account info and a review indicator. isIspass picks the pass or reject image. isChecked decides
 * whether that image or the pending text is shown.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.DelegateCheckResponse;

/**
 * 代理人审核adapter
 */

public class MineDelegateCheckAdapter extends XBaseAdapter {
    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_delegate_check_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindDelegateCheck((XBaseViewHolder) helper, (DelegateCheckResponse.ListBean) item);
    }

    protected void bindDelegateCheck(XBaseViewHolder holder, DelegateCheckResponse.ListBean item) {
        TextView accountNameTv = holder.getView(R.id.delegate_check_accountname_tv);
        TextView storeNameTv = holder.getView(R.id.delegate_check_storename_tv);
        TextView accountInfoTv = holder.getView(R.id.delegate_check_accountinfo_tv);
        ImageView imageView = holder.getView(R.id.delegate_check_result_iv);
        TextView checkTv = holder.getView(R.id.delegate_check_tv);

        accountNameTv.setText(item.getAccountname());
        storeNameTv.setText(item.getStorename());
        accountInfoTv.setText(item.getAccountinfo());
        // The image is chosen for every row, checked or not, so a recycled view never keeps the
        // previous item's result image.
        imageView.setImageResource(item.isIspass() ? R.drawable.check_pass : R.drawable.check_reject);
        // Exactly one of the result image and the pending text is visible for each row.
        if (item.isChecked()) {
            imageView.setVisibility(View.VISIBLE);
            checkTv.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            checkTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The only constructor passes null to the base adapter. It is protected, so only this package
     * or a subclass can create instances.
     */
    protected MineDelegateCheckAdapter() {
        super(null);
    }

}
