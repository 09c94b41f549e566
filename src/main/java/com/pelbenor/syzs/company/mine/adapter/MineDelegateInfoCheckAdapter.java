/*
 * Binds string items into rows of the delegate check info layout: convert hands each string and
 * holder to the protected bindInfo, which here leaves the row untouched, so any binding comes from
 * a subclass.
 */
package com.pelbenor.syzs.company.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;

public class MineDelegateInfoCheckAdapter extends XBaseAdapter<String> {

    protected MineDelegateInfoCheckAdapter() {
        super(null);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_delegate_check_info_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindInfo((XBaseViewHolder) helper, item);
    }

    protected void bindInfo(XBaseViewHolder helper, String item) {
    }
}
