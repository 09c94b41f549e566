/*
 * Binds bonus-record rows: a status title with a status color, the bonus amount, the audit remark
 * and the formatted audit time. convert casts each untyped item to BounsRecordsRes.ListBean before
 * binding.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.utils.DateUtils;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.BounsRecordsRes;

/**
 * 赏金记录adapter
 */

public class MineBonusRecordsAdapter extends XBaseAdapter {
    public MineBonusRecordsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_bonus_records_item;
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBonusRecord((XBaseViewHolder) helper, (BounsRecordsRes.ListBean) item);
    }

    protected void bindBonusRecord(XBaseViewHolder holder, BounsRecordsRes.ListBean item) {
        TextView titleTv = holder.getView(R.id.title_tv);
        TextView bonusMoneyTv = holder.getView(R.id.bonus_money_tv);
        TextView remarkTv = holder.getView(R.id.mine_remark);
        TextView dateTv = holder.getView(R.id.sponus_date_tv);

        //审核状态：1待审核 2审核通过 3审核拒绝
        int auditStatus = item.getAuditStatus();
        String dateStr = DateUtils.formatDate(item.getAuditTime());

        // Status 1 is blue, 2 is red and 3 is gray. Any other value leaves the title's text and
        // color as they were set for the previous item bound to this recycled row.
        if (auditStatus == 1) {
            titleTv.setText("待审核");
            titleTv.setTextColor(ResUtils.getColor(R.color.mine_color_text_blue_0));
        } else if (auditStatus == 2) {
            titleTv.setText("审核通过");
            titleTv.setTextColor(ResUtils.getColor(R.color.mine_color_text_red_ff));
        } else if (auditStatus == 3) {
            titleTv.setText("审核拒绝");
            titleTv.setTextColor(ResUtils.getColor(R.color.mine_color_text_gray_6));
        }

        // The amount is prefixed with ¥ after NumberUtils.format is called with 0 as the second
        // argument.
        bonusMoneyTv.setText("¥" + NumberUtils.format(item.getBonusAmount(), 0));
        // The remark is set unconditionally, so an empty or null remark clears text left behind by
        // a recycled row.
        remarkTv.setText(item.getAuditRemark());
        dateTv.setText(dateStr);
    }
}
