/*
 * Single callback that hands a screen the company structure response for display.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;

public interface CompanyStructureView extends BaseView {

    void showCompanyStructure(CompanyStructureRes res);
}
