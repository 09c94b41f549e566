/*
 * Lists the companies tied to the logged-in account and records which one the user picks.
 * requestCompanyList sends the account name from LoginSession under code 101, and onResponse shows
 * the list only when it has at least one entry. selectCompany builds a local company record and
 * sends the choice under code 102. Only when that reply arrives is the record stored in
 * LoginSession and the view told, so the session keeps its old company until the server answers.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.request.CompanyListReq;
import com.pelbenor.syzs.company.mine.bean.request.SelectCompanyReq;
import com.pelbenor.syzs.company.mine.bean.response.CompanyListRes;
import com.pelbenor.syzs.company.mine.page.view.CompanyListView;

public class CompanyListPresenter extends BasePresenter<CompanyListView> {
    /**
     * Built in selectCompany and read when the code 102 reply arrives; a second selectCompany
     * before that reply replaces it.
     */
    private LoginRes.companyListBean selectedCompany;

    /**
     * Assigned after construction through CompanyListPresenterMembersInjector.injectService, so it
     * must be set before either request method runs.
     */
    MineApi service;

    public CompanyListPresenter(Context context) {
        super(context);
    }

    public void requestCompanyList() {
        CompanyListReq req = new CompanyListReq();
        req.setUserAccount(LoginSession.getLoginRes().getUserAccount());
        request(service.listCompanies(req), 101);
    }

    public void selectCompany(int companyId, String companyName) {
        selectedCompany = new LoginRes.companyListBean();
        selectedCompany.setCompanyId(companyId);
        selectedCompany.setCompanyName(companyName);
        SelectCompanyReq req = new SelectCompanyReq();
        req.setCompanyId(companyId);
        request(service.chooseCompany(req), 102);
    }

    @Override
    public void onResponse(Object response, int requestCode) {
        if (requestCode == 101) {
            CompanyListRes res = (CompanyListRes) response;
            // A list of size zero leaves the view untouched; the screen is not cleared.
            if (res != null && res.getCompanyList().size() > 0) {
                view.showCompanyList(res);
            }
        } else if (requestCode == 102) {
            // Order matters: the session is updated before the view hears of the change, so the
            // view can read the new company from LoginSession.
            LoginSession.setCompany(selectedCompany);
            view.showCompanySelected();
        }
    }
}
