/*
 * Single callback that hands a screen the version update response to act on.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.VersionUpdateRes;

public interface VersionUpdateView extends BaseView  {


    void showVersionUpdate(VersionUpdateRes versionUpdateRes);
}
