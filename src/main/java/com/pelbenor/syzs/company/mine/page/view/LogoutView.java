/*
 * Single callback that hands a screen the response to a logout request.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.LoginOutRes;

public interface LogoutView extends BaseView {
    void showLogout(LoginOutRes res);
}
