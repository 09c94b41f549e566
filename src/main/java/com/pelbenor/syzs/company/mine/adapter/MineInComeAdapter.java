/*
 * Fills income history rows with the source type, bonus amount, remarks and audit time. It binds
 * through the holder's setText by view id and uses the mine_income_item layout, which
 * ProjectBillDetailsAdapter shares.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.utils.DateUtils;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.MineIncomeList;

public class MineInComeAdapter extends XBaseAdapter<MineIncomeList.ListBean> {
    public MineInComeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_income_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineIncomeList.ListBean item) {
        bindIncome((XBaseViewHolder) helper, item);
    }

    @SuppressLint("DefaultLocale")
    private String formatBonus(double v) {
        return String.format("+ ¥%s", NumberUtils.format(v, 0));
    }

    private String formatTime(long times) {
        // Minute-level pattern with no seconds, applied to the long timestamp that DateUtils
        // receives.
        return DateUtils.format(times, "yyyy-MM-dd HH:mm");
    }


    protected void bindIncome(XBaseViewHolder helper, MineIncomeList.ListBean item) {

        helper.setText(R.id.mine_title_tv, item.getFromType());
        helper.setText(R.id.mine_bonus_tv, formatBonus(item.getBonusAmount()));
        helper.setText(R.id.mine_remark_tv, item.getRemarks());
        helper.setText(R.id.mine_time_tv, formatTime(item.getAuditTime()));
    }
}
