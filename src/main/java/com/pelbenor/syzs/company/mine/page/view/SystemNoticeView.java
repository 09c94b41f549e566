package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.SystemListRes;

import java.util.List;

/**
 * First and further notice pages are separate callbacks, and login expiry and error are distinct
 * outcomes.
 */
public interface SystemNoticeView extends BaseView {

    void showNoticeList(List<SystemListRes.CompanyNoticeListBean> list);

    void showMoreNotices(List<SystemListRes.CompanyNoticeListBean> list);

    void showLoginExpiredDialog();

    void showError();
}
