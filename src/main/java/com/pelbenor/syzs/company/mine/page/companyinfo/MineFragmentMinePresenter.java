/*
 * Loads the current user's information and performs logout for the account screen. Each action
 * sends one request with its own code, and onSuccess hands the typed result to the matching
 * AccountView method.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.response.LoginOutRes;
import com.pelbenor.syzs.company.mine.bean.response.UserInfoBean;
import com.pelbenor.syzs.company.mine.page.view.AccountView;

public class MineFragmentMinePresenter extends BasePresenter<AccountView> {

    private static final int LOAD_USER_INFO = 101;
    /**
     * Used only by logout; its value just needs to differ from LOAD_USER_INFO so onSuccess can
     * tell the two replies apart.
     */
    private static final int LOG_OUT = 102;

    public MineFragmentMinePresenter(Context context) {
        super(context);
    }

    MineApi repository;

    public void loadUserInfo() {
        request(repository.getNewUserInfo(), LOAD_USER_INFO);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {

        switch (requestCode) {
            case LOAD_USER_INFO: {

                // A null user-info response is dropped and the view is not updated.
                UserInfoBean infoBean = (UserInfoBean) response;

                if (infoBean != null) {

                    view.showUserInfo(infoBean);

                }

                break;
            }
            case LOG_OUT: {

                // No null check on this path: the view receives the logout result as it is, null
                // included.
                LoginOutRes res = (LoginOutRes) response;

                view.showLoginOut(res);

                break;
            }
        }

    }

    public void logout() {

        request(repository.logout(), LOG_OUT);

    }
}
