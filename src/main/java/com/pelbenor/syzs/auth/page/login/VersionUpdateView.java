/*
 * A screen callback that receives a version-update response to show to the user.
 */
package com.pelbenor.syzs.auth.page.login;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.auth.bean.response.VersionUpdateRes;

public interface VersionUpdateView extends BaseView {

  void showVersionUpdate(VersionUpdateRes res);
}
