package com.pelbenor.syzs.company.mine.page.view;

/**
 * Asks for one page of the given task, identified by page number.
 */
public interface PageLoadCallback {
    void onPageLoad(String taskId, int pageNo);
}
