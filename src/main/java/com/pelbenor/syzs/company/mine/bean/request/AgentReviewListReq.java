/*
 * Query for one page of a company's agent review records, filtered by audit status and by a start
 * and end time given as strings.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class AgentReviewListReq {

    private int companyId;
    /**
     * Left at 0, it matches no AgentAuditStatus code, since those run from 1 to 5.
     */
    private int auditStatus;
    /**
     * Start and end times are strings here, unlike the long timestamps in the other date-bounded
     * requests, so their format is whatever the caller puts in.
     */
    private String startTime;
    private String endTime;
    /**
     * Named pageNumber, unlike pageNum in ListOfExpendAndPayReq and ProjectBillReq, so these
     * requests carry page fields under different names.
     */
    private int pageNumber;
    private int pageSize;

    public int getCompanyId() {
        return companyId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
