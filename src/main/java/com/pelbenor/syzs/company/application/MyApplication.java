/*
 * Configures the shared base application with debug mode off, a fixed base URL, an auth token, and
 * the request header name that carries the token.
 */
package com.pelbenor.syzs.company.application;

import com.pelbenor.base.BaseApplication;

public class MyApplication extends BaseApplication {


    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public String getBaseUrl() {
        return "https://companyapp.example";

    }

    @Override
    public String getAuthToken() {
        return "YOUR_AUTH_TOKEN";
    }

    @Override
    public String getTokenHeaderName() {
        return "X-Access-Auth-Token";
    }
}
