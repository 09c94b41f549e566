/*
 * ButterKnife binding for PhotoScanActivity. The constructor finds the pager and the
 * current-number text in the source view and assigns them to the activity's fields, and it fails
 * if either is missing or of another type. unbind clears those fields.
 */
package com.pelbenor.project_base.base;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.project_base.R;

public class PhotoScanActivity_ViewBinding<T extends PhotoScanActivity> implements Unbinder {
  protected T target;

  public PhotoScanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.photo_pager, "field 'viewPager'", ViewPager.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_currentNum, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tv_num = null;

    this.target = null;
  }
}
