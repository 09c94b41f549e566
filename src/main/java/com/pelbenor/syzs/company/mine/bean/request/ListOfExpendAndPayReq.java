/*
 * Paged query for a company's list of expenses and payments over a period chosen by queryType and
 * bounded by start and end timestamps.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class ListOfExpendAndPayReq {

    private int companyId;
    /**
     * Timestamps are longs, while AgentReviewListReq sends its times as strings.
     */
    private long endTimestamp;
    /**
     * Not annotated, so any int is accepted, and it is 0 when unset.
     */
    private int queryType;
    private long startTimestamp;
    /**
     * pageNum and pageSize stay 0 until set; ProjectBillReq uses the same names, but
     * AgentReviewListReq uses pageNumber.
     */
    private int pageNum;
    private int pageSize;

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

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
