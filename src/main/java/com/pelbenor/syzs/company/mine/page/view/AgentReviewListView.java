package com.pelbenor.syzs.company.mine.page.view;

import com.pelbenor.base.base.BaseView;
import com.pelbenor.syzs.company.mine.bean.response.AgentReviewRes;

import java.util.List;

/**
 * First list and further pages arrive through separate callbacks. showEmptyList stands for a first
 * page with no rows, and showNoMoreData for the last page.
 */
public interface AgentReviewListView extends BaseView {

    void showMoreAgentReviews(List<AgentReviewRes.AgentReviewItemBean> list);

    void showNoMoreData();

    void showEmptyList();

    void showAgentReviewList(List<AgentReviewRes.AgentReviewItemBean> list);
}
