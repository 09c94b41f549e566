/*
 * Loads the company home summary for the span from the start of the current day up to now, and
 * shows it in the HomeView. loadHomeData builds and sends the request, onSuccess routes replies by
 * request code, and onError reports a network error to the user.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.common.CompanyManager;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.request.HomeReq;
import com.pelbenor.syzs.company.mine.bean.response.HomeRes;
import com.pelbenor.syzs.company.mine.page.view.HomeView;
import com.pelbenor.syzs.company.mine.utils.MineDateUtils;

import java.util.Date;

public class HomePresenter extends BasePresenter<HomeView> {

    private static final int LOAD_HOME = 101;

    private static final int LOAD_MORE = 102;

    MineApi repository;

    private int pageIndex = 0;

    public HomePresenter(Context context) {
        super(context);
    }

    public void loadHomeData() {

        // Both ends of the span are worked out again on every call, so a reload always ends at the
        // current time.
        long startTime = MineDateUtils.getStartOfDay(new Date());

        long endTime = System.currentTimeMillis();

        HomeReq homeReq = new HomeReq();
        // If CompanyManager.getCompany() returns null, this line throws before any request is
        // sent.
        homeReq.setCompanyId(CompanyManager.getCompany().getCompanyId());
        homeReq.setStartTimestamp(startTime);
        homeReq.setEndTimestamp(endTime);

        request(repository.getCompanyHome(homeReq), LOAD_HOME);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {

        switch (requestCode){
            case LOAD_HOME:{
                HomeRes homeRes = (HomeRes) response;
                if(homeRes != null){
                    view.showHome(homeRes);
                }

                break;
            }
            case LOAD_MORE:{
                loadHomeData();
                break;
            }
        }

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // The same fixed network-error text goes to both a toast and the view, whatever msg holds;
        // super.onError still gets msg first.
        ToastUtils.show("网络错误");
        view.showErrorMessage("网络错误");
    }
}
