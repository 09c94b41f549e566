package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.CompanyAllProjectsRes;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStandingTotalRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectMonthlyPaymentRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectPaymentDetailsRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectsDailyPaymentRes;

/**
 * Receives each project payment response type through its own callback. showPaymentDetails and
 * showMorePaymentDetails take the same response type but stay separate entry points.
 */
public interface ProjectPaymentView extends BaseView {

    void showAllProjects(CompanyAllProjectsRes res);

    void showStandingTotal(CompanyStandingTotalRes res);

    void showMonthlyPayment(ProjectMonthlyPaymentRes res);

    void showPaymentDetails(ProjectPaymentDetailsRes res);

    void showDailyPayment(ProjectsDailyPaymentRes res);

    void showMorePaymentDetails(ProjectPaymentDetailsRes res);
}
