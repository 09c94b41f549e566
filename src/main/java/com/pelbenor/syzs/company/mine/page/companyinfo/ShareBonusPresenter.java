/*
 * Drives a bonus-sharing screen through an AmountView. Code 101 loads the shareable amount and
 * code 102 submits a share request, and onSuccess dispatches on those two codes.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.request.ShareOutBonusReq;
import com.pelbenor.syzs.company.mine.bean.response.AmountRes;
import com.pelbenor.syzs.company.mine.page.view.AmountView;

public class ShareBonusPresenter extends BasePresenter<AmountView> {

    MineApi api;

    public ShareBonusPresenter(Context context) {
        super(context);
    }
    public void loadAmount(){
        startRequest(api.getShareAmount(),101);
    }
    public void shareBonus(ShareOutBonusReq req){
        // The request object is sent as given, and its result comes back through onSuccess under
        // code 102.
        startRequest(api.shareOutBonus(req),102);
    }
    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode){
            case 101:
                AmountRes res= (AmountRes) data;
                view.showAmount(res);
                break;
            case 102:
                // The response payload is not read; a successful call alone tells the view that
                // the share went through.
                view.showBonusShared();
                break;
            default:break;
        }
    }
}
