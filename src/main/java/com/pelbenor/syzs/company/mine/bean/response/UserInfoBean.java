/*
 * Holds a company id and name, a constituent level, name and type name, an approval state code, a
 * phone number and an account, each behind a plain getter and setter. It implements Serializable
 * without declaring serialVersionUID, so Java derives one from the fields and any field change
 * alters it.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.io.Serializable;

public class UserInfoBean implements Serializable{

    private int companyId;
    private String companyName;
    /**
     * Any int is stored; no range of levels is checked here.
     */
    private int constituteLevel;
    private String constituteName;
    private String constituteTypeName;
    /**
     * Nothing here limits the value to the three codes in the comment; for example 3 would be
     * stored and returned unchanged.
     */
    private int hasUnApproved;//0表示没有申请认证 1表示有申请认证未处理 2已经允许authStatus为yes
    /**
     * Plain String with no format check.
     */
    private String phoneNumber;
    private String userAccount;


    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getConstituteLevel() {
        return constituteLevel;
    }

    public String getConstituteName() {
        return constituteName;
    }

    public String getConstituteTypeName() {
        return constituteTypeName;
    }

    public int getHasUnApproved() {
        return hasUnApproved;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setConstituteLevel(int constituteLevel) {
        this.constituteLevel = constituteLevel;
    }

    public void setConstituteName(String constituteName) {
        this.constituteName = constituteName;
    }

    public void setConstituteTypeName(String constituteTypeName) {
        this.constituteTypeName = constituteTypeName;
    }

    public void setHasUnApproved(int hasUnApproved) {
        this.hasUnApproved = hasUnApproved;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
