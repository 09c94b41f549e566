/*
 * Single callback that hands a screen the company information response to display.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.CompanyInforRes;

public interface CompanyInfoView extends BaseView {

    void showCompanyInfo(CompanyInforRes res);

}
