/*
 * BasePresenter calls the three abstract methods; showErrorMessage does nothing unless a view
 * overrides it.
 */
package com.pelbenor.base.base;

/** What every view offers its presenter. */
public interface BaseView {

    void onErrorMessage(String msg);

    void onErrorCode(int resultCode);

    void onLoginExpired();

    default void showErrorMessage(String msg) {
    }
}
