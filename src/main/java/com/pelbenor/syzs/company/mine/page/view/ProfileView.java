/*
 * Single callback that hands a screen the user info response to show.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.UserInfoRes;

public interface ProfileView extends BaseView {

    void showProfile(UserInfoRes res);
}
