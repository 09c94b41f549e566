package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewRes;

import java.util.List;

/**
 * First list and further pages arrive through separate callbacks. finishLoadMore ends a load-more
 * attempt even when no rows come back.
 */
public interface AgentReviewListView extends BaseView {

    void showAgentReviewList(List<AgentReviewRes.AgentReviewItemBean> list);

    void showLoginExpiredDialog();

    void finishLoadMore();

    void showMoreAgentReviews(List<AgentReviewRes.AgentReviewItemBean> list);
}
