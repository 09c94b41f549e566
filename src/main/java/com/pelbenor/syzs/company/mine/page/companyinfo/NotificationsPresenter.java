/*
 * Loads system notices 20 at a time and shows them in the SystemNoticeView. loadNotices moves
 * pageNumber and sends the request. onSuccess reads the same pageNumber to choose between a fresh
 * list, an empty state or appended items, and then compares it with the reported total page count.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.response.SystemListRes;
import com.pelbenor.syzs.company.mine.page.view.SystemNoticeView;

public class NotificationsPresenter extends BasePresenter<SystemNoticeView> {

    private static final int LOAD_NOTICES = 101;

    MineApi repository;

    int pageNumber = 1;

    public NotificationsPresenter(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {

        switch (requestCode) {
            case LOAD_NOTICES:
                SystemListRes systemRes = (SystemListRes) response;
                if (systemRes != null) {
                    if (pageNumber > 1) {
                        view.showMoreNotices(systemRes.getCompanyNoticeList());
                    } else {
                        // On the first page a null or empty list goes to showEmptyList.
                        if (systemRes.getCompanyNoticeList() == null || systemRes.getCompanyNoticeList().size() == 0) {
                            view.showEmptyList();
                        } else {
                            view.showNoticeList(systemRes.getCompanyNoticeList());
                        }
                    }
                    // last page reached
                    if (pageNumber >= systemRes.getTotalPageNumber()) {
                        view.showNoMoreData();
                    }
                }
                break;
        }
    }


    public void loadNotices(boolean isRefresh, boolean showDialog) {
        if (isRefresh) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }

        // The page size is fixed at 20, and showDialog is passed straight through to
        // requestWithLoading.
        requestWithLoading(repository.getSystemNotices(pageNumber, 20), LOAD_NOTICES, showDialog);
    }
}
