/*
 * Loads agent reviews page by page and hands each page to an AgentReviewListView. loadAgentReviews
 * fills one shared request, moves the page counter and starts request 101. The base class then
 * calls onSuccess, which reads the same counter to choose between a first page, an appended page
 * and the empty view. The api field has to be set before any load.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.DateUtils;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.request.AgentReviewListReq;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewRes;
import com.pelbenor.syzs.company.mine.page.view.AgentReviewListView;

public class AgentReviewPresenter extends BasePresenter<AgentReviewListView> {

    /**
     * Reused on every call; each load overwrites all its fields before sending.
     */
    private AgentReviewListReq request = new AgentReviewListReq();
    MineApi api;
    private int pageNum;

    public AgentReviewPresenter(Context context) {
        super(context);
        pageNum = 0;
    }
    /**
     * A refresh resets to page 1 and any other call advances, so from the initial 0 a first
     * non-refresh call also asks for page 1. Both timestamps go out as yyyy-MM-dd day strings and
     * the page size is fixed at 10.
     */
    public void loadAgentReviews(int companyId, int status, boolean isRefresh, long startTimeStamp, long endTimeStamp, boolean showProgress) {
        if(isRefresh){
            pageNum = 1;
        }else{
            pageNum++;
        }
        request.setCompanyId(companyId);
        request.setAuditStatus(status);
        request.setPageNumber(pageNum);
        request.setPageSize(10);
        request.setStartTime(DateUtils.format(startTimeStamp, "yyyy-MM-dd"));
        request.setEndTime(DateUtils.format(endTimeStamp,"yyyy-MM-dd"));
        startRequest(api.listAgentReviews(request),101,showProgress);
    }
    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode) {
            case 101:
                AgentReviewRes res = (AgentReviewRes) data;
                if(res!=null){
                    if(pageNum>1){
                        view.showMoreAgentReviews(res.getList());
                    }else{
                        // Only the first page can switch the view to its empty state; a later
                        // empty page is passed to showMoreAgentReviews.
                        if (res.getList()==null||res.getList().size()==0){
                            view.showEmptyList();
                        }else{
                            view.showAgentReviewList(res.getList());
                        }
                    }
                    // Runs after the list is shown. With 3 total pages, the response for page 3
                    // also tells the view there is no more data.
                    if(pageNum>=res.getTotalPageNumber())
                        view.showNoMoreData();
                }
                break;
            default:
                break;
        }

    }

}
