/*
 * Binds the web view fragment's two status-bar placeholders and its WebView into the fragment's
 * fields, and clears those fields again on unbind.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.R;

public class WebViewFragment_ViewBinding<T extends com.pelbenor.syzs.company.mine.page.activity.WebViewFragment> implements Unbinder {
    protected T target;

    /**
     * Lookups fail at once if the layout lacks an id; only the WebView is cast to a specific type.
     */
    public WebViewFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'mFakeStatusBar'");
        target.mFakeStatusBar1 = Utils.findRequiredView(source, R.id.fake_statusbar_view1, "field 'mFakeStatusBar1'");
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mFakeStatusBar = null;
        target.mFakeStatusBar1 = null;
        target.webview = null;

        this.target = null;
    }
}
