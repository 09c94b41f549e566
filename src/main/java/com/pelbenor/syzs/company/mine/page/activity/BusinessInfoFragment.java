/*
 * Shows the license details of the company returned by presenter.loadCompanyInfo, which takes no
 * id, unlike the activity's load by company id. The license card is hidden when the view is set up
 * and is shown once a result arrives with a non-empty image URL. Results arrive through
 * showCompanyInfo, which fills the text fields and the license image.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.FragmentModule;
import com.pelbenor.base.base.ImageLoader;
import com.pelbenor.base.widget.cardview.CardView;
import com.pelbenor.project_base.base.BaseMvpFragment;
import com.pelbenor.syzs.company.mine.R;
import com.pelbenor.syzs.company.mine.bean.CompanyInforRes;
import com.pelbenor.syzs.company.mine.di.DaggerMineFragmentComponent;
import com.pelbenor.syzs.company.mine.page.companyinfo.CompanyInfoPresenter;
import com.pelbenor.syzs.company.mine.page.view.CompanyInfoView;

public class BusinessInfoFragment extends BaseMvpFragment<CompanyInfoPresenter> implements CompanyInfoView {
    @BindView(R.id.business_credit_code_iv)
    TextView businessCreditCodeIv;
    @BindView(R.id.business_storename_iv)
    TextView businessStoreNameIv;
    @BindView(R.id.business_type_iv)
    TextView businessTypeIv;
    @BindView(R.id.business_legal_representative_iv)
    TextView businessRepresentIv;
    @BindView(R.id.company_license_iv)
    ImageView businessLicenseIv;
    @BindView(R.id.company_license_cardview)
    CardView sCardView;

    private void fillCompanyInfo(CompanyInforRes.CompanyInfoDOBean info) {
        businessCreditCodeIv.setText(info.getCompanyLicenseNo());
        // The load is requested even when the URL is empty; in that case the card stays hidden,
        // because of the check below.
        ImageLoader.with(context).load(info.getCompanyImage()).into(businessLicenseIv);
        // This only ever makes the card visible. A later result with an empty image URL leaves it
        // as it was.
        if(!info.getCompanyImage().isEmpty()) {
            sCardView.setVisibility(View.VISIBLE);
        }
        businessRepresentIv.setText(info.getCorporationName());
        businessTypeIv.setText(info.getCompanyLicenseType());
        businessStoreNameIv.setText(info.getCompanyName());
    }

    @Override
    public void showCompanyInfo(CompanyInforRes companyInforRes) {
        fillCompanyInfo(companyInforRes.getCompanyInfoDO());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_business_info;
    }

    @Override
    protected String getTitle() {
        // No title is supplied to the base fragment.
        return null;
    }

    @Override
    protected void injectDependencies() {
        DaggerMineFragmentComponent.builder().setAppComponent(BaseApplication.getAppComponent()).setFragmentModule(new FragmentModule(this)).build().injectBusinessInfo(this);
    }

    @Override
    protected void initView() {
        // Hidden at setup so that an empty license frame is not shown before data arrives.
        sCardView.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // Requests the current company's details with no id; the answer comes back through
        // showCompanyInfo.
        presenter.loadCompanyInfo();
    }
}
