/*
 * Shows a web page in a WebView and exposes a JsBridge object to the page's JavaScript under the
 * name "android". The URL comes from the fragment arguments set by newInstance. initData reads it,
 * creates the bridge, configures the WebView and then loads the page, in that order, because the
 * bridge must exist before it is registered. Through the bridge the page can read the login token,
 * log out, open the agent review screen, ask the host activity to switch tabs, set pageStateFlag
 * and show toasts.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.base.BaseFragment;
import com.pelbenor.base.navigation.ActivityStarter;
import com.pelbenor.base.utils.ToastUtils;
import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.mine.page.view.PageLoadCallback;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

public class WebViewFragment extends BaseFragment {
    private String url;
    private JsBridge jsBridge;
    private boolean pageStateFlag;
    /**
     * 虚拟占一个状态栏的高度,用于沉浸式状态栏的页面
     */
    @BindView(R.id.fake_statusbar_view)
    View mFakeStatusBar;

    /**
     * 虚拟占一个状态栏的高度,用于沉浸式状态栏的页面
     */
    @BindView(R.id.fake_statusbar_view1)
    View mFakeStatusBar1;

    @BindView(R.id.webview)
    WebView webview;

    /**
     * Enables JavaScript and DOM storage for the page while turning off form saving and content
     * and file access, then registers the bridge.
     */
    private void initWebSettings() {
        WebSettings webSettings = webview.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //设置字符编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//缓存模式
        webSettings.setSaveFormData(false);//不保存表单数据
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false); //禁止访问文件
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webview.addJavascriptInterface(jsBridge, "android");
        // A fixed text zoom of 100 keeps page text from following the system font scale.
        webSettings.setTextZoom(100);
        webview.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Stores the URL in the arguments bundle, where initData reads it back.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments url stays null and loadUrl receives null.
            url = bundle.getString("url");
        }
        jsBridge = new WebViewFragment.JsBridge(getActivity());
        initWebSettings();
        webview.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_web_view;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    //跳转去授权页面
    @SuppressLint("WrongConstant")
    public void navigateToLogin() {
        // Opens the login route in a fresh task that clears the existing back stack, then clears
        // the stored session.
        ARouter.getInstance().build("/auth/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
        LoginSession.logout();
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void initView() {
        mFakeStatusBar.setBackgroundColor(getResources().getColor(R.color.base_color_ededed));
        mFakeStatusBar1.setBackgroundColor(getResources().getColor(R.color.base_color_ededed));
        // The second placeholder bar is shown only on notched screens, giving extra top space
        // there.
        boolean hasNotch = StatusBarUtils.hasNotch(getActivity());
        if (hasNotch) {
            mFakeStatusBar1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public String getToken() {
            // Returns a token only when both a login result and a company are stored; otherwise
            // the page receives null.
            LoginRes loginRes = LoginSession.getLoginRes();
            if (loginRes != null && LoginSession.getCompany() != null) {
                return loginRes.getToken();
            }
            return null;
        }

        @JavascriptInterface
        public void logOut() {
            navigateToLogin();
        }

        @JavascriptInterface
        public void toExamine(int companyId) {
            // The page supplies the company id, which is passed to the review screen as the
            // "companyId" extra.
            Intent intent = new Intent(getActivity(), AgentReviewActivity.class);
            intent.putExtra("companyId", companyId);
            ActivityStarter.startActivity(context, intent);
        }

        @JavascriptInterface
        public void handoverSelection(String path, int tabIndex) {
            // The request is ignored when the host activity does not implement PageLoadCallback.
            if (getActivity() instanceof PageLoadCallback){
                ((PageLoadCallback) getActivity()).onPageLoad(path, tabIndex);
            }
        }

        @JavascriptInterface
        public void changeState(int state) {
            // Only state 1 sets the flag; every other value clears it.
            pageStateFlag = state == 1;
        }

        @JavascriptInterface
        public void showToast(String msg) {
            ToastUtils.show(msg);
        }
    }
}
