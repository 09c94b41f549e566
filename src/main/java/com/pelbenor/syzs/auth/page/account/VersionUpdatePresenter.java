/*
 * Fetches app version info under action 101 and passes a non-null result to the VersionUpdateView;
 * a null result shows nothing.
 */
package com.pelbenor.syzs.auth.page.account;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.auth.api.AuthApi;
import com.pelbenor.syzs.auth.bean.response.VersionUpdateRes;
import com.pelbenor.syzs.auth.page.login.VersionUpdateView;

public class VersionUpdatePresenter extends BasePresenter<VersionUpdateView> {

    /**
     * Set through setApi by this package's Injector or Factory, and must be set before
     * checkVersion runs.
     */
    AuthApi api;

    public VersionUpdatePresenter(Context context) {
        super(context);
    }

    // 101: app version loaded
    @Override
    public void onSuccess(Object data, int action) {
        switch (action) {
            case 101: {
                VersionUpdateRes res = (VersionUpdateRes) data;
                if (res != null) {
                    view.showVersionUpdate(res);
                }
                break;
            }
            default:
                break;
        }
    }

    public void checkVersion() {
        // Uses the three-argument addSubscription with false; there is no input to check.
        addSubscription(api.getAppVersions(), 101, false);
    }
}
