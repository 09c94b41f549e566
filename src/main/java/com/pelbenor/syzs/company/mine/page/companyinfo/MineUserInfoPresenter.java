/*
 * Requests the profile of the user in a given company and passes the resulting UserInfoRes to the
 * ProfileView.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.request.UserInfoReq;
import com.pelbenor.syzs.company.mine.bean.response.UserInfoRes;
import com.pelbenor.syzs.company.mine.page.view.ProfileView;

public class MineUserInfoPresenter extends BasePresenter<ProfileView> {

    private static final int LOAD_USER_INFO = 101;

    public MineUserInfoPresenter(Context context) {
        super(context);
    }

    MineApi repository;

    /**
     *加载用户信息
     */
    public void loadUserInfo(int companyId) {

        // A new request object is built on every call, so no request state is shared between
        // loads.
        UserInfoReq req = new UserInfoReq();

        req.setCompanyId(companyId);

        request(repository.getUserInfo(req), LOAD_USER_INFO);

    }

    @Override
    public void onSuccess(Object response, int requestCode) {

        switch (requestCode) {
            case LOAD_USER_INFO:
                //获取用户信息
                UserInfoRes result = (UserInfoRes) response;

                // A null result leaves the view untouched.
                if (result != null) {

                    view.showProfile(result);

                }

                break;
        }
    }

    @Override
    public void onError(String msg) {
        // Only delegates to the base class; this override calls no view method on error.
        super.onError(msg);
    }
}
