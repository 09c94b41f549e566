/*
 * Reply listing companies as id and name pairs. companyList is null until set. Each companyId is
 * an int, the same type that SelectCompanyReq, UserInfoReq and HomeReq take.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class CompanyListRes {

    private List<CompanyListBean> companyList;

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanyListBean> companyList) {
        this.companyList = companyList;
    }

    public static class CompanyListBean {

        private int companyId;
        private String companyName;

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }
    }
}
