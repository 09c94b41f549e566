/*
 * Static session store built on CacheUtils. The login response and the chosen company are cached
 * under fixed keys, and saveLogin also copies the token into SpUtils. Every read goes back to the
 * cache, so getLoginRes and getToken reflect the last saveLogin. logout clears both the login and
 * the company.
 */
package com.pelbenor.project_base.session;

import com.pelbenor.base.utils.SpUtils;
import com.pelbenor.base.utils.cache.CacheUtils;
import com.pelbenor.project_base.bean.LoginRes;

/**
 * Class of session
 *
 */
public class LoginSession {
    private static String LOGIN_INFO_KEY = "youbu_login_info";
    private static String COMPANY_INFO_KEY = "youbu_company_info";
    private static String SELECT_COMPANY_KEY = "KEY_SELECT_COMPANY";

    private static boolean companySelected = false;

    public static LoginRes.companyListBean getCompany(){
        return (LoginRes.companyListBean) CacheUtils.get(COMPANY_INFO_KEY,null);
    }

    public static void setCompany(LoginRes.companyListBean company){
        CacheUtils.put(COMPANY_INFO_KEY,company);
    }
    /**
     * 保存登录信息,传null值表示退出登录
     */
    public static void saveLogin(LoginRes loginRes) {
        // Passing null caches null, so getLoginRes and getToken return null afterwards, and the
        // SpUtils token is set to null too.
        CacheUtils.put(LOGIN_INFO_KEY, loginRes);
        if (loginRes == null) {
            SpUtils.getInstance().putString("token", null);
        } else {
            SpUtils.getInstance().putString("token", loginRes.getToken());
        }
    }

    public static void setCompanySelected(boolean selected){
        CacheUtils.put(SELECT_COMPANY_KEY,selected);
        LoginSession.companySelected = selected;
    }
    public static LoginRes getLoginRes() {
        return (LoginRes) CacheUtils.get(LOGIN_INFO_KEY, null);
    }

    public static String getToken() {
        LoginRes res = getLoginRes();
        // Read from the cached login response, not from the SpUtils copy that saveLogin writes.
        return res != null ? res.getToken() : null;
    }

    /**
     * 退出登录
     */
    public static void logout() {
        saveLogin(null);
        setCompany(null);
    }
}
