/*
 * Holds the profile data that MineUserInfoPresenter casts from its user-info response and passes
 * to ProfileView.showProfile. It also declares a nested listBean type for each entry of its list.
 * Values are written only through setters and read back through getters, with no checks, copies or
 * derived values. Any field that is never set keeps its Java default: strings and lists read as
 * null, and numbers as 0 or 0.0.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class UserInfoRes {

    private String companyName;
    private String phoneNumber;
    /**
     * Stored as a double, so fractional amounts keep their decimals; reads 0.0 if it was never
     * set.
     */
    private double total;
    private String userAccount;
    /**
     * Integer codes whose meaning is not defined in this class; null until setIdentity is called.
     */
    private List<Integer> identity;
    private List<listBean> list;

    public String getCompanyName() {
        return companyName;
    }

    public List<Integer> getIdentity() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it show through
        // this object as well.
        return identity;
    }

    /**
     * Returns the live list, like getIdentity; returns null if setList was never called.
     */
    public List<listBean> getList() {
        return list;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public double getTotal() {
        return total;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setIdentity(List<Integer> identity) {
        this.identity = identity;
    }

    public void setList(List<listBean> list) {
        this.list = list;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * Static nested class, so entries can be built without an outer instance; the lowercase name
     * is the real type name and must be used as written wherever it is referenced.
     */
    public static class listBean {

        /**
         * Kept as a raw string; no date parsing happens here.
         */
        private String addTime;
        private int companyId;
        private int constituteCompanyId;
        private int constituteId;
        private String constituteName;
        private int constituteType;
        private String recommendCode;
        /**
         * A double like the outer total, and also 0.0 when unset.
         */
        private double sharesProportion;
        /**
         * A separate field from the outer class's userAccount; nothing here keeps the two equal.
         */
        private String userAccount;
        private int userId;

        public String getAddTime() {
            return addTime;
        }

        public int getCompanyId() {
            return companyId;
        }

        public int getConstituteCompanyId() {
            return constituteCompanyId;
        }

        public int getConstituteId() {
            return constituteId;
        }

        public String getConstituteName() {
            return constituteName;
        }

        public int getConstituteType() {
            return constituteType;
        }

        public String getRecommendCode() {
            return recommendCode;
        }

        public double getSharesProportion() {
            return sharesProportion;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public int getUserId() {
            return userId;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setConstituteCompanyId(int constituteCompanyId) {
            this.constituteCompanyId = constituteCompanyId;
        }

        public void setConstituteId(int constituteId) {
            this.constituteId = constituteId;
        }

        public void setConstituteName(String constituteName) {
            this.constituteName = constituteName;
        }

        public void setConstituteType(int constituteType) {
            this.constituteType = constituteType;
        }

        public void setRecommendCode(String recommendCode) {
            this.recommendCode = recommendCode;
        }

        public void setSharesProportion(double sharesProportion) {
            this.sharesProportion = sharesProportion;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
