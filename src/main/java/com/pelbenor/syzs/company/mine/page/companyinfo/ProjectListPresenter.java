/*
 * Loads the project list and passes a non-empty result to a ProjectListView. onSuccess ignores the
 * request code.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.ProjectListRes;
import com.pelbenor.syzs.company.mine.page.view.ProjectListView;

public class ProjectListPresenter extends BasePresenter<ProjectListView> {

    MineApi api;

    public ProjectListPresenter(Context context) {
        super(context);
    }

    public void loadProjectList() {
        startRequest(api.getProjectList(),101);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        ProjectListRes res = (ProjectListRes) data;
        // A response with an empty list leaves the view untouched, and the view receives no
        // empty-state call.
        if(res!=null&&res.getProjectList().size()>0)
            view.showProjectList(res.getProjectList());
    }
}
