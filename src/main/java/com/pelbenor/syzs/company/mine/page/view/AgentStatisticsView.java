/*
 * Callbacks handing a screen agent statistics, with the first page and further pages delivered
 * separately.
 */
package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.AgentStatisticsRes;

public interface AgentStatisticsView extends BaseView {

    void showAgentStatistics(AgentStatisticsRes res);

    void showMoreAgentStatistics(AgentStatisticsRes res);
}
