/*
 * Single callback handing the home screen its loaded home response.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.HomeRes;

public interface HomeView extends BaseView {
    void showHome(HomeRes res);
}
