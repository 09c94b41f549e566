/*
 * Binds rows of a project's payment ledger: project name, a signed amount colored by direction,
 * remarks and time. paymentType decides the sign and color, while the amount always comes from
 * getIncomeAmount.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.utils.DateUtils;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.ProjectPaymentDetailsRes;

/**
 * 项目对公流水列表Adapter
 */

public class MineCompanyStandingAdapter extends XBaseAdapter {
    public MineCompanyStandingAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_income_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCompanyStanding((XBaseViewHolder) helper, (ProjectPaymentDetailsRes.ListBean) item);
    }

    /**
     * Formats with two decimals, so 12.5 becomes + ¥12.50. The default locale decides the decimal
     * separator, which is why the lint warning is suppressed.
     */
    @SuppressLint("DefaultLocale")
    private String formatIncome(double income) {
        return String.format("+ ¥%.2f", income);
    }

    @SuppressLint("DefaultLocale")
    private String formatExpense(double expense) {
        return String.format("- ¥%.2f", expense);
    }

    protected void bindCompanyStanding(XBaseViewHolder holder, ProjectPaymentDetailsRes.ListBean item) {
        TextView titleTv = holder.getView(R.id.mine_title_tv);
        TextView bonusTv = holder.getView(R.id.mine_bonus_tv);
        TextView remarkTv = holder.getView(R.id.mine_remark_tv);
        TextView timeTv = holder.getView(R.id.mine_time_tv);

        titleTv.setText(item.getProjectName());
        //1收入，其他支出
        if (item.getPaymentType() == 1) {
            bonusTv.setText(formatIncome(item.getIncomeAmount()));
            bonusTv.setTextColor(ResUtils.getColor(R.color.mine_color_text_red_f));
        } else {
            bonusTv.setText(formatExpense(item.getIncomeAmount()));
            bonusTv.setTextColor(ResUtils.getColor(R.color.mine_color_text_green_7));
        }
        remarkTv.setText(item.getRemarks());
        // The add time is shown to the minute using the yyyy-MM-dd HH:mm pattern.
        timeTv.setText(DateUtils.format(item.getAddTime(), "yyyy-MM-dd HH:mm"));
    }

}
