/*
 * Integer codes for the time span of agent statistics, 1 to 6, with the same numbers and meanings
 * as ProjectIncomeReq.QueryType.
 */
package com.pelbenor.syzs.company.mine.bean.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AgentStatisticType {
    //本月/自定义月
    int monthly = 1;
    //自定义年
    int yearly = 2;
    //今年
    int thisYear = 3;
    //近一年
    int recentYear = 4;
    //全部
    int all = 5;
    //本月
    int thisMonth = 6;
}
