/*
 * Loads the details of an agent review, submits a decision on it, and tells the
 * AgentReviewDetailView which outcome to show. loadAgentReviewDetails and commitAgentReview each
 * send a request tagged with their own code, and onSuccess switches on that code. The commit path
 * keeps its request in one shared field. On success, onSuccess reads the join state back from that
 * field to choose between the passed view and the rejected view.
 */
package com.pelbenor.syzs.company.mine.page.companyinfo;

import android.content.Context;

import com.pelbenor.base.base.BasePresenter;
import com.pelbenor.base.utils.StringUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.syzs.company.mine.api.MineApi;
import com.pelbenor.syzs.company.mine.bean.annotations.AgentReviewState;
import com.pelbenor.syzs.company.mine.bean.request.AgentReviewCommitReq;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewDetailsRes;
import com.pelbenor.syzs.company.mine.page.view.AgentReviewDetailView;

public class AgentReviewDetailsPresenter extends BasePresenter<AgentReviewDetailView> {

    private static final int LOAD_DETAIL = 101;

    private static final int COMMIT_REVIEW = 102;

    /**
     * Every commit reuses this one object. Its joinState when the reply arrives decides which view
     * is shown, so a later commit call overwrites the value that an earlier reply will read.
     */
    private AgentReviewCommitReq commitRequest = new AgentReviewCommitReq();

    MineApi repository;

    public AgentReviewDetailsPresenter(Context context) {
        super(context);
    }

    public void loadAgentReviewDetails(int authId, int companyId) {
        requestWithLoading(repository.getAgentReviewDetails(authId, companyId), LOAD_DETAIL, true);
    }

    /**
     * Only joinState 3 requires a non-empty remark; any other state sends remark as given, null
     * included.
     */
    public void commitAgentReview(int joinState, int authentId, int companyId, String remark) {
        // a rejection needs a reason
        if (joinState == AgentReviewState.disagreed && StringUtils.isEmpty(remark)) {
            // Shows a toast asking for a rejection reason and returns before commitRequest is
            // touched, so no request is sent and the previous values stay in place.
            ToastUtils.show("请填写拒绝理由");
            return;
        }

        commitRequest.setAuthentId(authentId);
        commitRequest.setJoinState(joinState);
        commitRequest.setCompanyId(companyId);
        commitRequest.setRemarks(remark);

        requestWithLoading(repository.commitAgentReview(commitRequest), COMMIT_REVIEW, true);
    }

    @Override
    public void onSuccess(Object response, int requestCode) {

        switch (requestCode){
            case LOAD_DETAIL:{

                // A null response is ignored and the view is left as it was.
                AgentReviewDetailsRes detailsRes = (AgentReviewDetailsRes) response;
                if(detailsRes != null){
                    view.showAgentReviewDetail(detailsRes);
                }

                break;
            }
            case COMMIT_REVIEW: {
                if(commitRequest.getJoinState() == AgentReviewState.agreed){
                    view.showReviewPassed();
                }else {
                    view.showReviewRejected();
                }
                break;
            }
        }

    }
}
