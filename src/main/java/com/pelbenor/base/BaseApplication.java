/*
 * Sets up process-wide services when the app starts: onCreate records the instance, turns on
 * ARouter logging and debug only in debug mode, initialises ARouter, and then builds the single
 * BaseComponent from a new Retrofit client and a new BaseNetFunction. The static getters hand out
 * these objects, so they return null until onCreate has run. Subclasses supply the debug flag, the
 * base URL, the fallback token and the header name that the HTTP client reads.
 */
package com.pelbenor.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.di.component.BaseComponent;
import com.pelbenor.base.net.api.BaseNetFunction;
import com.pelbenor.base.utils.SpUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application base: keeps the app instance, starts ARouter and builds the one BaseComponent
 * (Retrofit + BaseNetFunction) that the feature components depend on.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;
    private static BaseComponent baseComponent;

    public abstract boolean isDebugMode();

    public abstract String getBaseUrl();

    public abstract String getAuthToken();

    public abstract String getTokenHeaderName();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (isDebugMode()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);
        // This runs last, so getBaseUrl is read once here, while the two token methods are called
        // again by the interceptor on every request.
        baseComponent = createComponent(createRetrofit(), new BaseNetFunction());
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static BaseComponent getAppComponent() {
        return baseComponent;
    }

    /**
     * Returns the same component as getAppComponent.
     */
    public static BaseComponent getBaseComponent() {
        return baseComponent;
    }

    private Retrofit createRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The login token saved by LoginSession, else the app's own token.
                    String token = SpUtils.getInstance().getString("token");
                    // The stored token is read on each request, so a login saved after startup
                    // applies without rebuilding the client.
                    if (TextUtils.isEmpty(token)) {
                        token = getAuthToken();
                    }
                    Request.Builder request = chain.request().newBuilder();
                    // With no token at all, the request goes out unchanged.
                    if (token != null) {
                        request.header(getTokenHeaderName(), token);
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // A system property of this name, when set, overrides the subclass's base URL.
        String baseUrl = System.getProperty("company.baseUrl", getBaseUrl());
        // Retrofit rejects a base URL without a trailing slash, so one is added; for example,
        // .../api becomes .../api/.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static BaseComponent createComponent(final Retrofit retrofit, final BaseNetFunction netFunction) {
        return new BaseComponent() {
            @Override
            public Retrofit retrofit() {
                return retrofit;
            }

            @Override
            public BaseNetFunction netFunction() {
                return netFunction;
            }
        };
    }
}
