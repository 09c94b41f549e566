/*
 * Response that holds the full detail of one agent authentication record together with its images.
 * franchiseeAuthent carries the record itself, with its identity, bank data, operator and both
 * review stages. imageDOList carries the images, each of which has its own authentId field. Both
 * stay null until their setters run, so callers need to check them before use.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class AgentReviewDetailsRes {

    /**
     * A single record; it is null until setFranchiseeAuthent is called.
     */
    private FranchiseeAuthentBean franchiseeAuthent;
    /**
     * The getter returns the stored list itself, not a copy, so changes made through it alter this
     * object.
     */
    private List<ImageDOListBean> imageDOList;

    public FranchiseeAuthentBean getFranchiseeAuthent() {
        return franchiseeAuthent;
    }

    public List<ImageDOListBean> getImageDOList() {
        return imageDOList;
    }

    public void setFranchiseeAuthent(FranchiseeAuthentBean franchiseeAuthent) {
        this.franchiseeAuthent = franchiseeAuthent;
    }

    public void setImageDOList(List<ImageDOListBean> imageDOList) {
        this.imageDOList = imageDOList;
    }

    /**
     * One authentication record with its review state over two stages, a first instance and a
     * final audit.
     */
    public static class FranchiseeAuthentBean {

        /**
         * The same field name appears in each ImageDOListBean.
         */
        private int authentId;
        /**
         * Kept as a String, unlike the int authentId.
         */
        private String backerId;
        private String registCode;
        /**
         * authentType is text here, not an int code.
         */
        private String authentType;
        private String authentName;
        private String userAccount;
        private String backerAccount;
        /**
         * Bank name, number and account are all strings, so leading zeros in the numbers are kept.
         */
        private String bankName;
        private String bankNumber;
        private String bankAccount;
        private int companyId;
        private String operator;
        /**
         * addTime and auditTime are longs, while firstInstanceAddTime below is a String, so the
         * two stage times need different handling when shown.
         */
        private long addTime;
        /**
         * Can be passed to AgentAuditStatusHelper.getAuditStatusText; values outside 1 to 5,
         * including an unset 0, give the unknown-status text.
         */
        private int auditStatus;
        private String auditRemarks;
        private long auditTime;
        private int userId;
        /**
         * Holds the first-stage result apart from auditStatus; it is a plain int with no
         * annotation.
         */
        private int firstInstanceStatus;
        private String firstInstanceRemarks;
        /**
         * The first-stage time as a String rather than a long.
         */
        private String firstInstanceAddTime;

        public int getAuthentId() {
            return authentId;
        }

        public String getBackerId() {
            return backerId;
        }

        public String getRegistCode() {
            return registCode;
        }

        public String getAuthentType() {
            return authentType;
        }

        public String getAuthentName() {
            return authentName;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public String getBackerAccount() {
            return backerAccount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankNumber() {
            return bankNumber;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getOperator() {
            return operator;
        }

        public long getAddTime() {
            return addTime;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getAuditRemarks() {
            return auditRemarks;
        }

        public long getAuditTime() {
            return auditTime;
        }

        public int getUserId() {
            return userId;
        }

        public int getFirstInstanceStatus() {
            return firstInstanceStatus;
        }

        public String getFirstInstanceRemarks() {
            return firstInstanceRemarks;
        }

        public String getFirstInstanceAddTime() {
            return firstInstanceAddTime;
        }

        public void setAuthentId(int authentId) {
            this.authentId = authentId;
        }

        public void setBackerId(String backerId) {
            this.backerId = backerId;
        }

        public void setRegistCode(String registCode) {
            this.registCode = registCode;
        }

        public void setAuthentType(String authentType) {
            this.authentType = authentType;
        }

        public void setAuthentName(String authentName) {
            this.authentName = authentName;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public void setBackerAccount(String backerAccount) {
            this.backerAccount = backerAccount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditRemarks(String auditRemarks) {
            this.auditRemarks = auditRemarks;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setFirstInstanceStatus(int firstInstanceStatus) {
            this.firstInstanceStatus = firstInstanceStatus;
        }

        public void setFirstInstanceRemarks(String firstInstanceRemarks) {
            this.firstInstanceRemarks = firstInstanceRemarks;
        }

        public void setFirstInstanceAddTime(String firstInstanceAddTime) {
            this.firstInstanceAddTime = firstInstanceAddTime;
        }
    }

    /**
     * One image attached to the record; imageUrl and imageWatermarkUrl give two addresses for it,
     * and either may be null.
     */
    public static class ImageDOListBean {

        /**
         * The image id is a String, while its authentId is an int.
         */
        private String authentImageId;
        private int authentId;
        /**
         * An int with no code set; it is 0 when absent.
         */
        private int imageType;
        private String imageUrl;
        /**
         * A long, like addTime on the record.
         */
        private long addTime;
        private String imageWatermarkUrl;

        public String getAuthentImageId() {
            return authentImageId;
        }

        public int getAuthentId() {
            return authentId;
        }

        public int getImageType() {
            return imageType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public long getAddTime() {
            return addTime;
        }

        public String getImageWatermarkUrl() {
            return imageWatermarkUrl;
        }

        public void setAuthentImageId(String authentImageId) {
            this.authentImageId = authentImageId;
        }

        public void setAuthentId(int authentId) {
            this.authentId = authentId;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setImageWatermarkUrl(String imageWatermarkUrl) {
            this.imageWatermarkUrl = imageWatermarkUrl;
        }
    }
}
