/*
 * Paged query that also carries a receiver address id and a status code.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class PageNumberReq {

    private int pageNumber;
    private int pageSize;
    /**
     * Held as a String, unlike the int ids in the other requests, so it is null rather than 0 when
     * not set.
     */
    private String receiverAddressId;
    /**
     * Defaults to 0 when not set.
     */
    private int status;

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getReceiverAddressId() {
        return receiverAddressId;
    }

    public int getStatus() {
        return status;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReceiverAddressId(String receiverAddressId) {
        this.receiverAddressId = receiverAddressId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
