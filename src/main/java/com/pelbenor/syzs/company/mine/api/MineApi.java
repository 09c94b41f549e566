/*
 * Declares the company-side "mine" endpoints as a Retrofit interface, and a Retrofit instance
 * generates its implementation. Each method returns an RxJava 2 Observable that sends its request
 * on subscription and emits the reply wrapped in BaseResponse. GET calls pass their inputs as
 * @Query or @Path values. Most POST calls send a request bean as the body, encoded by the
 * converter configured on that instance. Paths with a leading slash replace the base URL's path,
 * while app/company/versions resolves relative to it. Paged calls take pageNumber and pageSize,
 * but getShareRecords lists pageSize first, so callers must follow each signature's order.
 */
package com.pelbenor.syzs.company.mine.api;

import com.pelbenor.base.bean.BaseResponse;
import com.pelbenor.syzs.company.mine.bean.CompanyInforRes;
import com.pelbenor.syzs.company.mine.bean.MineBonusRes;
import com.pelbenor.syzs.company.mine.bean.ProjectListRes;
import com.pelbenor.syzs.company.mine.bean.ProjectIntroRes;
import com.pelbenor.syzs.company.mine.bean.request.AgentReviewCommitReq;
import com.pelbenor.syzs.company.mine.bean.request.AgentReviewListReq;
import com.pelbenor.syzs.company.mine.bean.request.AgentStatisticsReq;
import com.pelbenor.syzs.company.mine.bean.request.CompanyCompositionReq;
import com.pelbenor.syzs.company.mine.bean.request.CompanyListReq;
import com.pelbenor.syzs.company.mine.bean.request.CompanyStandingReq;
import com.pelbenor.syzs.company.mine.bean.request.HomeReq;
import com.pelbenor.syzs.company.mine.bean.request.ListOfExpendAndPayReq;
import com.pelbenor.syzs.company.mine.bean.request.ProjectBillReq;
import com.pelbenor.syzs.company.mine.bean.request.ProjectIncomeReq;
import com.pelbenor.syzs.company.mine.bean.request.SelectCompanyReq;
import com.pelbenor.syzs.company.mine.bean.request.ShareOutBonusReq;
import com.pelbenor.syzs.company.mine.bean.request.UserInfoReq;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewDetailsRes;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewRes;
import com.pelbenor.syzs.company.mine.bean.response.AgentStatisticsRes;
import com.pelbenor.syzs.company.mine.bean.response.AmountRes;
import com.pelbenor.syzs.company.mine.bean.response.ArchitectureRes;
import com.pelbenor.syzs.company.mine.bean.response.BounsRecordsRes;
import com.pelbenor.syzs.company.mine.bean.response.CompanyAllProjectsRes;
import com.pelbenor.syzs.company.mine.bean.response.CompanyCompositionRes;
import com.pelbenor.syzs.company.mine.bean.response.CompanyListRes;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStandingTotalRes;
import com.pelbenor.syzs.company.mine.bean.response.CompanyStructureRes;
import com.pelbenor.syzs.company.mine.bean.response.HomeRes;
import com.pelbenor.syzs.company.mine.bean.response.LoginOutRes;
import com.pelbenor.syzs.company.mine.bean.response.MineIncomeList;
import com.pelbenor.syzs.company.mine.bean.response.ProjectBillRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectMonthlyPaymentRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectPaymentDetailsRes;
import com.pelbenor.syzs.company.mine.bean.response.ProjectsDailyPaymentRes;
import com.pelbenor.syzs.company.mine.bean.response.SelectCompanyRes;
import com.pelbenor.syzs.company.mine.bean.response.ShareOutBonusRes;
import com.pelbenor.syzs.company.mine.bean.response.SystemListRes;
import com.pelbenor.syzs.company.mine.bean.response.UserInfoBean;
import com.pelbenor.syzs.company.mine.bean.response.UserInfoRes;
import com.pelbenor.syzs.company.mine.bean.response.VersionUpdateRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * “我的”模块的 Retrofit 接口
 */
public interface MineApi {

    @POST("/company/info")
    Observable<BaseResponse<CompanyInforRes>> getCompanyInfo();


    /**
     * 检查版本更新
     */
    @GET("app/company/versions")
    Observable<BaseResponse<VersionUpdateRes>> getVersionUpdate();


    /**
     * 公司结构
     */
    @POST("/v1/company/list")
    Observable<BaseResponse<CompanyStructureRes>> getCompanyStructure();


    /**
     * 公司架构
     */
    @POST("/company/detail")
    Observable<BaseResponse<ArchitectureRes>> getArchitecture();


    /**
     * 公司组成
     */
    @POST("/v1/company/constiuteSearch")
    Observable<BaseResponse<CompanyCompositionRes>> searchCompanyComposition(@Body CompanyCompositionReq companyCompositionReq);

    /**
     * 提交代理人审核
     */
    @POST("/agent/examine")
    Observable<BaseResponse> commitAgentReview(@Body AgentReviewCommitReq agentReviewCommitReq);

    /**
     * 获取代理人审核列表
     */
    @POST("/agent/list")
    Observable<BaseResponse<AgentReviewRes>> listAgentReviews(@Body AgentReviewListReq agentReviewListReq);


    /**
     * 获取代理人审核详情
     */
    @GET("/agent/detail/{authentId}/{companyId}")
    Observable<BaseResponse<AgentReviewDetailsRes>> getAgentReviewDetails(@Path("authentId") int authentId, @Path("companyId") int companyId);


    /**
     * 获取系统消息列表
     */
    @GET("/company/companyNotice/list")
    Observable<BaseResponse<SystemListRes>> getSystemNotices(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取项目列表
     */
    @GET("/project/list")
    Observable<BaseResponse<ProjectListRes>> getProjectList();



    /**
     * 项目详细
     */
    @GET("/project/summary/{projectId}")
    Observable<BaseResponse<ProjectIntroRes>> getProjectSummary(@Path("projectId") String projectId);


    /**
     * 公司详情
     */
    @GET("/v1/company/detail/{companyId}")
    Observable<BaseResponse<CompanyInforRes>> getCompanyDetail(@Path("companyId") int companyId);

    /**
     * 获取我的收益的列表
     */
    @GET("/user/bonus/list")
    Observable<BaseResponse<MineIncomeList>> getBonusList(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取我的收益总计
     */
    @GET("/user/bonus/total")
    Observable<BaseResponse<MineBonusRes>> getBonusTotal();


    /**
     * 获取分红额度
     */
    @GET("/share/amount")
    Observable<BaseResponse<AmountRes>> getShareAmount();



    /**
     * 获取分红记录
     */
    @GET("/share/list")
    Observable<BaseResponse<BounsRecordsRes>> getShareRecords(@Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

    /**
     * 获取用户的公司列表
     */
    @POST("/user/listCompany")
    Observable<BaseResponse<CompanyListRes>> listCompanies(@Body CompanyListReq companyListReq);


    /**
     * 退出登录
     */
    @POST("/user/logout")
    Observable<BaseResponse<LoginOutRes>> logout();



    /**
     * 选择公司
     */
    @POST("/user/chooseCompany")
    Observable<BaseResponse<SelectCompanyRes>> chooseCompany(@Body SelectCompanyReq selectCompanyReq);


    /**
     * 进行分红
     */
    @POST("/share/shareOutBonus")
    Observable<BaseResponse<ShareOutBonusRes>> shareOutBonus(@Body ShareOutBonusReq shareOutBonusReq);



    /**
     * 获取公司代理人统计
     */
    @POST("/agent/statistics")
    Observable<BaseResponse<AgentStatisticsRes>> getAgentStatistics(@Body AgentStatisticsReq agentStatisticsReq);


    /**
     * 获取本公司下的支出回款账单详细
     */
    @POST("/company/payDetails")
    Observable<BaseResponse<ProjectPaymentDetailsRes>> getPayDetails(@Body ListOfExpendAndPayReq listOfExpendAndPayReq);


    /**
     * 获取本公司的支出回款详情(回款一览)
     */
    @POST("/company/payChart")
    Observable<BaseResponse<CompanyAllProjectsRes>> getPaymentChart(@Body CompanyStandingReq companyStandingReq);


    /**
     * 获取某年的支出回款按月份统计
     */
    @POST("/company/payByYear")
    Observable<BaseResponse<ProjectMonthlyPaymentRes>> getPaymentByYear(@Body ProjectIncomeReq projectIncomeReq);


    /**
     * 获取某月的支出回款按天统计
     */
    @POST("/company/payByMonth")
    Observable<BaseResponse<ProjectsDailyPaymentRes>> getPaymentByMonth(@Body CompanyStandingReq companyStandingReq);


    /**
     * 获取本公司的项目
     */
    @POST("/company/project")
    Observable<BaseResponse<CompanyAllProjectsRes>> getCompanyProjects(@Body CompanyStandingReq companyStandingReq);

    /**
     * 首页汇总数据
     */
    @POST("/company/home")
    Observable<BaseResponse<HomeRes>> getCompanyHome(@Body HomeReq homeReq);



    /**
     * 获取本公司账户总计（回款总额）
     */
    @POST("/company/companyAccount")
    Observable<BaseResponse<CompanyStandingTotalRes>> getCompanyAccount(@Body CompanyStandingReq companyStandingReq);

    /**
     * 获取账单按年统计
     */
    @POST("/company/year")
    Observable<BaseResponse<ProjectMonthlyPaymentRes>> getCompanyYearPayment(@Body ProjectIncomeReq projectIncomeReq);

    /**
     * 获取账单按月统计
     */
    @POST("/company/month")
    Observable<BaseResponse<ProjectsDailyPaymentRes>> getCompanyMonthlyPayment(@Body CompanyStandingReq companyStandingReq);

    /**
     * 获取账单详细
     */
    @POST("/company/billDetails")
    Observable<BaseResponse<ProjectPaymentDetailsRes>> getBillDetails(@Body ListOfExpendAndPayReq listOfExpendAndPayReq);


    /**
     * 获取某项目的分红账单
     */
    @POST("/project/bonusList")
    Observable<BaseResponse<ProjectBillRes>> getProjectBonusList(@Body ProjectBillReq projectBillReq);
    /**
     * 获取用户信息对象
     */
    @POST("/user/userInfo")
    Observable<BaseResponse<UserInfoRes>> getUserInfo(@Body UserInfoReq userInfoReq);

    /**
     * 获取用户信息对象
     */
    @POST("/user/newUserInfo")
    Observable<BaseResponse<UserInfoBean>> getNewUserInfo();


}
