/*
 * Feeds a ListView with company rows, each showing a company name and a selection mark. getView
 * inflates the item layout only for a new row, stores a SelectViewHolder in the view's tag so a
 * recycled row reuses its looked-up child views, then fills in the name of the item at that
 * position. The row whose index equals the first entry of the shared selectedPositions list is
 * highlighted, and every other row is reset to the plain look.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;

import java.util.List;

/**
 * 公司选择适配器
 */
public class CompanySelectAdapter extends BaseAdapter {
    protected Context context;
    /**
     * Raw list: getView casts each element to CompanyStructureRes.UserCompanyVOListBean, so any
     * other element type throws ClassCastException when its row is bound.
     */
    protected List items;
    /**
     * Held by reference and only its first element is read, so it must hold at least one entry; a
     * change the caller makes to it shows on the next getView.
     */
    List<Integer> selectedPositions;

    public CompanySelectAdapter(Context context, List items, List<Integer> selectedPositions) {
        this.context = context;
        this.items = items;
        this.selectedPositions = selectedPositions;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // 重用convertView
        SelectViewHolder viewholder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.mine_listitem_property_info_date, null);
            viewholder = new SelectViewHolder(convertView);
            convertView.setTag(viewholder);
        } else {
            viewholder = (SelectViewHolder) convertView.getTag();
        }
        CompanyStructureRes.UserCompanyVOListBean company = (CompanyStructureRes.UserCompanyVOListBean) items.get(i);
        viewholder.dateText = viewholder.getDateText();
        viewholder.dateLayout = viewholder.getDateLayout();
        viewholder.selectImage = viewholder.getSelectImage();
        viewholder.dateText.setText(company.getUserCompanyName());
        // The Integer is unboxed for the comparison. Both branches set the color and the
        // visibility because a recycled row may still carry another position's look; e.g. with
        // first entry 2, row 2 gets the blue color and a visible mark, and row 5 gets the black
        // color and a hidden mark.
        if(i==selectedPositions.get(0)){
            viewholder.dateText.setTextColor(context.getResources().getColor(R.color.mine_color_0084ff));
            viewholder.selectImage.setVisibility(View.VISIBLE);
        }else {
            viewholder.dateText.setTextColor(context.getResources().getColor(R.color.mine_color_text_black3));
            viewholder.selectImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches child views lazily: each getter looks its view up with findViewById only while its
     * field is null, then returns the stored view.
     */
    class SelectViewHolder {
        View itemView;
        TextView dateText;
        RelativeLayout dateLayout;
        ImageView selectImage;

        public SelectViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public TextView getDateText() {
            if (dateText == null) {
                dateText = itemView.findViewById(R.id.tv_date);
            }
            return dateText;
        }

        public RelativeLayout getDateLayout() {
            if (dateLayout == null) {
                dateLayout = itemView.findViewById(R.id.rel_date);
            }
            return dateLayout;
        }

        public ImageView getSelectImage() {
            if(selectImage == null)
                selectImage = itemView.findViewById(R.id.img_select);
            return selectImage;
        }
    }
}
