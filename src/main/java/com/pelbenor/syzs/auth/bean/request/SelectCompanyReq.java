/*
 * Request body that names the company to switch to by its id.
 */
package com.pelbenor.syzs.auth.bean.request;

/**
 * 切换公司
 */
public class SelectCompanyReq {
    private int companyId;

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
