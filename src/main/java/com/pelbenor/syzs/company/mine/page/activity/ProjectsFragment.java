/*
 * Lists the cooperating projects in a recycler view and opens a project's bill overview when one
 * is tapped. The injected ProjectListPresenter loads the list, and its result reaches the adapter
 * through showProjectList, which replaces whatever rows were shown. initAdapter has to have run
 * before that callback, because showProjectList uses projectsAdapter, which initAdapter creates.
 * Dependencies come from a Dagger fragment component built on the application's app component.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.navigation.ActivityStarter;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.MineProjectsAdapter;
import com.pelbenor.syzs.company.mine.bean.ProjectListRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineFragmentComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.ProjectListPresenter;
import com.pelbenor.syzs.company.mine.page.view.ProjectListView;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

import java.util.List;

/**
 * 合作项目列表 Fragment
 */

public class ProjectsFragment extends BaseMvpFragment<ProjectListPresenter> implements ProjectListView {

    @BindView(R.id.projects_xrecycleview)
    XRecyclerView xRecyclerView;

    /**
     * Created in initAdapter; it stays null until then.
     */
    private MineProjectsAdapter projectsAdapter;

    @Override
    protected void injectDependencies() {
        DaggerMineFragmentComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        presenter.loadProjectList();
    }

    @Override
    protected void initAdapter() {
        projectsAdapter = new MineProjectsAdapter(context);
        // 设置列表展示样式
        xRecyclerView.setAdapter(projectsAdapter);

        View headView = new View(context);
        headView.setBackgroundColor(ResUtils.getColor(R.color.base_white));
        // 条目点击事件
        projectsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击跳转到合作项目单据概览activity
                ProjectListRes.ProjectListBean bean = projectsAdapter.getItem(position);
                // A null item makes the tap do nothing.
                if (bean != null) {
                    Intent intent = new Intent(context, ProjectBillActivity.class);
                    // The two extra keys differ in case, "ProjectId" and "PROJECTNAME", so
                    // ProjectBillActivity has to read them with exactly these spellings.
                    intent.putExtra("ProjectId", bean.getProjectId());
                    intent.putExtra("PROJECTNAME", bean.getProjectName());
                    ActivityStarter.startActivity(context, intent);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Runs after the base class has set up its views, and passes false as the light status bar
        // flag.
        StatusBarUtils.setLightStatusBar(context, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_companys;
    }

    @Override
    protected String getTitleText() {
        // Returning null supplies no title text to the base fragment.
        return null;
    }

    @Override
    public void showProjectList(List<ProjectListRes.ProjectListBean> projectList) {
        // Replaces the adapter's whole data set with the new list instead of appending to it.
        projectsAdapter.setNewData(projectList);
    }

}
