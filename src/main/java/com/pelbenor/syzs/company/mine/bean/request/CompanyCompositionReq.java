/*
 * Request that sends one piece of composition content for a company under a given composition
 * type.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class CompanyCompositionReq {

    private int companyId;
    /**
     * Has the same name as constituteType in ArchitectureRes.CompanyConstituteVOListBean, which
     * groups share holders by that type.
     */
    private int constituteType;
    private String content;

    public int getCompanyId() {
        return companyId;
    }

    public int getConstituteType() {
        return constituteType;
    }

    public String getContent() {
        return content;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setConstituteType(int constituteType) {
        this.constituteType = constituteType;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
