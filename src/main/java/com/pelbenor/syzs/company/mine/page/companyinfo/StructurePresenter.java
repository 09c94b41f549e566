/*
 * Fetches the company structure with no parameters under code 101 and shows it when the reply's
 * getUserCompanyVOList holds at least one entry. onResponse does not check the request code, so
 * every reply delivered to it is cast to CompanyStructureRes.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;
import com.pelbenor.syzs.company.mine.page.view.CompanyStructureView;

public class StructurePresenter extends BasePresenter<CompanyStructureView> {
    /**
     * Assigned after construction; the factory passes it in through
     * CompanyStructMembersInjector.injectRepository.
     */
    MineApi service;

    public StructurePresenter(Context context) {
        super(context);
    }


    public void requestCompanyStructure() {
        request(service.getCompanyStructure(), 101);
    }

    @Override
    public void onResponse(Object response, int requestCode) {
        CompanyStructureRes res = (CompanyStructureRes) response;
        if (res != null) {
            // An empty structure list leaves the view untouched.
            if(res.getUserCompanyVOList().size()>0){
                view.showCompanyStructure(res);
            }
        }
    }
}
