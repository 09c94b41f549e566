/*
 * Fragment version of BaseMvpActivity. injectDependencies runs in onViewCreated rather than
 * onCreate, and the presenter is attached as the view before the base class's onViewCreated. Error
 * messages are always logged, and they are shown as a toast unless a subclass turns this off
 * through shouldShowErrorToast. An expired login clears the session and shows a dialog whose
 * button routes to login without clearing the back stack. onDestroy detaches the presenter but
 * keeps the reference.
 */
package com.pelbenor.project_base.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.base.BaseFragment;
import com.pelbenor.base.base.BaseView;
import com.pelbenor.base.base.FragmentPresenter;
import com.pelbenor.base.utils.LogUtils;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.ui.dialog.ConfirmDialog;

import javax.inject.Inject;

public abstract class BaseMvpFragment<T extends FragmentPresenter> extends BaseFragment implements BaseView {

    @Inject
    public T presenter;

    /**
     * Must set presenter; it runs each time the view is created, so a fragment whose view is
     * recreated is injected and attached again.
     */
    protected abstract void injectDependencies();

    /**
     * 是不是显示接口返回的错误信息，子类可重写
     */
    protected boolean shouldShowErrorToast(){
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void showLoginExpiredDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.setTitle("登录失效");
        confirmDialog.setMessage("登录失效，请重新登录");
        confirmDialog.setConfirmText("确认");
        confirmDialog.setOnConfirmButtonClickListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, View view) {
                // Unlike the activity version, no task flags are set, and logout already ran in
                // onLoginExpired, so only navigation is left here.
                ARouter.getInstance()
                        .build("/auth/login")
                        .navigation();
                dialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onErrorMessage(String s) {
        LogUtils.log("接口请求失败;errorMsg=" + s);
        if(shouldShowErrorToast()) {
            showToast(s);
        }
    }

    @Override
    public void onErrorCode(int resultCode) {
    }

    @Override
    public void onLoginExpired() {
        showLoginExpiredDialog();
        LoginSession.logout();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        injectDependencies();
        if (presenter != null) {
            presenter.attachView(this);
        }

        super.onViewCreated(view, savedInstanceState);
    }

}
