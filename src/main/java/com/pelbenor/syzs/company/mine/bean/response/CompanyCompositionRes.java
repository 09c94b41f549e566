/*
 * Wraps one list of the innermost entry type from CompanyStructureRes, so any field change in that
 * nested class changes what this class carries too.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.io.Serializable;
import java.util.List;

public class CompanyCompositionRes implements Serializable {

    /**
     * The element type also implements Serializable; the list is null until set.
     */
    private List<CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean.CompanyConstituteDOListBean> companyConstituteDOList;


    public List<CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean.CompanyConstituteDOListBean> getCompanyConstituteDOList() {
        return companyConstituteDOList;
    }

    public void setCompanyConstituteDOList(List<CompanyStructureRes.UserCompanyVOListBean.CompanyConstituteVOListBean.CompanyConstituteDOListBean> companyConstituteDOList) {
        this.companyConstituteDOList = companyConstituteDOList;
    }
}
