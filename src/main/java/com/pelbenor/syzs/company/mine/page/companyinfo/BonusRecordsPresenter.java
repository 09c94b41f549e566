/*
 * Requests share records and hands a non-null result to a BonusRecordsView. Only request code 101
 * is acted on and other codes are ignored.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.response.BounsRecordsRes;
import com.pelbenor.syzs.company.mine.page.view.BonusRecordsView;

public class BonusRecordsPresenter extends BasePresenter<BonusRecordsView> {

    MineApi api;

    public BonusRecordsPresenter(Context context) {
        super(context);
    }

    public void loadBonusRecords() {
        // The arguments 10 and 1 are fixed and no page state is kept, so every call asks for the
        // same records.
        startRequest(api.getShareRecords(10,1),101);
    }
    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode){
            case 101:
            BounsRecordsRes res = (BounsRecordsRes) data;
            if(res!=null)
                view.showBonusRecords(res);
            break;
            default:break;
        }
    }
}
