/*
 * Binds agent-review rows: account, store name, a three-line operator summary and an audit status
 * indicator. convert forwards each typed item to bindAgentReview. That method fills the texts,
 * then shows a text badge for the two pending stages or a result image for any other status.
 * Exactly one of those two views is visible per row.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentAuditStatus;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewRes;

public class MineAgentReviewAdapter extends XBaseAdapter<AgentReviewRes.AgentReviewItemBean> {

    public MineAgentReviewAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_delegate_check_listitem;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentReviewRes.AgentReviewItemBean item) {
        bindAgentReview((XBaseViewHolder) helper, item);
    }

    /**
     * Builds the summary as three lines joined by newlines. String.format prints a null argument
     * as the text null.
     */
    private String formatAgentInfo(String operator, String authentType, String registCode) {
        return String.format("经营者: %s\n类型: %s\n注册号/信用代号: %s",
                operator, authentType, registCode);
    }

    protected void bindAgentReview(XBaseViewHolder holder, AgentReviewRes.AgentReviewItemBean item) {
        holder.setText(R.id.delegate_check_accountname_tv, item.getUserAccount());
        holder.setText(R.id.delegate_check_storename_tv, item.getAuthentName());
        holder.setText(R.id.delegate_check_accountinfo_tv,
                formatAgentInfo(item.getOperator(), item.getAuthentType(), item.getRegistCode()));
        ImageView resultIv = holder.getView(R.id.delegate_check_result_iv);
        TextView checkTv = holder.getView(R.id.delegate_check_tv);

        // Both indicator views get their visibility set on every bind because rows are recycled.
        // Setting only one would leave the other showing the previous item's state.
        int status = item.getAuditStatus();
        //待初审,待终审
        if (status == AgentAuditStatus.waiting_firstly_review || status == AgentAuditStatus.waiting_lastly_review) {
            resultIv.setVisibility(View.GONE);
            checkTv.setVisibility(View.VISIBLE);
            // A first-review pending row gets the blue badge and a final-review pending row the
            // red one.
            if (status == AgentAuditStatus.waiting_firstly_review) {
                checkTv.setText("待初审");
                checkTv.setBackgroundResource(R.drawable.mine_blue_radius12);
            } else {
                checkTv.setText("待终审");
                checkTv.setBackgroundResource(R.drawable.mine_red_radius12);
            }
        } else {
            resultIv.setVisibility(View.VISIBLE);
            checkTv.setVisibility(View.GONE);
            //审核通过
            if (status == AgentAuditStatus.lastly_audited) {
                resultIv.setImageResource(R.drawable.check_pass);
            } else {
                resultIv.setImageResource(R.drawable.check_reject);
            }
        }
    }
}
