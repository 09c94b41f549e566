/*
 * Sends the logout request for the settings screen and calls the LogoutView's showLogout whether
 * the request succeeds or fails.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.response.LoginOutRes;
import com.pelbenor.syzs.company.mine.page.view.LogoutView;

public class SettingPresenter extends BasePresenter<LogoutView> {

    private static final int LOG_OUT = 101;

    public SettingPresenter(Context context) {
        super(context);
    }

    MineApi repository;

    public void logout() {

        request(repository.logout(), LOG_OUT);

    }

    @Override
    public void onSuccess(Object response, int requestCode) {

        switch (requestCode) {
            case LOG_OUT: {

                LoginOutRes res = (LoginOutRes) response;

                // The response is passed on as it is, so the view can receive null here as well as
                // on failure.
                view.showLogout(res);

                break;
            }
        }

    }

    @Override
    public void onFailure(String msg, int requestCode) {
        super.onFailure(msg, requestCode);
        switch (requestCode) {
            case LOG_OUT: {
                // Failure is reported as showLogout(null), after super.onFailure has run.
                view.showLogout(null);
                break;
            }
        }
    }
}
