/*
 * Payload type of AuthApi.getAppVersions, which arrives wrapped in BaseResponse. The version data
 * sits one level down in appVersion, so callers first read getAppVersion() and then its fields. If
 * the response has no appVersion object, getAppVersion() returns null, and every field access
 * needs a guard for that case.
 */
package com.pelbenor.syzs.auth.bean.response;

/**
 * 版本更新
 */
public class VersionUpdateRes {

    private AppVersionBean appVersion;

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersionBean appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Being static, it holds no reference to an outer VersionUpdateRes and can be created on its
     * own.
     */
    public static class AppVersionBean {

        /**
         * The numeric fields are primitives, so any field that is never set reads as 0 rather than
         * null. A caller cannot tell a missing value from a real 0.
         */
        private long addTime;
        private int appStatus;
        /**
         * There are two version and URL pairs, versionNumber with downloadUrl and
         * forceUpdateVersionNumber with forceUpdateDownloadUrl. The class never compares them, and
         * any choice between them is left to the caller.
         */
        private String downloadUrl;
        private String forceUpdateDownloadUrl;
        private String forceUpdateVersionNumber;
        private int id;
        private String updateExplain;
        private long updateTime;
        private int updateType;
        private int useType;
        private String versionNumber;

        public long getAddTime() {
            return addTime;
        }

        public int getAppStatus() {
            return appStatus;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getForceUpdateDownloadUrl() {
            return forceUpdateDownloadUrl;
        }

        public String getForceUpdateVersionNumber() {
            return forceUpdateVersionNumber;
        }

        public int getId() {
            return id;
        }

        public String getUpdateExplain() {
            return updateExplain;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUpdateType() {
            return updateType;
        }

        public int getUseType() {
            return useType;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAppStatus(int appStatus) {
            this.appStatus = appStatus;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setForceUpdateDownloadUrl(String forceUpdateDownloadUrl) {
            this.forceUpdateDownloadUrl = forceUpdateDownloadUrl;
        }

        public void setForceUpdateVersionNumber(String forceUpdateVersionNumber) {
            this.forceUpdateVersionNumber = forceUpdateVersionNumber;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUpdateExplain(String updateExplain) {
            this.updateExplain = updateExplain;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateType(int updateType) {
            this.updateType = updateType;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

    }
}
