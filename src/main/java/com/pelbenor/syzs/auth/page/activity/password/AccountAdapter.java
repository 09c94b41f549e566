/*
 * Recycler adapter for the account picker that puts each item, a String account, into the
 * account_tv text of the auth_recycler_item_account row. The owning screen supplies the list with
 * setNewData.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.auth.R;

public class AccountAdapter extends XBaseAdapter {
    public AccountAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.auth_recycler_item_account;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        XBaseViewHolder viewHolder = (XBaseViewHolder) helper;
        // Items must be Strings; any other type fails this cast.
        String account = (String) item;
        bindAccountText(viewHolder, account);
    }

    /**
     * Protected so that a subclass can change how the account text is shown.
     */
    protected void bindAccountText(XBaseViewHolder holder, String account) {
        holder.setText(R.id.account_tv, account);
    }
}
