/*
 * Binds the collapsible company cards of the property-structure screen. Each card owns a nested
 * XRecyclerView whose MineCompanyStructIdentityAdapter lists the card's constitute groups. Tapping
 * a group starts CompanyCompositionActivity with that group and its parent company. The arrow
 * shows or hides the nested list and its header together, and every bind resets that state so only
 * the row at position 0 starts expanded.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;
import com.pelbenor.syzs.company.mine.page.activity.CompanyCompositionActivity;

/***
 * 产权结构:企业产权结构适配器
 */
public class MineCompanyStructAdapter extends XBaseAdapter {


    public MineCompanyStructAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_company_struct_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCompanyStruct((XBaseViewHolder) helper, (CompanyStructureRes.UserCompanyVOListBean) item);
    }

    /**
     * Turning off change animations makes rows refreshed by a change notification redraw in place
     * instead of cross-fading.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    protected void bindCompanyStruct(XBaseViewHolder holder, final CompanyStructureRes.UserCompanyVOListBean item) {

        TextView tvHead = holder.getView(R.id.tv_comany_head);
        TextView tvCompanyName = holder.getView(R.id.tv_comany_name);
        TextView tvCompanyIdentity = holder.getView(R.id.tv_comany_identity);
        TextView tvCompanyShare = holder.getView(R.id.tv_comany_share);
        final ImageView ivArrow = holder.getView(R.id.img_arrow_down);
        final RelativeLayout relCompany = holder.getView(R.id.rel_company_struct_head);
        final XRecyclerView equityRecycleView = holder.getView(R.id.equity_sturct_recycleview);

        // The nested adapter lives on the recycled inner list. It is created once per view holder
        // and afterwards only receives the new item's list through setNewData.
        MineCompanyStructIdentityAdapter identityAdapter = (MineCompanyStructIdentityAdapter) equityRecycleView.getAdapter();
        if (identityAdapter == null) {
            identityAdapter = new MineCompanyStructIdentityAdapter(mContext);
            equityRecycleView.setAdapter(identityAdapter);
        }
        identityAdapter.setNewData(item.getCompanyConstituteVOList());

        //头部点击不做处理
        relCompany.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }

        );

        //进入二级界面
        identityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean itemBean = (CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, CompanyCompositionActivity.class);
                // Both beans travel as extras, so they must be Serializable or Parcelable. The two
                // key strings have to match where the extras are read.
                intent.putExtra("bean", itemBean);
                intent.putExtra("userCompanyVOListBean", item);
                mContext.startActivity(intent);
            }
        });
        String titleStr = item.getUserCompanyName();
        // Names of four or more characters show the characters at index 2 and 3 in the head badge,
        // so ABCDEF gives CD. Shorter names are shown whole.
        if (titleStr.length() >= 4) {
            tvHead.setText(titleStr.substring(2, 4));
        } else {
            tvHead.setText(item.getUserCompanyName());
        }

        tvCompanyName.setText(item.getUserCompanyName());
        tvCompanyIdentity.setText("所属身份：" + item.getCompanyConstituteTypeName());
        tvCompanyShare.setText("企业占股：" + NumberUtils.format(NumberUtils.toDouble(item.getUserCompanyProportion()), 5) + "%");

        ivArrow.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Expanded means the nested list is visible. Collapsing hides the list and
                        // header and switches the arrow to arrow_right2, and expanding reverses
                        // all three.
                        if (equityRecycleView.getVisibility() == View.GONE) {
                            ivArrow.setImageResource(R.drawable.arrow_down);
                            equityRecycleView.setVisibility(View.VISIBLE);
                            relCompany.setVisibility(View.VISIBLE);
                        } else {
                            ivArrow.setImageResource(R.drawable.arrow_right2);
                            equityRecycleView.setVisibility(View.GONE);
                            relCompany.setVisibility(View.GONE);
                        }
                    }
                }
        );

        // Expansion is not stored per item, so each bind resets it: the first row opens and the
        // others close. A card toggled open collapses again once it is rebound.
        if (holder.getAdapterPosition() == 0) {
            ivArrow.setImageResource(R.drawable.arrow_down);
            equityRecycleView.setVisibility(View.VISIBLE);
            relCompany.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setImageResource(R.drawable.arrow_right2);
            equityRecycleView.setVisibility(View.GONE);
            relCompany.setVisibility(View.GONE);
        }

    }
}
