/*
 * Callbacks for an income screen: the user's total bonus summary, the first page of the income
 * list, and each later page separately.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.MineBonusRes;
import com.pelbenor.syzs.company.mine.bean.response.MineIncomeList;

public interface MineIncomeView extends BaseView {

    void showTotalBonus(MineBonusRes.UserTotalBonusVOBean userTotalBonusVOBean);

    void showMineIncome(MineIncomeList mineIncomeList);

    void showMoreMineIncome(MineIncomeList mineIncomeList);

}
