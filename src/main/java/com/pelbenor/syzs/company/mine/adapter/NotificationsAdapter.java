/*
 * Lists company notices with an image, title and time stamp, and exposes each row's detail button
 * as a child click. Clicks are not handled here: registering the view id passes them to the item
 * child click listener set on the adapter, which in the BaseQuickAdapter library receives the
 * button and the row position.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.utils.DateUtils;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.project_base.utils.ImageLoader;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.SystemListRes;

public class NotificationsAdapter extends XBaseAdapter<SystemListRes.CompanyNoticeListBean> {
    public NotificationsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_recycle_notification_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemListRes.CompanyNoticeListBean item) {
        bindNotification((XBaseViewHolder) helper, item);
    }

    protected void bindNotification(XBaseViewHolder helper, SystemListRes.CompanyNoticeListBean item) {
            helper.addOnClickListener(R.id.mine_notification_item_detail_btn);
        ImageView image = helper.getView(R.id.mine_notification_item_image_iv);

        // Loads the notice image through ImageLoader, using the mContext passed to the
        // constructor.
        ImageLoader.loadImage(mContext,item.getNoticeImgUrl(),image);

        helper.setText(R.id.mine_notification_item_title_tv, item.getNoticeTitle());
        // This pattern includes seconds, unlike the minute-level times in the income rows; the
        // appended empty string only forces a String.
        helper.setText(R.id.mine_notification_item_date_tv, DateUtils.format(item.getAddTime(),"yyyy-MM-dd HH:mm:ss")+"");

    }
}
