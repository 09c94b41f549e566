/*
 * Update dialog built on VersionDialog; it renames the setters for the explanation and the version
 * number and marks a finished download.
 */
package com.pelbenor.project_base.ui.dialog;

import android.app.Activity;

/**
 * 版本更新弹窗; cancelable false 为强制更新
 */
public class UpdateDialog extends VersionDialog {

    public UpdateDialog(Activity context, boolean cancelable) {
        super(context, cancelable);
    }

    public void setUpdateExplain(String explain) {
        setContent(explain);
    }

    public void setVersionNumber(String versionNumber) {
        setVersion(versionNumber);
    }

    /**
     * Shows the bar full and lets it be tapped again once the download is done.
     */
    public void setDownloadComplete(boolean complete) {
        // false does nothing, so this method never resets the bar.
        if (complete) {
            setProgress(100);
            enableDownload(true);
        }
    }
}
