/*
 * Callbacks through which a screen is handed the loaded user info and the logout response.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.LoginOutRes;
import com.pelbenor.syzs.company.mine.bean.response.UserInfoBean;

public interface AccountView extends BaseView {

    void showUserInfo(UserInfoBean bean);

    void showLoginOut(LoginOutRes res);
}
