/*
 * Single callback that hands a screen the project introduction response to display.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.ProjectIntroRes;

public interface ProjectIntroView extends BaseView {

    void showProjectIntro(ProjectIntroRes res);
}
