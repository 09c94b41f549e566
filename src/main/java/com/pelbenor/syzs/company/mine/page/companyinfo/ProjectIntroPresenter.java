/*
 * Requests a project summary and shows a non-null result in a ProjectIntroView.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.ProjectIntroRes;
import com.pelbenor.syzs.company.mine.page.view.ProjectIntroView;

/**
 * Presenter for the project summary. Every successful response is treated as ProjectIntroRes,
 * whatever its request code.
 */
public class ProjectIntroPresenter extends BasePresenter<ProjectIntroView> {

    MineApi api;

    public ProjectIntroPresenter(Context context) {
        super(context);
    }

    public void loadProjectIntro() {
        // The string argument is fixed, so every call asks for the same summary under code 101.
        startRequest(api.getProjectSummary("1"),101);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        ProjectIntroRes res= (ProjectIntroRes) data;
        if(res!=null)
        view.showProjectIntro(res);
    }
}
