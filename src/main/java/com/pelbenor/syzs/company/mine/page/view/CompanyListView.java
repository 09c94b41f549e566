package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.CompanyListRes;

/**
 * Receives the company list response, and separately that a company was chosen.
 */
public interface CompanyListView extends BaseView {

    void showCompanyList(CompanyListRes res);

    void showCompanySelected();
}
