/*
 * Loads the user's bonus total and a paged income list for the MineIncomeView. loadBonus and
 * loadIncome send requests under separate codes. loadIncome sets pageIndex before each list
 * request, and onSuccess reads the same pageIndex to choose between replacing the list and
 * appending to it.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.MineBonusRes;
import com.pelbenor.syzs.company.mine.bean.response.MineIncomeList;
import com.pelbenor.syzs.company.mine.page.view.MineIncomeView;

public class MineIncomePresenter extends BasePresenter<MineIncomeView> {

    private static final int LOAD_TOTAL = 101;

    private static final int LOAD_INCOME = 102;

    MineApi repository;

    /**
     * Starts at 0, and loadIncome always changes it before sending, so the first list request asks
     * for page 1 whether or not isRefresh is set.
     */
    private int pageIndex = 0;

    /**
     * Every list request asks for this many items.
     */
    private int pageSize = 10;

    public MineIncomePresenter(Context context) {
        super(context);
    }

    public void loadBonus(){
        requestWithLoading(repository.getBonusTotal(), LOAD_TOTAL, false);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {

        switch (requestCode){
            case LOAD_TOTAL:{
                MineBonusRes  res = (MineBonusRes) response;
                if(res != null && res.getUserTotalBonusVO() != null){
                    view.showTotalBonus(res.getUserTotalBonusVO());
                }
                break;
            }
            case LOAD_INCOME:{
                MineIncomeList incomeList = (MineIncomeList) response;

                if(incomeList != null){
                    // Example: loadIncome(true) sets page 1, so its reply goes to showMineIncome;
                    // a following loadIncome(false) sets page 2, so that reply goes to
                    // showMoreMineIncome.
                    if(pageIndex > 1){
                        view.showMoreMineIncome(incomeList);
                    }else{
                        view.showMineIncome(incomeList);
                    }
                }
                break;
            }
        }


    }

    public void loadIncome(boolean isRefresh){
        if(isRefresh){
            pageIndex = 1;
        }else {
            pageIndex += 1;
        }

        request(repository.getBonusList(pageIndex, pageSize), LOAD_INCOME);
    }
}
