package com.pelbenor.syzs.company.mine.page.view;

/**
 * Asks the host to show the tab at tabIndex, with the page at path when one is given.
 */
public interface PageLoadCallback {
    void onPageLoad(String path, int tabIndex);
}
