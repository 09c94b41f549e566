/*
 * Binds plain strings into rows of a bottom pop-up selection list and marks one row as selected.
 * convert casts each item to String and hands it to bindItem, which sets the name text and flags
 * the indicator image as selected when the row's adapter position equals selectedPosition.
 */
package com.pelbenor.project_base.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.project_base.R;

/**
 * 底部弹出选择弹窗 列表项适配器
 */
public class BottomSelectAdapter extends XBaseAdapter {

    /**
     * Defaults to 0, so the row at adapter position 0 gets the selected state.
     */
    private int selectedPosition;

    protected BottomSelectAdapter() {
        super(null);
    }


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.project_base_recycle_item_bottom_select;
    }


    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem((XBaseViewHolder) holder, (String) item);
    }


    protected void bindItem(XBaseViewHolder holder, String item) {
        TextView nameTv = holder.getView(R.id.deliver_select_item_name);
        TextView idTv = holder.getView(R.id.deliver_select_item_id);
        ImageView normalImg = holder.getView(R.id.deliver_select_item_nomal);

        normalImg.setSelected(holder.getAdapterPosition() == selectedPosition);


        nameTv.setText(item);

    }


}
