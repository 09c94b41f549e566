/*
 * Binds one row of an agent ranking list in one of three modes chosen at construction: sales
 * amount, order count or new-franchisee count. bindAgentStatistic writes the store name and the
 * mode's figure into the same text view. It then derives the rank from the row's adapter position,
 * showing a medal image for the top three and a numeric rank for the rest.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentStatisticRankType;
import com.pelbenor.syzs.company.mine.bean.response.AgentStatisticsRes;

public class MineAgentStatisticAdapter extends XBaseAdapter {

    /**
     * Ranking mode, matched against AgentStatisticRankType constants. The only constructor always
     * overwrites this default.
     */
    private int statisticType = 1;

    public MineAgentStatisticAdapter(Context context, int type) {
        super(context);
        statisticType = type;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_delegate_count_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindAgentStatistic((XBaseViewHolder) helper, (AgentStatisticsRes.CountAgentListBean) item);
    }

    /**
     * Formats the order count with %d, so 12 becomes 订单数量: 12.
     */
    private String formatOrderCount(int count) {
        return String.format("订单数量: %d", count);
    }

    @SuppressLint("DefaultLocale")
    private String formatNewFranchiseeCount(int count) {
        return String.format("新增加盟商: %d", count);
    }

    protected void bindAgentStatistic(XBaseViewHolder holder, AgentStatisticsRes.CountAgentListBean item) {
        holder.setText(R.id.store_name_tv, item.getAuthName());
        //1销售金额 2订单数量 3新增加盟商
        switch (statisticType) {
            case AgentStatisticRankType.sales_count:
                holder.setText(R.id.mine_new_franchisee_count_tv, NumberUtils.format(item.getSaleAmount(), 2));
                break;
            case AgentStatisticRankType.order_count:
                holder.setText(R.id.mine_new_franchisee_count_tv, formatOrderCount(item.getSaleNumber()));
                break;
            case AgentStatisticRankType.new_franchisee_count:
                holder.setText(R.id.mine_new_franchisee_count_tv, formatNewFranchiseeCount(item.getNewFranchiseeNumber()));
                break;
        }

        ImageView imageView = holder.getView(R.id.delegate_count_ranking_iv);
        TextView countRankingTv = holder.getView(R.id.delegate_count_ranking_tv);
        // The rank is position plus one, so the first row reads 1. The text is set even for the
        // top three, where it stays hidden.
        int pos = holder.getAdapterPosition();
        countRankingTv.setText(String.valueOf(pos + 1));
        // Positions 0 to 2 show the medal image and hide the number. Position 3 hides the image
        // and shows the text 4.
        if (pos <= 2) {
            imageView.setVisibility(View.VISIBLE);
            countRankingTv.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.GONE);
            countRankingTv.setVisibility(View.VISIBLE);
        }

        // Only positions 0, 1 and 2 pick a medal. Later rows keep whatever image the view had, but
        // it is hidden above.
        switch (pos) {
            case 0:
                imageView.setImageResource(R.mipmap.iv_first);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.iv_sencond);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.iv_three);
                break;
        }
    }

}
