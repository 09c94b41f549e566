/*
 * Same contract as ActivityPresenter; BasePresenter implements both with the same two methods.
 */
package com.pelbenor.base.base;

/** Presenter of a BaseMvpFragment. */
public interface FragmentPresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
