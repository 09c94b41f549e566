/*
 * Integer codes that choose how agent statistics are ranked: by sales amount, by order count, or
 * by the number of new franchisees.
 */
package com.pelbenor.syzs.company.mine.bean.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AgentStatisticRankType {
    /**
     * 销售金额排名
     */
    int sales_count = 1;
    /**
     * 订单数排名
     */
    int order_count = 2;
    /**
     * 新发展加盟商数排名
     */
    int new_franchisee_count = 3;
}
