/*
 * Connects a view to network calls for the MVP screens. The view is attached and detached around
 * the screen's life, each request's subscription is kept in one CompositeDisposable, and a counter
 * shares the single loading dialog among overlapping requests. The injected BaseNetFunction must
 * be set, by Dagger or by BasePresenterInjector, before the first request, since every request
 * goes through it.
 */
package com.pelbenor.base.base;

import android.content.Context;

import com.pelbenor.base.bean.BaseResponse;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.base.net.exception.HandlerException;
import com.pelbenor.base.util.DialogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Base of all presenters. A request runs through BaseNetFunction; the response's data goes to
 * onSuccess (then onResponse, then onResult), a failure goes down the error chain that ends in
 * view.onErrorMessage. Subclasses override the one step they need. The two-argument request
 * methods show a loading dialog; the three-argument ones let the caller decide.
 */
public abstract class BasePresenter<V extends BaseView> implements ActivityPresenter<V>, FragmentPresenter<V> {

    protected V view;
    protected Context context;

    @Inject
    BaseNetFunction netFunction;

    /**
     * Holds every running request so that detachView can dispose of them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** Requests of this presenter that hold the loading dialog open. */
    private int loadingRequests;

    public BasePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    /** Cancels every request still running (closing its dialog), so no callback arrives after this. */
    @Override
    public void detachView() {
        // clear disposes the requests but keeps the container usable, so the presenter can be
        // attached again and make new requests.
        disposables.clear();
        view = null;
    }

    protected void request(Observable<? extends BaseResponse> observable, int requestCode) {
        request(observable, requestCode, true);
    }

    protected void request(Observable<? extends BaseResponse> observable, final int requestCode, boolean showLoading) {
        Observable<BaseResponse> call = netFunction.apply(observable);
        if (showLoading) {
            // The count rises before the dialog shows and falls in endLoading. For example, two
            // requests with the dialog make it 2; the first to end brings it to 1 and keeps the
            // dialog, and the second brings it to 0 and closes it.
            loadingRequests++;
            DialogUtils.showLoading(context);
            // doFinally runs after success, error or disposal, so cancelled requests also lower
            // the count.
            call = call.doFinally(this::endLoading);
        }
        // The failure is mapped again here; BaseNetFunction has already made it a
        // ResponseThrowable, which handleException passes through unchanged.
        disposables.add(call.subscribe(response -> handleResponse(response, requestCode),
                e -> onError(HandlerException.handleException(e), requestCode)));
    }

    /** Runs when a request with the dialog ends, fails or is cancelled. */
    private void endLoading() {
        if (--loadingRequests == 0) {
            DialogUtils.dismissLoading();
        }
    }

    /**
     * Only code 200 reaches onSuccess. Code 401 goes only to view.onLoginExpired. Any other code
     * calls view.onErrorCode and then the error chain with the server's msg, so a 500 reply with
     * msg "busy" ends in view.onErrorMessage("busy") unless a subclass stops the chain.
     */
    private void handleResponse(BaseResponse response, int requestCode) {
        int code = response.getCode();
        if (code == BaseNetFunction.CODE_SUCCESS) {
            onSuccess(response.getData(), requestCode);
        } else if (code == BaseNetFunction.CODE_LOGIN_EXPIRED) {
            view.onLoginExpired();
        } else {
            view.onErrorCode(code);
            onError(new HandlerException.ResponseThrowable(null, code, response.getMsg()), requestCode);
        }
    }

    /**
     * All the aliases below call request; the ones without showLoading show the dialog.
     */
    protected void addSubscription(Observable<? extends BaseResponse> observable, int requestCode) {
        request(observable, requestCode);
    }

    protected void addSubscription(Observable<? extends BaseResponse> observable, int requestCode, boolean showLoading) {
        request(observable, requestCode, showLoading);
    }

    protected void startRequest(Observable<? extends BaseResponse> observable, int requestCode) {
        request(observable, requestCode);
    }

    protected void startRequest(Observable<? extends BaseResponse> observable, int requestCode, boolean showLoading) {
        request(observable, requestCode, showLoading);
    }

    protected void requestWithLoading(Observable<? extends BaseResponse> observable, int requestCode, boolean showLoading) {
        request(observable, requestCode, showLoading);
    }

    protected void execute(Observable<? extends BaseResponse> observable, int requestCode) {
        request(observable, requestCode);
    }

    protected void executeWithLoading(Observable<? extends BaseResponse> observable, int requestCode, boolean showLoading) {
        request(observable, requestCode, showLoading);
    }

    /** A hook for presenters that produce their data themselves. */
    public void requestData(Object param, int requestCode) {
    }

    /**
     * Overriding any step of this chain without calling super skips the steps after it.
     */
    public void onSuccess(Object data, int requestCode) {
        onResponse(data, requestCode);
    }

    public void onResponse(Object data, int requestCode) {
        onResult(data, requestCode);
    }

    public void onResult(Object data, int requestCode) {
    }

    /**
     * Five steps lead from the ResponseThrowable to view.onErrorMessage; a subclass overrides the
     * one whose arguments it needs.
     */
    public void onError(HandlerException.ResponseThrowable e, int requestCode) {
        onError(e.message, requestCode);
    }

    public void onError(String msg, int requestCode) {
        onFailure(msg, requestCode);
    }

    public void onFailure(String msg, int requestCode) {
        onError(msg);
    }

    public void onError(String msg) {
        onFailure(msg);
    }

    public void onFailure(String msg) {
        view.onErrorMessage(msg);
    }
}
