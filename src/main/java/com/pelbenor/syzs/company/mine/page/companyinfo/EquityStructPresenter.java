/*
 * Fetches the company architecture and passes its constituent list to the ArchitectureView.
 * loadArchitecture sends the single request this presenter makes, and onSuccess handles its reply.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.response.ArchitectureRes;
import com.pelbenor.syzs.company.mine.page.view.ArchitectureView;

public class EquityStructPresenter extends BasePresenter<ArchitectureView> {

    private static final int LOAD_ARCHITECTURE = 101;

    MineApi repository;

    public EquityStructPresenter(Context context) {
        super(context);
    }

    public void loadArchitecture(){

        // Sent with request rather than requestWithLoading, under the one code this class defines.
        request(repository.getArchitecture(), LOAD_ARCHITECTURE);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {

        // No switch on requestCode, because this presenter sends only one kind of request; every
        // response is cast to ArchitectureRes.
        ArchitectureRes architectureRes = (ArchitectureRes) response;

        // The list is shown only when it is non-empty; a null or empty list leaves the view as it
        // was.
        if(architectureRes != null && architectureRes.getCompanyConstituteVOList() != null && architectureRes.getCompanyConstituteVOList().size() > 0){

            view.showArchitectureList(architectureRes.getCompanyConstituteVOList());
        }
    }
}
