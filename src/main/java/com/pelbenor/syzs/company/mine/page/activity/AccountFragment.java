/*
 * Shows one fixed web page inside a fragment. The base fragment inflates the web-view layout and
 * the binding fills the webview field. initView then applies the WebView settings before loading
 * the home page, so the first page already runs with those settings.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.pelbenor.base.base.BaseFragment;
import com.pelbenor.syzs.company.mine.R;

public class AccountFragment extends BaseFragment {

    @BindView(R.id.webview)
    WebView webview;

    /**
     * 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_web_view;
    }

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        // Settings are applied before loadHomePage, so the first request already runs with
        // JavaScript and DOM storage enabled.
        configureWebView();
        loadHomePage();
    }

    /**
     * 获取标题
     */
    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onTitleButtonClick() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Logged under the tag "milk" so the fragment's teardown can be traced in logcat.
        Log.e("milk", "AccountFragment销毁了");
    }

    /**
     * 初始化WebView
     */
    private void configureWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置是否可以解析js
        webSettings.setDefaultTextEncodingName("UTF-8");//设置字符编码
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存模式
        webSettings.setSaveFormData(false);//不保存表单数据
        // Content-provider and file-system access stay off, so the page cannot read content: or
        // file: URLs through this WebView.
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        // Fixed at 100 percent so the device's font-size setting does not rescale the page text.
        webSettings.setTextZoom(100);//设置文字的缩放比例
        webview.setWebChromeClient(new WebChromeClient());//设置WebChromeClient类

    }

    /**
     * 加载默认的url
     */
    private void loadHomePage() {
        // The address is constant and takes no parameters, so every instance opens the same page.
        webview.loadUrl("http://203.0.113.10:1180/compony/index.html#/");
    }

}
