/*
 * Paged query for the bills of one project in a company, over a period chosen by queryType between
 * start and end timestamps.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class ProjectBillReq {

    private int companyId;
    /**
     * Timestamps are longs and stay 0 until set.
     */
    private long endTimestamp;
    private int pageNum;
    private int pageSize;
    /**
     * projectId is the only field this request adds to the fields of ListOfExpendAndPayReq; the
     * other six match by name and type.
     */
    private int projectId;
    /**
     * A plain int not tied to any code set by an annotation, so the setter accepts any value.
     */
    private int queryType;
    private long startTimestamp;

    public int getCompanyId() {
        return companyId;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getProjectId() {
        return projectId;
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

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}
