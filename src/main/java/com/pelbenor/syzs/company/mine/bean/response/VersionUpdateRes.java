/*
 * Reply of the version check, wrapping one AppVersionBean that holds the version number, the
 * update notes and the download link. All three are plain Strings, and nothing here compares or
 * parses the version number.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import com.google.gson.annotations.SerializedName;

public class VersionUpdateRes {

    /**
     * Null when the app is up to date.
     */
    private AppVersionBean appVersion;

    public AppVersionBean getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersionBean appVersion) {
        this.appVersion = appVersion;
    }

    public static class AppVersionBean {

        private String versionNumber;
        private String updateExplain;
        /**
         * Gson fills appUrl from the JSON key "downloadUrl". Renaming the Java field does not
         * change that key, but editing the annotation does.
         */
        @SerializedName("downloadUrl")
        private String appUrl;

        public String getVersionNumber() {
            return versionNumber;
        }

        public String getUpdateExplain() {
            return updateExplain;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public void setUpdateExplain(String updateExplain) {
            this.updateExplain = updateExplain;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }
    }
}
