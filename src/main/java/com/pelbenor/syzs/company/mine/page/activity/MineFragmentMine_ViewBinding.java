/*
 * Connects a MineFragmentMine to its inflated layout. The constructor looks up each required view,
 * assigns the fragment's eight view fields, and attaches a debouncing click listener to nine
 * views, all of which forward to onViewClicked. The private view fields keep references to those
 * nine clickable views so that unbind can detach their listeners. unbind nulls the fragment's
 * fields, clears every listener and drops the target. Because target is then null, a second call
 * throws IllegalStateException.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.mine.R;

/**
 * The type parameter T lets the binding accept subclasses of MineFragmentMine, because it touches
 * only fields and a method declared in that class.
 */
public class MineFragmentMine_ViewBinding<T extends MineFragmentMine> implements Unbinder {
    protected T target;

    /**
     * Held only so that unbind can remove each view's click listener.
     */
    private View view2131493243;
    private View view2131493240;
    private View view2131493248;
    private View view2131493252;
    private View view2131493241;
    private View view2131493242;
    private View view2131493249;
    private View view2131493254;
    private View view2131492933;

    public MineFragmentMine_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView fails when the id is not in the layout, so every view listed here must
        // exist. The description string names the field in that failure.
        target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_statusbar_view, "field 'mFakeStatusBar'");
        // findRequiredViewAsType also checks that the view has the given class and fails if it
        // does not.
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.tvCompanyPost = Utils.findRequiredViewAsType(source, R.id.tv_company_post, "field 'tvCompanyPost'", TextView.class);
        target.tvVipGrade = Utils.findRequiredViewAsType(source, R.id.tv_vip_grade, "field 'tvVipGrade'", TextView.class);
        target.imgNotice = Utils.findRequiredViewAsType(source, R.id.img_notice, "field 'imgNotice'", ImageView.class);
        target.imVipGrade = Utils.findRequiredViewAsType(source, R.id.img_vip_grade, "field 'imVipGrade'", ImageView.class);


        // Each listener is a DebouncingOnClickListener, which ignores rapid repeat clicks. It
        // passes the clicked view on so that onViewClicked can branch on its id.
        view2131493243 = Utils.findRequiredView(source, R.id.rel_company_post, "method 'onViewClicked'");
        view2131493243.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131493240 = Utils.findRequiredView(source, R.id.rel_account_overview, "method 'onViewClicked'");
        view2131493240.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });



        view2131493248 = Utils.findRequiredView(source, R.id.rel_project_overview, "method 'onViewClicked'");
        view2131493248.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view2131493252 = Utils.findRequiredView(source, R.id.rel_system_bulletin, "method 'onViewClicked'");
        view2131493252.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131493241 = Utils.findRequiredView(source, R.id.rel_add_company_account, "method 'onViewClicked'");
        view2131493241.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131493242 = Utils.findRequiredView(source, R.id.rel_audit_notice, "method 'onViewClicked'");
        view2131493242.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view2131493249 = Utils.findRequiredView(source, R.id.rel_setting, "method 'onViewClicked'");
        view2131493249.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view2131493254 = Utils.findRequiredView(source, R.id.rel_version_update, "method 'onViewClicked'");
        view2131493254.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


        view2131492933 = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
        view2131492933.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a repeated call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields leaves the fragment holding no views after unbind.
        target.mFakeStatusBar = null;
        target.tvPhone = null;
        target.tvHead = null;
        target.tvNickName = null;
        target.tvCompanyPost = null;
        target.tvVipGrade = null;
        target.imgNotice = null;
        target.imVipGrade = null;


        // Each listener is removed before its reference is dropped, so the views stop calling back
        // into the fragment.
        view2131493243.setOnClickListener(null);
        view2131493243 = null;

        view2131493240.setOnClickListener(null);
        view2131493240 = null;

        view2131493248.setOnClickListener(null);
        view2131493248 = null;

        view2131493252.setOnClickListener(null);
        view2131493252 = null;

        view2131493241.setOnClickListener(null);
        view2131493241 = null;

        view2131493242.setOnClickListener(null);
        view2131493242 = null;

        view2131493249.setOnClickListener(null);
        view2131493249 = null;

        view2131493254.setOnClickListener(null);
        view2131493254 = null;

        view2131492933.setOnClickListener(null);
        view2131492933 = null;

        this.target = null;
    }
}
