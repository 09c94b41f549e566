/*
 * Connects ProjectIntroActivity's four view fields to the views in its layout and clears them
 * again. The constructor looks up each view by id in the given root view and casts it to the
 * field's type, failing if a view is absent or of another type. unbind sets all four fields back
 * to null.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.mine.R;

public class ProjectIntroActivity_ViewBinding<T extends ProjectIntroActivity> implements Unbinder {
  protected T target;

  public ProjectIntroActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.leftBtn = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'leftBtn'", ImageButton.class);
      target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
      target.projectsIv = Utils.findRequiredViewAsType(source, R.id.projects_iv, "field 'projectsIv'", ImageView.class);
      target.projectsIntro = Utils.findRequiredViewAsType(source, R.id.projects_intro, "field 'projectsIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftBtn = null;
    target.titleTv = null;
      target.projectsIv = null;
      target.projectsIntro = null;

    this.target = null;
  }
}
