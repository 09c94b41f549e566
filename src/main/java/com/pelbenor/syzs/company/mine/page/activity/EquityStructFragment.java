/*
 * Shows the company's equity structure as a list. injectDependencies builds the presenter through
 * the Dagger component, initView creates the adapter and attaches it to the recycler view, and
 * init asks the presenter to load the data. The presenter answers through the ArchitectureView
 * callback showArchitectureList, which passes the list on to the adapter. The adapter therefore
 * has to exist before that answer comes in.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import butterknife.BindView;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.mine.adapter.MineEquityStructAdapter;
import com.pelbenor.syzs.company.mine.bean.response.ArchitectureRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineFragmentComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.EquityStructPresenter;
import com.pelbenor.syzs.company.mine.page.view.ArchitectureView;

import java.util.List;

public class EquityStructFragment extends BaseMvpFragment<EquityStructPresenter> implements ArchitectureView {

    @BindView(R.id.equity_struct_recycle) XRecyclerView recyclerView;

    private MineEquityStructAdapter equityAdapter;

    @Override
    protected void init() {
        // The result is not returned here; it is delivered through showArchitectureList.
        presenter.loadArchitecture();
    }

    /**
     * 刷新数据
     */
    private void refreshAdapter(List<ArchitectureRes.CompanyConstituteVOListBean> list){
        equityAdapter.setNewData(list);
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_equity_struct;
    }

    /**
     * 展示相关的数据
     * @param architectureList
     */
    @Override
    public void showArchitectureList(List<ArchitectureRes.CompanyConstituteVOListBean> architectureList) {
        refreshAdapter(architectureList);
    }

    @Override
    protected void injectDependencies() {
        // The fragment module wraps this fragment, and injectEquityStruct must run before init
        // uses the presenter.
        DaggerMineFragmentComponent.builder().setAppComponent(BaseApplication.getAppComponent())
                .setFragmentModule(new FragmentModule(this))
                .build().injectEquityStruct(this);
    }

    @Override
    protected void initView() {
        equityAdapter = new MineEquityStructAdapter(activity);
        recyclerView.setAdapter(equityAdapter);
    }
}
