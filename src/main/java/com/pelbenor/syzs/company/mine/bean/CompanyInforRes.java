/*
 * Holds the reply for the company-info and company-detail calls. The outer object has the single
 * field companyInfoDO, and the nested static class carries the company's attributes as private
 * fields with matching getters and setters. If the reply is mapped by field name, as Gson does by
 * default, renaming a field changes the key that is looked up. Callers reach every attribute
 * through getCompanyInfoDO(), which returns null until something sets it.
 */
package com.pelbenor.syzs.company.mine.bean;

public class CompanyInforRes {

    private CompanyInfoDOBean companyInfoDO;

    public CompanyInfoDOBean getCompanyInfoDO() {
        return companyInfoDO;
    }

    public void setCompanyInfoDO(CompanyInfoDOBean companyInfoDO) {
        this.companyInfoDO = companyInfoDO;
    }

    public static class CompanyInfoDOBean {

        /**
         * addTime is a long, so a value beyond the int range, such as 1,600,000,000,000, still
         * fits. updateTime is an Object, so the two time fields cannot be compared without first
         * checking updateTime's runtime type.
         */
        private long addTime;
        private String backUrl;
        private String companyConstituteTypeName;
        /**
         * companyId is the same int that getCompanyDetail expects in its path, so a value read
         * here can be passed there directly.
         */
        private int companyId;
        private String companyImage;
        private String companyLicenseNo;
        private String companyLicenseType;
        private String companyName;
        private String companyNo;
        /**
         * companyStatus, companyType and pushStatus are raw int codes with no named constants
         * here. A field that is never set reads as 0, which cannot be told apart from a 0 that was
         * actually sent.
         */
        private int companyStatus;
        private int companySupId;
        private int companyType;
        /**
         * Declared as Object rather than String, so the getter hands back whatever the converter
         * produced, such as null or a String. Callers must check the type with instanceof before
         * casting.
         */
        private Object companyWatermarkImage;
        private String corporationName;
        private String officialWebsite;
        private int pushStatus;
        private Object updateTime;
        /**
         * Held as a double, so a fractional share such as 0.35 keeps its fraction instead of being
         * truncated as an int field would be.
         */
        private double userCompanyProportion;

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public String getCompanyConstituteTypeName() {
            return companyConstituteTypeName;
        }

        public void setCompanyConstituteTypeName(String companyConstituteTypeName) {
            this.companyConstituteTypeName = companyConstituteTypeName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyImage() {
            return companyImage;
        }

        public void setCompanyImage(String companyImage) {
            this.companyImage = companyImage;
        }

        public String getCompanyLicenseNo() {
            return companyLicenseNo;
        }

        public void setCompanyLicenseNo(String companyLicenseNo) {
            this.companyLicenseNo = companyLicenseNo;
        }

        public String getCompanyLicenseType() {
            return companyLicenseType;
        }

        public void setCompanyLicenseType(String companyLicenseType) {
            this.companyLicenseType = companyLicenseType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public int getCompanyStatus() {
            return companyStatus;
        }

        public void setCompanyStatus(int companyStatus) {
            this.companyStatus = companyStatus;
        }

        public int getCompanySupId() {
            return companySupId;
        }

        public void setCompanySupId(int companySupId) {
            this.companySupId = companySupId;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public Object getCompanyWatermarkImage() {
            return companyWatermarkImage;
        }

        public void setCompanyWatermarkImage(Object companyWatermarkImage) {
            this.companyWatermarkImage = companyWatermarkImage;
        }

        public String getCorporationName() {
            return corporationName;
        }

        public void setCorporationName(String corporationName) {
            this.corporationName = corporationName;
        }

        public String getOfficialWebsite() {
            return officialWebsite;
        }

        public void setOfficialWebsite(String officialWebsite) {
            this.officialWebsite = officialWebsite;
        }

        public int getPushStatus() {
            return pushStatus;
        }

        public void setPushStatus(int pushStatus) {
            this.pushStatus = pushStatus;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public double getUserCompanyProportion() {
            return userCompanyProportion;
        }

        public void setUserCompanyProportion(double userCompanyProportion) {
            this.userCompanyProportion = userCompanyProportion;
        }
    }
}
