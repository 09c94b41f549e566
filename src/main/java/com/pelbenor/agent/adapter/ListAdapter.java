/*
 * Binds each list row to one ExampleData: the row image is loaded from the item's image address
 * and the name text is set, using the same row layout for every view type.
 */
package com.pelbenor.agent.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.agent.R;
import com.pelbenor.agent.bean.ExampleData;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.project_base.utils.ImageLoader;

public class ListAdapter extends XBaseAdapter {

    private Context context;

    public ListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    protected void bindItem(XBaseViewHolder helper, ExampleData item) {
        ImageView image = helper.getView(R.id.image);
        ImageLoader.loadImage(context,item.getImage(),image);
        helper.setText(R.id.tv_name,item.getName());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items that are not ExampleData, or holders that are not XBaseViewHolder, fail here with
        // a ClassCastException.
        bindItem((XBaseViewHolder) helper, (ExampleData) item);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.agent_recycler_item_list;
    }
}
