/*
 * Gives the company of the current login session by handing the call to LoginSession.
 */
package com.pelbenor.project_base.common;

import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.project_base.session.LoginSession;

/**
 * 当前公司
 */
public class CompanyManager {

    public static LoginRes.companyListBean getCompany() {
        return LoginSession.getCompany();
    }
}
