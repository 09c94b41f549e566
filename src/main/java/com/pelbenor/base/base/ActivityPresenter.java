/*
 * BasePresenter implements this: attachView stores the view, and detachView cancels the requests
 * and drops the view.
 */
package com.pelbenor.base.base;

/** Presenter of a BaseMvpActivity. */
public interface ActivityPresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
