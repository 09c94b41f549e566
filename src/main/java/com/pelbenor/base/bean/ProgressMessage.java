/*
 * An immutable event whose fields are set only in the constructor; ApkDownInstallService posts one
 * per step with its own name as the tag, so subscribers can tell its events apart.
 */
package com.pelbenor.base.bean;

/**
 * EventBus event of the APK download: msg is "show", "update", "complete" or "failed";
 * progress is 0..100.
 */
public class ProgressMessage {

    private final String tag;
    private final String msg;
    private final int progress;

    public ProgressMessage(String tag, String msg, int progress) {
        this.tag = tag;
        this.msg = msg;
        this.progress = progress;
    }

    public String getTag() {
        return tag;
    }

    public String getMsg() {
        return msg;
    }

    public int getProgress() {
        return progress;
    }
}
