/*
 * Connects AccountFragment to its layout: the constructor assigns the required webview by id, and
 * unbind clears that field and the target.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.mine.R;

public class AccountFragment_ViewBinding<T extends AccountFragment> implements Unbinder {
  protected T target;

  public AccountFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    this.target = null;
  }
}
