/*
 * BasePresenter uses this for every request, so presenter callbacks always run on the main thread
 * and always receive a ResponseThrowable on error.
 */
package com.pelbenor.base.net.api;

import com.pelbenor.base.bean.BaseResponse;
import com.pelbenor.base.net.exception.HandlerException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Runs an API call for the presenters: the call on the io scheduler, its result on the main
 * thread, and any failure turned into a HandlerException.ResponseThrowable.
 */
public class BaseNetFunction {

    /**
     * BasePresenter compares these with BaseResponse.getCode: 200 goes to onSuccess and 401 to
     * onLoginExpired.
     */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_LOGIN_EXPIRED = 401;

    @Inject
    public BaseNetFunction() {
    }

    public Observable<BaseResponse> apply(Observable<? extends BaseResponse> observable) {
        // The cast only changes the element type; each item must already be a BaseResponse.
        return observable.cast(BaseResponse.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable e) -> Observable.error(HandlerException.handleException(e)));
    }

}
