/*
 * Request body that carries one reviewer decision on an agent authentication record, held as a
 * plain bean with getters and setters.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class AgentReviewCommitReq {

    /**
     * Has the same name as the authentId field in the review list and detail responses.
     */
    private int authentId;
    private int companyId;
    /**
     * An unset int stays 0, which matches neither AgentReviewState code.
     */
    private int joinState;
    /**
     * The only reference field here, so it stays null until setRemarks runs.
     */
    private String remarks;

    public int getAuthentId() {
        return authentId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getJoinState() {
        return joinState;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAuthentId(int authentId) {
        this.authentId = authentId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setJoinState(int joinState) {
        this.joinState = joinState;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
