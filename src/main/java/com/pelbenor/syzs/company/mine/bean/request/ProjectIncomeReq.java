/*
 * Query for a company's project income in one period, chosen by a QueryType code and a start
 * timestamp; unlike the other period queries, it sends no end timestamp.
 */
package com.pelbenor.syzs.company.mine.bean.request;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProjectIncomeReq {

    private int companyId;
    /**
     * Meant to hold a QueryType code, but the setter does not check it, so values outside 1 to 6,
     * including an unset 0, pass through.
     */
    private int queryType;
    private long startTimestamp;

    public int getCompanyId() {
        return companyId;
    }

    public int getQueryType() {
        return queryType;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    /**
     * Codes 1 to 6 with the same numbers and meanings as AgentStatisticType; with SOURCE retention
     * the compiler drops the annotation, so only source tools see it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface QueryType {
        /**
         * 自定义月
         */
        int custom_month = 1;
        /**
         * 自定义年
         */
        int custom_year = 2;
        /**
         * 今年
         */
        int this_year = 3;
        /**
         * 近一年
         */
        int recent_year = 4;
        /**
         * 全部
         */
        int all = 5;
        /**
         * 本月
         */
        int this_month = 6;
    }
}
