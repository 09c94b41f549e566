/*
 * Pages through project bonus bills for the company in the login session and shows them in a
 * ProjectBillView. The company id is captured once in the constructor and the project id comes
 * from setProjectId. Either load method fills the shared request, moves the page counter and
 * starts request 101. onSuccess then reads that counter to replace or append.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.request.ProjectBillReq;
import com.pelbenor.syzs.company.mine.bean.response.ProjectBillRes;
import com.pelbenor.syzs.company.mine.page.view.ProjectBillView;

public class ProjectBillPresenter extends BasePresenter<ProjectBillView> {

    private ProjectBillReq request = new ProjectBillReq();
    MineApi api;
    private int companyId;
    private int projectId;
    private int pageNum;
    
    public ProjectBillPresenter(Context context) {
        super(context);
        // Read once at construction, so a login session with a company must exist before this
        // presenter is built. A later change of company is not picked up by this instance.
        companyId = LoginSession.getCompany().getCompanyId();
        // Stays 0 until setProjectId is called. The stored value goes out with every later
        // request.
        projectId = 0;
        pageNum = 0;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    /**
     * Example: a refresh sends page 1 with 20 rows and the result replaces the view's bill. The
     * next non-refresh call sends page 2, and that result is appended.
     */
    public void loadProjectBill(int queryType,long startTimestamp,long endTimestamp, boolean isRefresh) {
        if(isRefresh){
            pageNum = 1;
        }else{
            pageNum++;
        }
        request.setCompanyId(companyId);
        request.setProjectId(projectId);
        request.setStartTimestamp(startTimestamp);
        request.setEndTimestamp(endTimestamp);
        request.setQueryType(queryType);
        request.setPageNum(pageNum);
        request.setPageSize(20);
        startRequest(api.getProjectBonusList(request),101);
    }

    @Override
    public void onSuccess(Object data, int requestCode) {
        switch (requestCode){
            case 101:
                ProjectBillRes res = (ProjectBillRes) data;
                if(res!=null){
                    // The page counter is read when the response arrives. Page 1 replaces the
                    // shown bill and higher pages are added to it.
                    if(pageNum>1){
                        view.showMoreProjectBill(res);
                    }else{
                        view.showProjectBill(res);
                    }
                   
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same body as loadProjectBill, so both methods share the page counter, the request object and
     * request code 101.
     */
    public void refreshProjectBill(int queryType,long startTimestamp,long endTimestamp,boolean isRefresh) {
        if(isRefresh){
            pageNum = 1;
        }else{
            pageNum++;
        }
        request.setCompanyId(companyId);
        request.setProjectId(projectId);
        request.setStartTimestamp(startTimestamp);
        request.setEndTimestamp(endTimestamp);
        request.setQueryType(queryType);
        request.setPageNum(pageNum);
        request.setPageSize(20);
        startRequest(api.getProjectBonusList(request),101);
    }
}
