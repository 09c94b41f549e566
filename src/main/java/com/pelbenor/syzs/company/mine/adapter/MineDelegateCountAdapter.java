/*
 * Shows delegate count entries as a ranking, where each row's rank is its layout position plus
 * one. The first three positions show a medal image chosen by position in place of the number, and
 * later positions show the number itself.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.DelegateCountResponse;

public class MineDelegateCountAdapter extends XBaseAdapter<DelegateCountResponse.ListBean> {
    /**
     * The protected no-arg constructor passes null to the base adapter, so instances are created
     * only from this package or a subclass.
     */
    protected MineDelegateCountAdapter() {
        super(null);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_delegate_count_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, DelegateCountResponse.ListBean item) {
        bindRankItem((XBaseViewHolder) helper, item);
    }

    protected void bindRankItem(XBaseViewHolder helper, DelegateCountResponse.ListBean item) {
        ImageView rankingIv = helper.getView(R.id.delegate_count_ranking_iv);
        TextView rankingTv = helper.getView(R.id.delegate_count_ranking_tv);
        // The rank comes from the holder's position, not from the item, so the shown number
        // follows list order; e.g. position 4 shows "5", and position 0 shows the first-place
        // image.
        int position = helper.getLayoutPosition();
        rankingTv.setText(String.valueOf(position+1));
        if (position <= 2) {
            rankingIv.setVisibility(View.VISIBLE);
            rankingTv.setVisibility(View.GONE);
        } else {
            // recycled holders from the top three must show the plain rank again
            rankingIv.setVisibility(View.GONE);
            rankingTv.setVisibility(View.VISIBLE);
        }
        // Only positions 0 to 2 set a drawable; for later positions the image view was hidden
        // above, so its drawable is left as it was.
        switch (position) {
            case 0:
                rankingIv.setImageResource(R.mipmap.iv_first);
                break;

            case 1:
                rankingIv.setImageResource(R.mipmap.iv_sencond);
                break;

            case 2:
                rankingIv.setImageResource(R.mipmap.iv_three);
                break;

            default:
                break;
        }

    }

}
