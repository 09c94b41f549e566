package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.SystemListRes;

import java.util.List;

/**
 * First and further notice pages are separate callbacks, and so are an empty first page and the
 * last page.
 */
public interface SystemNoticeView extends BaseView {

    void showMoreNotices(List<SystemListRes.CompanyNoticeListBean> list);

    void showNoticeList(List<SystemListRes.CompanyNoticeListBean> list);

    void showNoMoreData();

    void showEmptyList();
}
