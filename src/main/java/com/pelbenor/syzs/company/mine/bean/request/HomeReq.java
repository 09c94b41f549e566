/*
 * Holds one company id and a start and end timestamp for a home request. The timestamps are long,
 * so values past 2,147,483,647 fit. Nothing here checks that start comes before end.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class HomeReq {

    private int companyId;
    private long startTimestamp;
    private long endTimestamp;

    public int getCompanyId() {
        return companyId;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }
}
