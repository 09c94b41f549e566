/*
 * Binds area entries into list rows, using one fixed row layout whatever the view type; convert
 * casts the holder and item and passes them to bindItem, which writes the entry's name and id into
 * two text views.
 */
package com.pelbenor.project_base.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.bean.AreaModel;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.project_base.R;

/**
 * 地址
 */
public class AreaSelectAdapter extends XBaseAdapter {


    protected AreaSelectAdapter() {
        super(null);
    }


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.project_base_recycle_item_area;
    }


    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        // Items must be AreaModel and holders XBaseViewHolder, or these casts throw
        // ClassCastException.
        bindItem((XBaseViewHolder) holder, (AreaModel) item);
    }


    protected void bindItem(XBaseViewHolder holder, AreaModel item) {

        TextView nameTv = holder.getView(R.id.area_item_name);
        TextView idTv = holder.getView(R.id.area_item_id);

        nameTv.setText(item.getName());
        idTv.setText(item.getId());

    }


}
