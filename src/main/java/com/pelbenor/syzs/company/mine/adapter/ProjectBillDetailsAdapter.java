/*
 * Shows project bill entries in the same row layout as income history and marks each amount as
 * money in or money out. Payment type 1 gets a plus sign and the red text color; any other value
 * gets a minus sign and the green color.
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
import com.pelbenor.syzs.company.mine.bean.response.ProjectBillRes;

/**
 * 项目账单
 */

public class ProjectBillDetailsAdapter extends XBaseAdapter<ProjectBillRes.IncomeItemBean> {
    public ProjectBillDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_income_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBillRes.IncomeItemBean item) {
        bindBillDetail((XBaseViewHolder) helper, item);
    }

    protected void bindBillDetail(XBaseViewHolder helper, ProjectBillRes.IncomeItemBean item) {
        TextView mineTitleTv=helper.getView(R.id.mine_title_tv);
        TextView mineBonusTv=helper.getView(R.id.mine_bonus_tv);
        TextView mineRemarkTv=helper.getView(R.id.mine_remark_tv);
        TextView mineTimeTv=helper.getView(R.id.mine_time_tv);
        mineTitleTv.setText(item.getFromType());
        // Both branches set the text and the color, so a recycled row never keeps the other sign's
        // color; e.g. if the amount formats as "12.00", type 1 shows "+ ¥12.00" in red and type 2
        // shows "- ¥12.00" in green.
        if(item.getPaymentType()==1){
            mineBonusTv.setText("+ ¥"+NumberUtils.format(item.getIncomeAmount(), 2));
            mineBonusTv.setTextColor(ResUtils.getColor(R.color.mine_color_text_red_f));
        }else
        {
            mineBonusTv.setText("- ¥"+NumberUtils.format(item.getIncomeAmount(), 2));
            mineBonusTv.setTextColor(ResUtils.getColor(R.color.mine_color_text_green_7));
        }
        mineRemarkTv.setText(item.getRemarks());
        // Uses the entry's addTime with a minute-level pattern.
        mineTimeTv.setText(DateUtils.format(item.getAddTime(), "yyyy-MM-dd HH:mm"));
    }

}
