/*
 * Plain serializable data holder for a login result: an account token and name, whether a phone
 * number is bound and which one, an integer status, and a list of company entries, each pairing an
 * integer id with a name. Every field is read and written only through its getter and setter, with
 * no checks or derived values, so a null or default value passes straight through to callers.
 */
package com.pelbenor.project_base.bean;

import java.io.Serializable;
import java.util.List;

public class LoginRes implements Serializable {

    private String token;
    private String userAccount;

    private boolean bindPhoneNumber;
    private String phoneNumber;

    private int simpleStatus;
    private List<companyListBean> companyList;


    public List<companyListBean> getCompanyList() {
        return companyList;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getSimpleStatus() {
        return simpleStatus;
    }

    public String getToken() {
        return token;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public boolean isBindPhoneNumber() {
        return bindPhoneNumber;
    }

    public void setBindPhoneNumber(boolean bindPhoneNumber) {
        this.bindPhoneNumber = bindPhoneNumber;
    }

    public void setCompanyList(List<companyListBean> companyList) {
        this.companyList = companyList;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSimpleStatus(int simpleStatus) {
        this.simpleStatus = simpleStatus;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Static nested, so entries can be built without a LoginRes instance; it is Serializable too,
     * since serializing the outer object also serializes each element of its company list.
     */
    public static class companyListBean implements Serializable {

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
