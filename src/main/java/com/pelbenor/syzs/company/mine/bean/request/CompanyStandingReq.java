/*
 * Query for a company's figures over a period chosen by queryType and bounded by start and end
 * timestamps. It is the only request in this package that extends BaseReq, so it also carries
 * whatever that base class defines.
 */
package com.pelbenor.syzs.company.mine.bean.request;

import com.pelbenor.base.bean.BaseReq;

public class CompanyStandingReq extends BaseReq {

    private int companyId;
    /**
     * Both timestamps are longs and stay 0 until set.
     */
    private long endTimestamp;
    /**
     * A plain int with no annotation, so no code set limits it.
     */
    private int queryType;
    private long startTimestamp;

    public int getCompanyId() {
        return companyId;
    }

    public long getEndTimestamp() {
        return endTimestamp;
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

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}
