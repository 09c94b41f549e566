/*
 * One page of company notices plus a total page count. Each CompanyNoticeListBean holds a title, a
 * link, an image link and a long add time. companyNoticeList is null and totalPageNumber is 0
 * until set.
 */
package com.pelbenor.syzs.company.mine.bean.response;

import java.util.List;

public class SystemListRes {

    /**
     * Counts pages, not notices. Nothing here ties it to the size of companyNoticeList.
     */
    private int totalPageNumber;
    private List<CompanyNoticeListBean> companyNoticeList;

    public int getTotalPageNumber() {
        return totalPageNumber;
    }

    public List<CompanyNoticeListBean> getCompanyNoticeList() {
        return companyNoticeList;
    }

    public void setTotalPageNumber(int totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
    }

    public void setCompanyNoticeList(List<CompanyNoticeListBean> companyNoticeList) {
        this.companyNoticeList = companyNoticeList;
    }

    public static class CompanyNoticeListBean {

        private String noticeTitle;
        private String noticeUrl;
        private String noticeImgUrl;
        private long addTime;

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getNoticeUrl() {
            return noticeUrl;
        }

        public String getNoticeImgUrl() {
            return noticeImgUrl;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setNoticeUrl(String noticeUrl) {
            this.noticeUrl = noticeUrl;
        }

        public void setNoticeImgUrl(String noticeImgUrl) {
            this.noticeImgUrl = noticeImgUrl;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }
    }
}
