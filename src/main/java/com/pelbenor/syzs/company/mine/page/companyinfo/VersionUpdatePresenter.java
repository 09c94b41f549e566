/*
 * Requests version update information and shows a non-null result in a VersionUpdateView. Request
 * code 101 ties the call in loadVersionUpdate to the matching case in onSuccess.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.response.VersionUpdateRes;
import com.pelbenor.syzs.company.mine.page.view.VersionUpdateView;

public class VersionUpdatePresenter extends BasePresenter<VersionUpdateView> {

    MineApi api;

    public VersionUpdatePresenter(Context context) {
        super(context);
    }

    public void loadVersionUpdate() {
        startRequest(api.getVersionUpdate(),101);
    }
    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode){
            case 101:
            VersionUpdateRes res= (VersionUpdateRes) data;
            if(res!=null)
                view.showVersionUpdate(res);
            break;
            // Any other request code falls through here and is ignored.
            default:
                break;
        }
    }
}
