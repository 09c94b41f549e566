/*
 * Shows one project's introduction. The screen asks the injected ProjectIntroPresenter for it, and
 * the result comes back through the ProjectIntroView callback showProjectIntro, which fills in the
 * title, image and text. Until that callback runs, the title bar shows the company name held by
 * the CompanySelection singleton. The back button only finishes the activity. Dependencies come
 * from a Dagger component built on the application's app component and an ActivityModule for this
 * activity.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.utils.ImageLoader;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.ProjectIntroRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectIntroPresenter;
import com.pelbenor.syzs.company.mine.page.view.ProjectIntroView;

/**
 * 项目介绍
 */

public class ProjectIntroActivity extends BaseMvpActivity<ProjectIntroPresenter> implements ProjectIntroView {

    @BindView(R.id.btn_left)
    ImageButton leftBtn;
    @BindView(R.id.tv_title)
    TextView titleTv;
    @BindView(R.id.projects_iv)
    ImageView projectsIv;
    @BindView(R.id.projects_intro)
    TextView projectsIntro;

    @Override
    protected void initViews() {
        // 初始化控件属性
        leftBtn.setImageResource(R.drawable.btn_gray_back);
        // This is a placeholder title taken from the shared company selection; showProject later
        // overwrites it with the project name.
        titleTv.setText(CompanySelection.getInstance().getSelectedCompanyName());
        titleTv.setTextColor(ResUtils.getColor(R.color.mine_Color_text_black1));
        // event
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // This only starts the request; the project arrives later through showProjectIntro.
        presenter.loadProjectIntro();
    }

    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent.builder().appComponent(BaseApplication.getAppComponent()).activityModule(new ActivityModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_project_intro;
    }

    @Override
    public void showProjectIntro(ProjectIntroRes res) {
        showProject(res.getProject());
    }

    /**
     * Sets the title, image and introduction in one pass; the image is handed to ImageLoader with
     * projectsIv as the target.
     */
    private void showProject(ProjectIntroRes.ProjectBean project) {
        titleTv.setText(project.getProjectName());
        ImageLoader.loadImage(context,project.getProjectImg(),projectsIv);
        projectsIntro.setText(project.getProjectIntroduction());
    }

}
