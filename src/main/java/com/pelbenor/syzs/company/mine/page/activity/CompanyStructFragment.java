/*
 * Lists a company's organisation structure. initData asks the presenter for the structure, and
 * showCompanyStructure keeps the whole response and feeds its user-company list to the adapter.
 * Tapping a row opens BusinessInfoActivity with that stored response and the tapped position.
 * initView creates the adapter, so it has to exist before a response arrives. The spacer above the
 * list gets a fixed colour and is made visible only when StatusBarUtils reports a notch.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.MineCompanyStructAdapter;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineFragmentComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.StructurePresenter;
import com.pelbenor.syzs.company.mine.page.view.CompanyStructureView;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

import java.util.List;

public class CompanyStructFragment extends BaseMvpFragment<StructurePresenter> implements CompanyStructureView {
    @BindView(2131493036)
    View mFakeStatusBar;

    @BindView(2131493162)
    XRecyclerView recyclerView;

    private MineCompanyStructAdapter structAdapter;
    /**
     * Holds the latest response so the click handler can pass it on whole; it is null until the
     * first response.
     */
    CompanyStructureRes companyStructure;

    private void setStructureData(List<CompanyStructureRes.UserCompanyVOListBean> data) {
        structAdapter.setNewData(data);
    }

    @Override
    public void showCompanyStructure(CompanyStructureRes data) {
        companyStructure = data;
        setStructureData(data.getUserCompanyVOList());
    }

    @Override
    protected void initData() {
        presenter.requestCompanyStructure();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_company_structure;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void injectDependencies() {
        DaggerMineFragmentComponent.builder()
                .setAppComponent(BaseApplication.getAppComponent())
                .setFragmentModule(new FragmentModule(this))
                .build()
                .injectCompanyStruct(this);
    }

    @Override
    protected void initView() {
        mFakeStatusBar.setBackgroundColor(getResources().getColor(R.color.base_color_ededed));
        // Without a notch the spacer keeps the visibility the layout gives it.
        if (StatusBarUtils.hasHuaweiNotch(getContext())) {
            mFakeStatusBar.setVisibility(View.VISIBLE);
        }
        structAdapter = new MineCompanyStructAdapter(mActivity);
        structAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, BusinessInfoActivity.class);
                // The whole response plus the row index are passed, so the receiver picks the row
                // itself; this putExtra call compiles only because CompanyStructureRes is
                // Serializable or Parcelable.
                intent.putExtra("companyStructureRes", companyStructure);
                intent.putExtra("position",position);
                mActivity.startActivity(intent);
            }
        });
        recyclerView.setAdapter(structAdapter);
    }
}
