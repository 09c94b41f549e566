/*
 * Fetches company information, either without arguments or for a given company id, and shows a
 * non-null result in a CompanyInfoView.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.CompanyInforRes;
import com.pelbenor.syzs.company.mine.page.view.CompanyInfoView;

public class CompanyInfoPresenter extends BasePresenter<CompanyInfoView> {

    MineApi api;

    public CompanyInfoPresenter(Context context) {
        super(context);
    }

    public void loadCompanyInfo() {
        startRequest(api.getCompanyInfo(),101);
    }
    public void loadCompanyInfoById(int companyId) {
        startRequest(api.getCompanyDetail(companyId),101);
    }
    /**
     * Both loads use code 101 and the code is not checked here, so every successful response is
     * cast to CompanyInforRes.
     */
    @Override
    public void onSuccess(Object data, int requestCode) {
        CompanyInforRes res= (CompanyInforRes) data;
        if(res!=null)
            view.showCompanyInfo(res);
    }
}
