/*
 * Callbacks handing a screen the project bill response, with the first page and later pages
 * delivered separately.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.ProjectBillRes;

public interface ProjectBillView extends BaseView {
    void showProjectBill(ProjectBillRes res);
    void showMoreProjectBill(ProjectBillRes res);
}
