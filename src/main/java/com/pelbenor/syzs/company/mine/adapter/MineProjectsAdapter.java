/*
 * Lists projects by name, putting each item's project name into the title text of the companys
 * item layout.
 */
package com.pelbenor.syzs.company.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelbenor.base.ui.adapter.XBaseAdapter;
import com.pelbenor.base.ui.adapter.XBaseViewHolder;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.ProjectListRes;

public class MineProjectsAdapter extends XBaseAdapter<ProjectListRes.ProjectListBean> {
    public MineProjectsAdapter(Context context) {
        super(context);
    }
    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.mine_companys_item;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListRes.ProjectListBean item) {
        bindProject((XBaseViewHolder) helper,item);
    }

    protected void bindProject(XBaseViewHolder helper, ProjectListRes.ProjectListBean item) {

        helper.setText(R.id.projects_title_tv, item.getProjectName());
    }
}
