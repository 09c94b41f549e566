/*
 * Lets the user pick which company to enter, then restarts the app at its main screen. On start,
 * the injected CompanyListPresenter requests the list, and showCompanyList hands it both to the
 * adapter and to the CompanySelection singleton. A tap stores the chosen company in
 * CompanySelection and asks the presenter to select it by id and name. The showCompanySelected
 * callback then marks the login session as having a company and routes to the main page in a fresh
 * task.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.MineCompanysAdapter;
import com.pelbenor.syzs.company.mine.bean.response.CompanyListRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyListPresenter;
import com.pelbenor.syzs.company.mine.page.view.CompanyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity-选择公司
 *
 */

@Route(path = "/mine/companylist")
public class SelectCompanyActivity extends BaseMvpActivity<CompanyListPresenter> implements CompanyListView {

    @BindView(R.id.select_company_recycleview)
    XRecyclerView xRecyclerView;

    /**
     * Holds the last list shown; showCompanies replaces it by reference with the list the
     * presenter returned.
     */
    private List<CompanyListRes.CompanyListBean> companies = new ArrayList<>();
    private MineCompanysAdapter companyAdapter;

    @Override
    protected void initData() {
        presenter.requestCompanyList();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showCompanySelected() {
        // The session flag is set before the navigation call, so it is updated before any new
        // screen is launched.
        LoginSession.setCompanySelected(true);
        // Using CLEAR_TASK together with NEW_TASK drops every activity in the current task, this
        // one included, so back does not return to the company list. The SuppressLint annotation
        // silences lint's check on the combined flag value.
        ARouter.getInstance()
                .build("/app/main")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent.builder()
                .appComponent(BaseApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_select_company;
    }

    @Override
    protected void initViews() {
        // 列表相关初始化
        companyAdapter = new MineCompanysAdapter(context);
        xRecyclerView.setAdapter(companyAdapter);
        // 条目点击
        companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 选择一家公司并进入公司
                CompanySelection.getInstance().setSelectedCompany(companyAdapter.getItem(position));
                presenter.selectCompany(companyAdapter.getItem(position).getCompanyId(), companyAdapter.getItem(position).getCompanyName());
            }
        });
    }

    @Override
    public void showCompanyList(CompanyListRes res) {
        showCompanies(res.getCompanyList());
    }


    private void showCompanies(List<CompanyListRes.CompanyListBean> companyList) {
        // 更新公司列表
        CompanySelection.getInstance().setCompanies(companyList);
        companies = companyList;
        companyAdapter.setNewData(companies);
    }
}
