/*
 * Single callback that hands a screen the bonus records response to display.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.BounsRecordsRes;

public interface BonusRecordsView extends BaseView {
    void showBonusRecords(BounsRecordsRes res);
}
