/*
 * Base class for MVP activities. A subclass's injectDependencies fills presenter, and onCreate
 * then attaches this activity as the presenter's view before the base class's own onCreate runs.
 * Presenter failures come back through the BaseView callbacks: messages are logged and shown as a
 * toast. An expired login clears the session and shows a confirm dialog whose button clears the
 * task stack and routes to the login page. onDestroy detaches the presenter and drops the
 * reference, so the presenter is tied to this activity only between create and destroy.
 */
package com.pelbenor.project_base.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.base.ActivityPresenter;
import com.pelbenor.base.base.BaseActivity;
import com.pelbenor.base.base.BaseView;
import com.pelbenor.base.utils.LogUtils;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.ui.dialog.ConfirmDialog;

import javax.inject.Inject;

public abstract class BaseMvpActivity<T extends ActivityPresenter> extends BaseActivity implements BaseView {

    @Inject
    public T presenter;

    /**
     * Must set presenter, for example through BaseMvpActivityInjector; if it stays null, onCreate
     * just skips the attach.
     */
    protected abstract void injectDependencies();

    @SuppressLint("WrongConstant")
    public void redirectToLogin() {
        // NEW_TASK together with CLEAR_TASK removes every activity already on the stack, so back
        // from the login page cannot return here; the session is cleared once navigation has been
        // requested.
        ARouter.getInstance()
                .build("/auth/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        LoginSession.logout();
    }

    private void showLoginExpiredDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitle("登录失效");
        confirmDialog.setMessage("登录失效，请重新登录");
        confirmDialog.setConfirmText("确认");
        confirmDialog.setOnConfirmButtonClickListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, View view) {
                redirectToLogin();
                dialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        if (presenter != null) {
            presenter.attachView(this);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onErrorMessage(String s) {
        LogUtils.log("接口请求失败;errorMsg=" + s);
        showToast(s);
    }

    @Override
    public void onErrorCode(int resultCode) {
    }

    @Override
    public void onLoginExpired() {
        // The session is cleared at once, before the user taps confirm; confirming then calls
        // redirectToLogin, which clears it a second time.
        showLoginExpiredDialog();
        LoginSession.logout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a subclass whose injectDependencies left presenter unset; setting
        // it to null afterwards drops this activity's reference to the detached presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
    }
}
