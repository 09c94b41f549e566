/*
 * Loads a company's account figures for a time range: totals, project lists, paged bill and
 * payment details, and monthly and yearly charts. setCompanyId stores the company that every
 * request method copies into its request, so it should be called first, or 0 is sent. Each request
 * method refills one of the reusable request objects and sends it under a fixed code, and
 * onResponse casts the reply by that code and passes it to the matching view method. The four
 * paging methods share pageNum, and onResponse reads it again to decide whether to show a first
 * page or append a later one.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.request.CompanyStandingReq;
import com.pelbenor.syzs.company.mine.bean.request.ListOfExpendAndPayReq;
import com.pelbenor.syzs.company.mine.bean.request.ProjectIncomeReq;
import com.pelbenor.syzs.company.mine.bean.response.CompanyAllProjectsRes;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStandingTotalRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectMonthlyPaymentRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectPaymentDetailsRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectsDailyPaymentRes;
import com.pelbenor.syzs.company.mine.page.view.ProjectPaymentView;

public class StandingPresenter extends BasePresenter<ProjectPaymentView> {
    /**
     * Assigned after construction by StandingPresenterMembersInjector.injectService.
     */
    MineApi service;

    /**
     * 所选公司id
     */
    private int companyId = 0;
    /**
     * The request objects are kept as fields and reused on every call. Each call overwrites only
     * the fields it sets, and anything it does not set keeps the value from an earlier call.
     */
    private CompanyStandingReq standingTotalReq = new CompanyStandingReq();
    private CompanyStandingReq companyProjectsReq = new CompanyStandingReq();
    /**
     * paymentDetailsReq is shared by requestPaymentDetails and requestPaymentDetailsPaged, both of
     * which send it to getBillDetails under code 103.
     */
    private ListOfExpendAndPayReq paymentDetailsReq = new ListOfExpendAndPayReq();
    /**
     * Sent by requestDailyPayments to getCompanyMonthlyPayment under code 105.
     */
    private CompanyStandingReq dailyPaymentReq = new CompanyStandingReq();
    private ProjectIncomeReq monthlyPaymentReq = new ProjectIncomeReq();
    private CompanyStandingReq allProjectsReq = new CompanyStandingReq();
    /**
     * Shared by requestProjectPaymentDetails and requestProjectPaymentDetailsPaged, both of which
     * send it to getPayDetails under code 202.
     */
    private ListOfExpendAndPayReq paymentDetailsPagedReq = new ListOfExpendAndPayReq();
    private CompanyStandingReq dailyProjectsReq = new CompanyStandingReq();
    private ProjectIncomeReq monthlyProjectsReq = new ProjectIncomeReq();
    /**
     * 流水请求分页
     */
    private int pageNum = 0;

    public StandingPresenter(Context context) {
        super(context);
    }

    /**
     * 传入选中的公司id
     * @param companyId
     */
    public void setCompanyId(int companyId) {
        // No check is made here, so any int, including 0 or a negative value, reaches every later
        // request.
        this.companyId = companyId;
    }

    /**
     * Sends the totals query under code 101. refreshStandingTotal builds the same request under
     * the same code, so onResponse cannot tell the two apart.
     */
    public void requestStandingTotal(int queryType, long startTimestamp, long endTimestamp) {
        standingTotalReq.setCompanyId(companyId);
        standingTotalReq.setStartTimestamp(startTimestamp);
        standingTotalReq.setEndTimestamp(endTimestamp);
        standingTotalReq.setQueryType(queryType);

        request(service.getCompanyAccount(standingTotalReq), 101);
    }
    /**
     * Same steps and code as requestStandingTotal; the two can be swapped without changing what is
     * sent or shown.
     */
    public void refreshStandingTotal(int queryType, long startTimestamp, long endTimestamp) {
        standingTotalReq.setCompanyId(companyId);
        standingTotalReq.setStartTimestamp(startTimestamp);
        standingTotalReq.setEndTimestamp(endTimestamp);
        standingTotalReq.setQueryType(queryType);

        request(service.getCompanyAccount(standingTotalReq), 101);
    }

    /**
     * When isRefresh is true, paging restarts at page 1; when it is false, paging advances. pageNum
     * is shared with the other three paging methods, so switching lists without isRefresh continues
     * the old count. For example, true, false, false sends pages 1, 2 and 3. Because pageNum
     * starts at 0, a first call with false still sends page 1.
     */
    public void requestPaymentDetails(int queryType, long startTimestamp, long endTimestamp, boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        paymentDetailsReq.setCompanyId(companyId);
        paymentDetailsReq.setStartTimestamp(startTimestamp);
        paymentDetailsReq.setEndTimestamp(endTimestamp);
        paymentDetailsReq.setPageNum(pageNum);
        // Page size is fixed at 20 rows per request.
        paymentDetailsReq.setPageSize(20);
        paymentDetailsReq.setQueryType(queryType);

        request(service.getBillDetails(paymentDetailsReq), 103);
    }

    /**
     * Builds the same request as requestPaymentDetails under code 103, but here isRefresh comes
     * second, before the timestamps.
     */
    public void requestPaymentDetailsPaged(int queryType, boolean isRefresh, long startTimestamp, long endTimestamp) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        paymentDetailsReq.setCompanyId(companyId);
        paymentDetailsReq.setPageNum(pageNum);
        paymentDetailsReq.setPageSize(20);
        paymentDetailsReq.setStartTimestamp(startTimestamp);
        paymentDetailsReq.setEndTimestamp(endTimestamp);
        paymentDetailsReq.setQueryType(queryType);
        request(service.getBillDetails(paymentDetailsReq), 103);
    }

    @Override
    public void onResponse(Object response, int requestCode) {
        // Codes 101 to 105 come from the company-level methods and 200 to 203 from the
        // project-level ones. A code with no case is ignored.
        switch (requestCode) {
            case 101:
                CompanyStandingTotalRes totalRes = (CompanyStandingTotalRes) response;
                if (totalRes != null) {
                    view.showStandingTotal(totalRes);
                }
                break;
            // Unlike most cases, codes 102 and 200 pass the reply on without a null check, so
            // showAllProjects can receive null.
            case 102:
                CompanyAllProjectsRes companyProjectsRes = (CompanyAllProjectsRes) response;
                view.showAllProjects(companyProjectsRes);
                break;
            case 103:
                ProjectPaymentDetailsRes detailsRes = (ProjectPaymentDetailsRes) response;
                if (detailsRes != null) {
                    // pageNum is read when the reply arrives, not when the request was sent. Page
                    // 0 or 1 goes to showPaymentDetails, and later pages go to
                    // showMorePaymentDetails.
                    if (pageNum <= 1) {
                        view.showPaymentDetails(detailsRes);
                    } else {
                        view.showMorePaymentDetails(detailsRes);
                    }
                }
                break;
            case 104:
                ProjectMonthlyPaymentRes monthlyPaymentRes = (ProjectMonthlyPaymentRes) response;
                if (monthlyPaymentRes != null) {
                    view.showMonthlyPayment(monthlyPaymentRes);
                }
                break;
            case 105:
                ProjectsDailyPaymentRes dailyPaymentRes = (ProjectsDailyPaymentRes) response;
                if (dailyPaymentRes != null) {
                    view.showDailyPayment(dailyPaymentRes);
                }
                break;
            // Code 200 replies use the same type and view method as 102, so the view shows both in
            // the same place.
            case 200:
                CompanyAllProjectsRes totalProjectsRes = (CompanyAllProjectsRes) response;
                view.showAllProjects(totalProjectsRes);
                break;
            case 201:
                ProjectsDailyPaymentRes dailyProjectsRes = (ProjectsDailyPaymentRes) response;
                if (dailyProjectsRes != null) {
                    view.showDailyPayment(dailyProjectsRes);
                }
                break;
            // Same first-page or next-page choice as code 103, using the shared pageNum. For
            // example, a refresh sets pageNum to 1 and its reply goes to showPaymentDetails. The
            // next non-refresh call sets it to 2 and goes to showMorePaymentDetails.
            case 202:
                ProjectPaymentDetailsRes projectsDetailsRes = (ProjectPaymentDetailsRes) response;
                if (projectsDetailsRes != null) {
                    if (pageNum <= 1) {
                        view.showPaymentDetails(projectsDetailsRes);
                    } else {
                        view.showMorePaymentDetails(projectsDetailsRes);
                    }
                }
                break;
            case 203:
                ProjectMonthlyPaymentRes monthlyProjectsRes = (ProjectMonthlyPaymentRes) response;
                if (monthlyProjectsRes != null) {
                    view.showMonthlyPayment(monthlyProjectsRes);
                }
                break;
        }
    }
    /**
     * Sends the company's project list query under code 102 and is identical to
     * refreshCompanyProjects.
     */
    public void requestCompanyProjects(int queryType, long startTimestamp, long endTimestamp) {
        companyProjectsReq.setCompanyId(companyId);
        companyProjectsReq.setStartTimestamp(startTimestamp);
        companyProjectsReq.setEndTimestamp(endTimestamp);
        companyProjectsReq.setQueryType(queryType);
        request(service.getCompanyProjects(companyProjectsReq), 102);
    }

    /**
     * Uses the same pageNum rule as requestPaymentDetails on the shared counter. For example,
     * after requestPaymentDetails with isRefresh true sends page 1, calling this method with
     * isRefresh false sends page 2 of the payment list.
     */
    public void requestProjectPaymentDetails(int queryType, long startTimestamp, long endTimestamp, boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        paymentDetailsPagedReq.setCompanyId(companyId);
        paymentDetailsPagedReq.setStartTimestamp(startTimestamp);
        paymentDetailsPagedReq.setEndTimestamp(endTimestamp);
        paymentDetailsPagedReq.setQueryType(queryType);
        paymentDetailsPagedReq.setPageNum(pageNum);
        paymentDetailsPagedReq.setPageSize(20);

        request(service.getPayDetails(paymentDetailsPagedReq), 202);
    }

    /**
     * The reply comes back under code 105, is cast to ProjectsDailyPaymentRes and is shown through
     * showDailyPayment.
     */
    public void requestDailyPayments(int queryType, long startTimestamp, long endTimestamp) {
        dailyPaymentReq.setCompanyId(companyId);
        dailyPaymentReq.setStartTimestamp(startTimestamp);
        dailyPaymentReq.setEndTimestamp(endTimestamp);
        dailyPaymentReq.setQueryType(queryType);
        request(service.getCompanyMonthlyPayment(dailyPaymentReq), 105);
    }

    /**
     * Same request and code as requestCompanyProjects.
     */
    public void refreshCompanyProjects(int queryType, long startTimestamp, long endTimestamp) {
        companyProjectsReq.setCompanyId(companyId);
        companyProjectsReq.setStartTimestamp(startTimestamp);
        companyProjectsReq.setEndTimestamp(endTimestamp);
        companyProjectsReq.setQueryType(queryType);
        request(service.getCompanyProjects(companyProjectsReq), 102);
    }

    /**
     * Same steps, request object and code 202 as requestProjectPaymentDetails, so both continue
     * one shared page count.
     */
    public void requestProjectPaymentDetailsPaged(int queryType, long startTimestamp, long endTimestamp, boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        paymentDetailsPagedReq.setCompanyId(companyId);
        paymentDetailsPagedReq.setStartTimestamp(startTimestamp);
        paymentDetailsPagedReq.setEndTimestamp(endTimestamp);
        paymentDetailsPagedReq.setQueryType(queryType);
        paymentDetailsPagedReq.setPageNum(pageNum);
        paymentDetailsPagedReq.setPageSize(20);
        request(service.getPayDetails(paymentDetailsPagedReq), 202);
    }

    /**
     * Sets company, query type and start timestamp, then sends to getCompanyYearPayment under code
     * 104. The reply is shown through showMonthlyPayment.
     */
    public void requestMonthlyPayments(int queryType, long startTimestamp, long endTimestamp) {
        monthlyPaymentReq.setCompanyId(companyId);
        monthlyPaymentReq.setQueryType(queryType);
        monthlyPaymentReq.setStartTimestamp(startTimestamp);
        request(service.getCompanyYearPayment(monthlyPaymentReq), 104);
    }

    /**
     * Sends allProjectsReq to getPaymentChart under code 200. refreshAllProjects builds the same
     * request with the same code.
     */
    public void requestAllProjects(int queryType, long startTimestamp, long endTimestamp) {
        allProjectsReq.setStartTimestamp(startTimestamp);
        allProjectsReq.setEndTimestamp(endTimestamp);
        allProjectsReq.setQueryType(queryType);
        allProjectsReq.setCompanyId(companyId);
        request(service.getPaymentChart(allProjectsReq), 200);
    }

    /**
     * Sent to getPaymentByMonth under code 201; a non-null reply is shown through
     * showDailyPayment, the same view method as code 105.
     */
    public void requestDailyProjects(int queryType, long startTimestamp, long endTimestamp) {
        dailyProjectsReq.setCompanyId(companyId);
        dailyProjectsReq.setStartTimestamp(startTimestamp);
        dailyProjectsReq.setEndTimestamp(endTimestamp);
        dailyProjectsReq.setQueryType(queryType);
        request(service.getPaymentByMonth(dailyProjectsReq), 201);
    }

    /**
     * Identical to requestAllProjects in both the fields set and the code sent.
     */
    public void refreshAllProjects(int queryType, long startTimestamp, long endTimestamp) {
        allProjectsReq.setStartTimestamp(startTimestamp);
        allProjectsReq.setEndTimestamp(endTimestamp);
        allProjectsReq.setQueryType(queryType);
        allProjectsReq.setCompanyId(companyId);
        request(service.getPaymentChart(allProjectsReq), 200);
    }

    /**
     * Sets company, query type and start timestamp, then sends to getPaymentByYear under code 203.
     * A non-null reply goes to showMonthlyPayment, the same view method as code 104.
     */
    public void requestMonthlyProjects(int queryType, long startTimestamp, long endTimestamp) {
        monthlyProjectsReq.setCompanyId(companyId);
        monthlyProjectsReq.setQueryType(queryType);
        monthlyProjectsReq.setStartTimestamp(startTimestamp);
        request(service.getPaymentByYear(monthlyProjectsReq), 203);
    }
}
