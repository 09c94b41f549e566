/*
 * Binds the version-update layout into the activity's annotated fields and sends clicks on the
 * back and update buttons to onClickView. The constructor looks up each required view, casting
 * where the field has a specific type. unbind clears every field and listener so the activity no
 * longer holds the views, and a second unbind is rejected.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.R;

public class VersionUpdateActivity_ViewBinding<T extends VersionUpdateActivity> implements Unbinder {
    protected T target;

    private View leftBtnView;
    private View updateBtnView;

    /**
     * Each lookup fails at once if the layout lacks the id; the description string names the field
     * in that error.
     */
    public VersionUpdateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'leftBtn' and method 'onClickView'");
        target.leftBtn = Utils.castView(view, R.id.btn_left, "field 'leftBtn'", ImageButton.class);
        // The raw view is kept so unbind can later detach its listener.
        leftBtnView = view;
        // The debouncing listener drops a second click that arrives immediately after the first,
        // so a quick double tap does not trigger two update checks.
        leftBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.navBgView = Utils.findRequiredView(source, R.id.layout_content, "field 'navBgView'");
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");

        target.companyIconIv = Utils.findRequiredViewAsType(source, R.id.appv_company_icon_iv, "field 'companyIconIv'", ImageView.class);
        target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.appv_company_name_tv, "field 'companyNameTv'", TextView.class);
        target.versionNumTv = Utils.findRequiredViewAsType(source, R.id.appv_version_num_tv, "field 'versionNumTv'", TextView.class);
        target.versionInfoTv = Utils.findRequiredViewAsType(source, R.id.appv_version_info_tv, "field 'versionInfoTv'", TextView.class);
        target.versionIntroTv = Utils.findRequiredViewAsType(source, R.id.appv_intro_tv, "field 'versionIntroTv'", TextView.class);
        // The update button is looked up once and reused both as the typed field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.appv_update_btn, "field 'versionUpdateBtn' and method 'onClickView'");
        target.versionUpdateBtn = Utils.castView(view, R.id.appv_update_btn, "field 'versionUpdateBtn'", Button.class);
        updateBtnView = view;
        updateBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so calling unbind twice throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.leftBtn = null;
        target.titleTv = null;
        target.navBgView = null;
        target.bottomLine = null;

        target.companyIconIv = null;
        target.companyNameTv = null;
        target.versionNumTv = null;
        target.versionInfoTv = null;
        target.versionIntroTv = null;
        target.versionUpdateBtn = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        updateBtnView.setOnClickListener(null);
        updateBtnView = null;


        this.target = null;
    }
}
