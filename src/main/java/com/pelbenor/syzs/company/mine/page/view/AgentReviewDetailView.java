package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewDetailsRes;

/**
 * Receives the detail response, and separately that a review passed or was rejected.
 */
public interface AgentReviewDetailView extends BaseView {

    void showAgentReviewDetail(AgentReviewDetailsRes res);

    void showReviewPassed();

    void showReviewRejected();
}
