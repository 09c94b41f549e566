/*
 * Splash screen that runs a two-second countdown alongside a server version check, then opens
 * either the main screen or the login screen. initData starts both; the presenter reports back
 * through showVersionUpdate, which decides whether a newer build exists and, if so, shows an
 * UpdateDialog and sets updateAvailable so the countdown will not navigate. The download button
 * asks for storage and phone-state permissions and then starts ApkDownInstallService with the
 * download URL. Download progress comes back as EventBus ProgressMessage events handled on the
 * main thread by receiveMsg, which drives the same dialog. The updateAvailable and forceUpdate
 * fields are shared between the timer callback, the dialog listeners, onRestart and receiveMsg.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.base.di.module.ActivityModule;
import com.pelbenor.base.bean.ProgressMessage;
import com.pelbenor.base.utils.LogUtils;
import com.pelbenor.base.util.DialogUtils;
import com.pelbenor.base.util.PermissionUtils;
import com.pelbenor.base.utils.StringUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.base.utils.AppVersionUtils;
import com.pelbenor.base.service.ApkDownInstallService;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.project_base.ui.dialog.UpdateDialog;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.component.DaggerActivityComponent;
import com.pelbenor.syzs.auth.bean.response.VersionUpdateRes;
import com.pelbenor.syzs.auth.page.account.VersionUpdatePresenter;
import com.pelbenor.syzs.auth.page.login.VersionUpdateView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends BaseMvpActivity<VersionUpdatePresenter> implements VersionUpdateView {

    @Override
    public void showVersionUpdate(VersionUpdateRes res) {
        // Called by the presenter with the version-check result; a null AppVersionBean means there
        // is nothing to offer, and navigation is left to the countdown.
        final VersionUpdateRes.AppVersionBean appVersion = res.getAppVersion();
        if (appVersion == null) { // 版本更新信息没有获取到，或者版本最新的情况下
            updateAvailable = false; // 尝试获取到的版本更新信息为空，无论出于何种原因，需要退出到登录页面或主页
        } else {
            DialogUtils.showLoading(context);
            remoteVersion = appVersion.getVersionNumber(); // 线上版本号
            String updateVersionNumber = appVersion.getForceUpdateVersionNumber(); // 强制更新版本号
            boolean isNewer = false;
            boolean forceUpdate = false;
            try {
                // If either comparison throws, both flags keep their false defaults, so a version
                // string the comparison cannot handle is treated as "no update" and the splash
                // continues normally.
                isNewer = AppVersionUtils.isNewer(remoteVersion);
                if (StringUtils.isNotEmpty(updateVersionNumber)) {
                    forceUpdate = AppVersionUtils.isNewer(updateVersionNumber);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isNewer) {
                // This only holds back navigation if it is set before the timer emits zero; the
                // timer checks the flag just once, on that last tick.
                updateAvailable = true;
                // The update is forced when either the server's updateType is 2 or the
                // forced-update version is itself newer. For example, updateType 1 with a newer
                // forced-update version still builds the dialog with false.
                if (appVersion.getUpdateType() == 2 || forceUpdate) {
                    updateDialog = new UpdateDialog(context, false);  //强制更新
                } else {
                    updateDialog = new UpdateDialog(context, true);
                }
                updateDialog.setUpdateExplain(appVersion.getUpdateExplain());
                updateDialog.setVersionNumber(appVersion.getVersionNumber());
                // Copied to the field so that onRestart and a failed download both leave a forced
                // dialog on screen.
                this.forceUpdate = forceUpdate;
                updateDialog.setOnDownLoadClickListener(new UpdateDialog.OnDownLoadClickListener() {
                    @Override
                    public void onDownLoadClick() {
                        downloadApk(appVersion.getDownloadUrl());
                    }
                });

                updateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        updateDialog.dismiss();
                        // The timer may already have passed zero while the dialog was up, so
                        // cancelling clears the flag and navigates directly instead of waiting for
                        // another tick.
                        countdownDone = true;
                        updateAvailable = false;
                        openMainOrLogin();
                    }
                });
                updateDialog.show();
            }
        }
    }

    @Override
    public void showMessage(String msg) {
        super.showMessage(msg);
    }

    /**
     * Stays null until a newer version is found; onRestart and the "update" and "complete"
     * branches of receiveMsg check for that.
     */
    private UpdateDialog updateDialog;
    private Disposable timerDisposable;

    @Override
    protected void injectDependencies() {
        DaggerActivityComponent.builder().setBaseComponent(BaseApplication.getBaseComponent())
                               .setBaseModule(new ActivityModule(this))
                               .build().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.auth_activity_splash;
    }

    @Override
    protected void initView() {
        // Registered here so receiveMsg gets download progress; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // When the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance finishes
        // itself.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }


    @Override
    protected void initData() {
        // The countdown and the version request run at the same time, so a fast response can stop
        // the countdown's navigation before it fires.
        startCountdown(2);
        presenter.checkVersion();
    }


    /**
     * With totalSeconds 2, interval emits 0, 1 and 2 at zero, one and two seconds, and map turns
     * these into 2, 1 and 0. take(3) then completes the stream, so navigation is attempted once,
     * at about two seconds.
     */
    private void startCountdown(final int totalSeconds) {
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                     .observeOn(AndroidSchedulers.mainThread())
                                     .map(aLong -> totalSeconds - aLong.intValue())
                                     .take(totalSeconds + 1)
                                     .subscribe(secondsLeft -> {
                                         if (secondsLeft == 0 && !updateAvailable) {
                                             countdownDone = true;
                                             openMainOrLogin();
                                         }
                                     });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PermissionUtils.release();
        // Disposing stops any tick that is still pending, so a countdown reaching zero cannot open
        // another screen after this activity is destroyed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 强制更新显示不消失
        if (!forceUpdate && updateDialog != null) {
            updateDialog.dismiss();
        }
    }


    /**
     * The download service starts only from onAllGranted. A single granted permission is only
     * logged, and a permission error shows a toast, so a refusal leaves the dialog open with
     * nothing downloading.
     */
    private void downloadApk(final String downloadUrl) {
        PermissionUtils.with(context)
                // Permission
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                // Permission callback
                .callback(new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onPermissionGranted(String name) {
                        LogUtils.d("onPermissionGranted name=" + name);
                    }

                    @Override
                    protected void onPermissionError(Throwable e) {
                        super.onPermissionError(e);
                        ToastUtils.show("权限申请失败" + e.getMessage());
                    }


                    @Override
                    protected void onAllGranted() {
                        Intent intent = new Intent(WelcomeActivity.this.context, ApkDownInstallService.class);
                        intent.putExtra("apkUrl", downloadUrl);
                        startService(intent);
                    }

                })
                .start();
    }

    /**
     * A stored login response together with a selected company counts as a session and leads to
     * the main screen; otherwise the login screen opens. Both paths finish the splash so that Back
     * does not return to it.
     */
    private void openMainOrLogin() {
        if (LoginSession.getLoginRes() != null && LoginSession.getCompany() != null) {
            ARouter.getInstance().build("/app/main")
                   .navigation();
            finish();
        } else {
            ARouter.getInstance().build("/auth/login")
                   .navigation();
            finish();
        }
    }

    /**
     * The msg strings act as commands from the download service. "show" does nothing, "update"
     * forwards the progress value to the dialog, "complete" marks the download done and closes the
     * dialog, and "failed" shows a toast and closes the dialog unless the update is forced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ProgressMessage event) {
        String msg = event.getMsg();
        int progress = event.getProgress();
        switch (msg) {
            case "show":
                break;
            case "update":
                if (updateDialog != null) updateDialog.setProgress(progress);
                break;
            case "complete":
                if (updateDialog != null) {
                    updateDialog.setDownloadComplete(true);
                    updateDialog.dismiss();
                }
                break;
            case "failed":
                ToastUtils.show("下载失败");
                if (!forceUpdate) updateDialog.dismiss();
                break;
        }
    }

    private boolean countdownDone = false;
    private boolean launched = false;
    /**
     * Set while an update dialog is pending; it holds back the countdown's navigation until the
     * dialog is cancelled.
     */
    private boolean updateAvailable = false;
    private String remoteVersion;
    private boolean forceUpdate;
    private boolean checked = false;


}
