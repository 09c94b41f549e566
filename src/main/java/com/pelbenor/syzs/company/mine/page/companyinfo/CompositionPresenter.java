/*
 * Searches a company's composition entries and shows the result. requestComposition fills a
 * request from the company id, the composition type and the search text, and sends it under code
 * 101, passing showLoading on to request. onResponse shows an empty state when the list is null or
 * has no entries and shows the list otherwise. A null reply or any other code changes nothing.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.request.CompanyCompositionReq;
import com.pelbenor.syzs.company.mine.bean.response.CompanyCompositionRes;
import com.pelbenor.syzs.company.mine.page.view.CompanyConstituteView;

public class CompositionPresenter extends BasePresenter<CompanyConstituteView> {
    int pageNumber = 1;

    /**
     * Assigned after construction by CompositionPresenterMembersInjector.injectService.
     */
    MineApi service;

    public CompositionPresenter(Context context) {
        super(context);
    }

    public void requestComposition(int companyId, int type, String search, boolean showLoading) {
        CompanyCompositionReq req = new CompanyCompositionReq();
        req.setCompanyId(companyId);
        req.setConstituteType(type);
        // The search text is copied as given; null or empty text is not checked here.
        req.setContent(search);

        request(service.searchCompanyComposition(req), 101, showLoading);
    }

    @Override
    public void onResponse(Object response, int requestCode) {
        switch (requestCode) {
            case 101:
                CompanyCompositionRes res = (CompanyCompositionRes) response;
                if (res != null) {
                    // Both a missing list and a list of size zero lead to showEmptyList, so the
                    // view never receives an empty list.
                    if (res.getCompanyConstituteDOList()==null||res.getCompanyConstituteDOList().size() == 0) {
                        view.showEmptyList();
                    } else {
                        view.showConstituteList(res.getCompanyConstituteDOList());
                    }
                }
                break;
            default:
                break;
        }
    }
}
