/*
 * Butter Knife binding for WebViewActivity. The constructor finds the WebView and the action bar
 * in the source view and writes them into the activity's fields, failing if either id is missing
 * or has the wrong type. unbind sets both fields to null.
 */
package com.pelbenor.project_base.base;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.project_base.R;
import com.pelbenor.project_base.ui.view.MyActionBar;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  public WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", MyActionBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;
    target.actionBar = null;

    this.target = null;
  }
}
