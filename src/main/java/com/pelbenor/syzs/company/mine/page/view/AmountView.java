package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.AmountRes;

/**
 * Receives the amount response, and separately that a bonus was shared out.
 */
public interface AmountView extends BaseView {
    void showAmount(AmountRes res);
    void showBonusShared();
}
