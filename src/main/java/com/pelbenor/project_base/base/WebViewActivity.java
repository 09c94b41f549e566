/*
 * Shows a web page whose URL and title come from intent extras. JavaScript is on, and a JsBridge
 * object is exposed to the page as "android". Through it the page can show toasts, block back
 * navigation, read the session token and force a logout. Both the back key and the action-bar back
 * button step through WebView history unless the page has blocked it. onDestroy takes the WebView
 * apart before destroying it.
 */
package com.pelbenor.project_base.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.base.BaseActivity;
import com.pelbenor.base.utils.LogUtils;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.R;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.project_base.ui.view.MyActionBar;

import java.util.HashMap;

public class WebViewActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.action_bar)
    MyActionBar actionBar;
    private WebViewActivity.JsBridge jsBridge;
    /**
     * Set by the page through JsBridge.changeState; while it is true, neither back path walks the
     * web history.
     */
    private boolean backDisabled;

    HashMap<String, String> headers = new HashMap<>();


    /**
     * 初始化WebView属性
     */
    private void initWebSettings() {
        WebSettings settings = webview.getSettings();
        // 支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");// 默认所使用的文本编码名称
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
        settings.setSaveFormData(false); // 不保存表单数据
        // 不允许访问文件数据
        settings.setAllowContentAccess(false);
        // With content and file access off, the WebView cannot load content-provider or local file
        // URLs.
        settings.setAllowFileAccess(false);

        // 配置启用Dom Sorage支持
        settings.setDomStorageEnabled(true);

        //把bridge添加到javascrpit中，供h5调用
        webview.addJavascriptInterface(jsBridge, "android");

        settings.setTextZoom(100);    //不会受到系统字体的影响
        webview.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public Resources getResources() {//重写getResources方法
        // Runs on every resource lookup: a fresh default Configuration, whose font scale is 1, is
        // written into Resources each time, so the system font size setting does not apply here.
        Resources res = super.getResources();//获取res对象
        Configuration config = new Configuration();
        config.setToDefaults();//设置默认参数，相当于原始参数
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {
        // Extra "intent_parameter_2" carries the title and "intent_parameter_1" carries the URL.
        String title = getIntent().getStringExtra("intent_parameter_2");
        actionBar.setTitle(title);
        // The bridge must exist before initWebSettings, which registers it with the WebView.
        jsBridge = new JsBridge(this);
        String urlstr = getIntent().getStringExtra("intent_parameter_1");

        headers.put("X-Access-Auth-Token",LoginSession.getToken());
        // Settings and the bridge are in place before loadUrl, so the first page load already has
        // JavaScript and the "android" interface.
        initWebSettings();
        webview.loadUrl(urlstr);

    }

    @Override
    protected void initData() {

        actionBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the back key: go back a page when there is history and the page has
                // not blocked it, otherwise close the activity.
                if (webview.canGoBack() && !backDisabled) {
                    webview.goBack();
                } else {
                    finish();
                }
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            // The WebView is removed from its parent first, then loading is stopped, script is
            // turned off and history and views are cleared, so nothing is still running when
            // destroy is called; an exception from destroy is swallowed.
            ViewParent parent = webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webview);
            }

            webview.stopLoading();
            webview.getSettings().setJavaScriptEnabled(false);
            webview.clearHistory();
            webview.clearView();
            webview.removeAllViews();
            try {
                webview.destroy();
            } catch (Throwable ex) {

            }
        }
    }

    /**
     * 返回键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; returning true consumes it, so the activity stays
        // open while the page goes back.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack() && !backDisabled) {
            webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 供h5调用的js接口
     */
    private class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showToast(String msg) {
            ToastUtils.show(msg);

        }

        /**
         * state为1时禁用返回键,用于在html中的特定页面使用
         */
        @JavascriptInterface
        public void changeState(int state) {
            LogUtils.log("js_state", "" + state);
            // Any value other than 1 turns back navigation on again; for example, changeState(0)
            // does.
            backDisabled = (state == 1);
        }

        @JavascriptInterface
        public String getToken() {
            LoginRes loginRes = LoginSession.getLoginRes();
            // Gives the page null unless both a login and a company are cached, so a logged-in
            // user with no company gets no token.
            return loginRes == null || LoginSession.getCompany() == null ? null : loginRes.getToken();
        }

        @JavascriptInterface
        public void logOut() {
            // Lets the page end the session: this clears the task stack, routes to login and wipes
            // the cached login and company.
            redirectToLogin();
        }
    }

    @SuppressLint("WrongConstant")
    public void redirectToLogin() {
        ARouter.getInstance()
                .build("/auth/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        LoginSession.logout();
    }

}
