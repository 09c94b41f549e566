/*
 * Loads ranked agent statistics page by page for an AgentStatisticsView. setRankType stores the
 * ranking that later loads use, and loadAgentStatistics builds request 101 from it and from a page
 * counter. onSuccess reads that counter to either replace or extend what the view shows.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.DateUtils;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentStatisticRankType;
import com.pelbenor.syzs.company.mine.bean.request.AgentStatisticsReq;
import com.pelbenor.syzs.company.mine.bean.response.AgentStatisticsRes;
import com.pelbenor.syzs.company.mine.page.view.AgentStatisticsView;

public class AgentStatisticsPresenter extends BasePresenter<AgentStatisticsView> {

    MineApi api;

    private AgentStatisticsReq request = new AgentStatisticsReq();
    private int pageNum = 0;
    /**
     * Stays at the sales_count ranking until setRankType is called. A change applies from the next
     * load, not to a request already sent.
     */
    private int rankType = AgentStatisticRankType.sales_count;

    public AgentStatisticsPresenter(Context context) {
        super(context);
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode){
            case 101:
                AgentStatisticsRes res = (AgentStatisticsRes) data;
                // Responses without an agent list are dropped and the view hears nothing. Page 1
                // replaces the shown statistics and pages 2 and above are appended.
                if(res!=null&&res.getCountAgentList()!=null){
                    if(pageNum>1){
                        view.showMoreAgentStatistics(res);
                    }else{
                        view.showAgentStatistics(res);
                    }
                    
                }
                break;
            default:
                break;
        }
    }

    /**
     * A refresh restarts at page 1, and any other call moves to the next page.
     */
    public void loadAgentStatistics(boolean isRefresh, int type, long startTimeStamp) {
        if (isRefresh){
            pageNum = 1;
        }else{
            pageNum++;
        }
        // Only a start day is sent, formatted yyyy-MM-dd, with a page size of 10. The third
        // argument to startRequest is always true here, where AgentReviewPresenter passes its
        // showProgress flag.
        String startTime = DateUtils.format(startTimeStamp, "yyyy-MM-dd");
        request.setRankType(rankType);
        request.setPageNumber(pageNum);
        request.setPageSize(10);
        request.setType(type);
        request.setStartTime(startTime);
        startRequest(api.getAgentStatistics(request),101,true);
    }
}
