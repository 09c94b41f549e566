/*
 * Declares the authentication HTTP endpoints as a Retrofit interface: login, registration,
 * password check, change and reset, phone change, company switch, account lookup and the app
 * version query. AuthApiModule turns it into a working client through retrofit.create, and
 * AuthApiFactory hands that client to Dagger. Every method returns an RxJava Observable of
 * BaseResponse around a typed payload, or around Object where no payload type is given. Retrofit
 * can only build these return types when the Retrofit instance has an RxJava call adapter
 * registered.
 */
package com.pelbenor.syzs.auth.api;

import com.pelbenor.base.bean.BaseResponse;
import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.syzs.auth.bean.request.LoginReq;
import com.pelbenor.syzs.auth.bean.request.ModifyReq;
import com.pelbenor.syzs.auth.bean.request.PhoneNumberReq;
import com.pelbenor.syzs.auth.bean.request.RegisterPasswordReq;
import com.pelbenor.syzs.auth.bean.request.RegisterReq;
import com.pelbenor.syzs.auth.bean.request.SelectCompanyReq;
import com.pelbenor.syzs.auth.bean.response.SelectCompanyRes;
import com.pelbenor.syzs.auth.bean.response.VersionUpdateRes;
import com.pelbenor.syzs.auth.page.activity.password.AccountListRes;
import com.pelbenor.syzs.auth.page.activity.password.AccountListReq;
import com.pelbenor.syzs.auth.page.activity.password.PhoneNumberParam;
import com.pelbenor.syzs.auth.page.activity.password.SendCodeRes;
import com.pelbenor.syzs.auth.page.activity.password.ResetPasswordReq;
import com.pelbenor.syzs.auth.page.activity.password.VerifyCodeReq;
import com.pelbenor.syzs.auth.page.activity.password.VerifyCodeRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries. /user/update/phone is used twice: with GET and a
 * phoneCode query parameter, and with POST and a ModifyReq body.
 */
public interface AuthApi {
    /**
     * 登录
     */
    @POST("/user/login")
    Observable<BaseResponse<LoginRes>> login(@Body LoginReq req);

    /**
     * 修改密码
     */
    @POST("/user/update/password")
    Observable<BaseResponse<Object>> updatePassword(@Body ModifyReq req);

    /**
     * 获取验证码
     */
    @POST("/sendCode/sendPhoneCode")
    Observable<BaseResponse<Object>> sendPhoneCode(@Body PhoneNumberReq req);

    /**
     * 检查密码
     */
    @POST("/user/checkoutPassword")
    Observable<BaseResponse<Object>> checkPassword(@Body RegisterPasswordReq req);

    /**
     * 注册
     */
    @POST("/sale/user/register")
    Observable<BaseResponse<Object>> register(@Body RegisterReq req);


    /**
     * 切换公司
     */
    @POST("/user/chooseCompany")
    Observable<BaseResponse<SelectCompanyRes>> chooseCompany(@Body SelectCompanyReq req);

    /**
     * 找回密码-查询账户
     * /user/listUserByPhone
     */
    @POST("/user/listUserByPhone")
    Observable<BaseResponse<AccountListRes>> listUserByPhone(@Body AccountListReq req);


    /**
     * Posts to the same /user/checkoutPassword path as checkPassword, but with a PhoneNumberParam
     * body instead of RegisterPasswordReq, so the server receives whatever fields that class
     * serializes.
     */
    @POST("/user/checkoutPassword")
    Observable<BaseResponse<Object>> checkOldPassword(@Body PhoneNumberParam req);

    /**
     * 版本更新
     */
    @GET("/app/company/versions")
    Observable<BaseResponse<VersionUpdateRes>> getAppVersions();


    /**
     * 重置密码
     */
    @PUT("/user/resetPassword")
    Observable<BaseResponse<Object>> resetPassword(@Body ResetPasswordReq req);

    /**
     * 忘记密码-验证手机号
     */
    @POST("/user/validatePhoneForforget")
    Observable<BaseResponse<VerifyCodeRes>> validatePhoneForForget(@Body VerifyCodeReq req);

    /**
     * 获取修改手机验证码
     */
    @GET("/user/update/phone")
    Observable<BaseResponse<Object>> checkUpdatePhone(@Query("phoneCode") String phoneCode);

    /**
     * 修改手机
     */
    @POST("/user/update/phone")
    Observable<BaseResponse<Object>> updatePhone(@Body ModifyReq req);

    /**
     * 修改手机验证码
     */
    @GET("/user/validatePhone")
    Observable<BaseResponse<Object>> validatePhone(@Query("phoneCode") String phoneCode);

    /**
     * 根据Acount获取手机号
     */
    @GET("/user/getPhone/{userAccount}")
    Observable<BaseResponse<SendCodeRes>> getPhoneByAccount(@Path("userAccount") String userAccount);
}
