package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewDetailsRes;

/**
 * Receives the detail response, a login-expired signal or a generic error, each separately.
 */
public interface AgentReviewDetailView extends BaseView {

    void showAgentReviewDetail(AgentReviewDetailsRes res);

    void showLoginExpiredDialog();

    void showError();
}
