/*
 * Lists the members of one constituent group inside one company, with a text search over them. The
 * company and the group arrive as serialized intent extras. Both the initial load and the search
 * icon call presenter.requestComposition with the company id, the group's constitute type, the
 * current search text and true. The presenter answers through showConstituteList, which replaces
 * the adapter's data, or through showEmptyList.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.ui.view.MyActionBar;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.adapter.CompanyCompositionAdapter;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineActivityComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompositionPresenter;
import com.pelbenor.syzs.company.mine.page.view.CompanyConstituteView;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

import java.util.List;

public class CompanyCompositionActivity extends BaseMvpActivity<CompositionPresenter> implements
        CompanyConstituteView {
    @BindView(R.id.mine_recyclerView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.edit_search)
    EditText ediSearch;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_composition_type)
    TextView tvCompanyCompositionType;
    @BindView(R.id.mine_actionBar)
    MyActionBar mMyActionBar;

    private CompanyCompositionAdapter adapter;
    /**
     * Company whose members are listed, taken from the "userCompanyVOListBean" extra.
     */
    private CompanyStructureRes.UserCompanyVOListBean userCompany;
    /**
     * Group within that company, taken from the "bean" extra. It supplies the constitute type sent
     * to the presenter and the header text.
     */
    private CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean companyConstitute;

    @Override
    public void showConstituteList(List<CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean.CompanyConstituteDOListBean> list) {
        adapter.setNewData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_company_composition;
    }

    @Override
    protected void injectDependencies() {
        DaggerMineActivityComponent.builder()
                .setAppComponent(BaseApplication.getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .injectCompanyCompositionActivity(this);
    }

    @Override
    protected void initView() {
        // The adapter is attached before any request is made, so a presenter callback always finds
        // it ready.
        adapter = new CompanyCompositionAdapter(context);
        mRecyclerView.setAdapter(adapter);
        userCompany = (CompanyStructureRes.UserCompanyVOListBean) getIntent().getSerializableExtra("userCompanyVOListBean");
        companyConstitute = (CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean) getIntent().getSerializableExtra("bean");

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches with whatever text is in the box. An empty box repeats the same request
                // as the initial load.
                presenter.requestComposition(userCompany.getCompanyId(), companyConstitute.getConstituteType(), ediSearch.getText().toString(), true);
            }
        });

        tvCompanyName.setText(userCompany.getUserCompanyName());
        // The header reads as the group's type name followed by its formatted total share in
        // brackets, for example "TypeName(12.5%)" if the formatter yields 12.5.
        tvCompanyCompositionType.setText(companyConstitute.getCompanyConstituteTypeName() + "(" + NumberUtils.format(NumberUtils.toNumber(companyConstitute.getTotalSharesProportion()), 5) + "%)");
        mMyActionBar.setTitle(userCompany.getUserCompanyName());
        mMyActionBar.setBackgroundColor(getResources().getColor(R.color.mine_color_ededed));
        mMyActionBar.getBtnLeft().setImageResource(R.drawable.btn_black_back);
    }

    @Override
    protected void initData() {
        // Sends the edit box's text, normally empty at this point, so the first load is
        // unfiltered.
        presenter.requestComposition(userCompany.getCompanyId(), companyConstitute.getConstituteType(), ediSearch.getText().toString(), true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on each resume to keep the status bar matching the action bar colour set in
        // initView.
        StatusBarUtils.setStatusBarColor(context,getResources().getColor(R.color.mine_color_ededed), false);
    }

    /**
     * An empty result empties the list and shows the empty view on this screen.
     */
    @Override
    public void showEmptyList() {
        // The adapter's backing list is cleared in place. No adapter notify call is made here, and
        // showEmptyView is left to change what is displayed.
        adapter.getData().clear();
        showEmptyView(mRecyclerView);
    }
}
