/*
 * Request to share out a bonus amount for one company.
 */
package com.pelbenor.syzs.company.mine.bean.request;

public class ShareOutBonusReq {

    private int companyId;
    /**
     * The amount is a double, so decimal sums such as 0.1 are held only approximately.
     */
    private double shareAmount;

    public int getCompanyId() {
        return companyId;
    }

    public double getShareAmount() {
        return shareAmount;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setShareAmount(double shareAmount) {
        this.shareAmount = shareAmount;
    }
}
