/*
 * Request object for agent statistics: a rank type, a page number and size, a type code and a
 * start time kept as a String. Fields hold 0 or null until their setters run, so a caller that
 * skips one leaves that default in the object.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class AgentStatisticsReq {

    private int rankType;
    private int pageNumber;
    private int pageSize;
    private int type;
    private String startTime;

    public int getRankType() {
        return rankType;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getType() {
        return type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
