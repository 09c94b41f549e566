/*
 * Holds the company id for a user-info request. companyId stays 0 until it is set.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class UserInfoReq {

    private int companyId;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
