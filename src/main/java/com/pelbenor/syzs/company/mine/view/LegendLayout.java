/*
 * Builds a vertical list of legend rows, one MineLegendView per project, pairing each project's
 * name and total income with the colour at the same index. Calling setupLegend again first removes
 * all old rows, so the list is replaced, not appended to.
 */
package com.pelbenor.syzs.company.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.orhanobut.logger.Logger;
import com.pelbenor.syzs.company.mine.bean.response.HomeRes;

import java.util.List;

public class LegendLayout extends LinearLayout {

    private int itemMargin = 36;

    public LegendLayout(Context context) {
        this(context, null);
    }

    public LegendLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LegendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Replaces the field's starting value with 12dp in pixels, rounded to nearest. For
        // example, density 3 gives 36.5, which becomes 36.
        itemMargin = (int) (getResources().getDisplayMetrics().density * 12 + 0.5);
    }

    public void setupLegend(List<HomeRes.ProjectListBean> projectList, List<Integer> colors) {
        removeAllViews();
        if (projectList == null || projectList.size() == 0 || colors == null || colors.size() == 0) {
            return;
        }
        // Rows were already removed above, so a size mismatch leaves the layout empty rather than
        // showing the old legend.
        if (projectList.size() != colors.size()) {
            Logger.w("the values size is not equal to colors.size");
            return;
        }
        for (int i = 0; i < colors.size(); i++) {
            HomeRes.ProjectListBean bean = projectList.get(i);
            // A null project is skipped, but i still advances, so the remaining colours stay
            // paired with their own projects.
            if (bean == null) {
                continue;
            }
            MineLegendView view = new MineLegendView(getContext());
            view.setTitle(bean.getProjectName());
            view.setValue("¥" + bean.getTotalIncome());
            view.setLeftPointColor(colors.get(i));
            // The first index gets default params with no gap. If project 0 is null, the first row
            // shown still has the top margin.
            if (i > 0) {
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.topMargin = itemMargin;
                view.setLayoutParams(params);
            }
            addView(view);
        }
    }
}
