/*
 * Connects an AgentReviewDialog to its views. The constructor fills the dialog's title and message
 * fields from the source view and sends both button clicks to onViewClicked, and unbind undoes all
 * of this once.
 */
package com.pelbenor.syzs.company.mine.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelbenor.syzs.company.mine.R;

public class AgentReviewDialog_ViewBinding<T extends AgentReviewDialog> implements Unbinder {
    protected T target;
    private View cancelView;
    private View sureView;

    public AgentReviewDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, with the quoted field name in the message, if the id is
        // absent or the view has another type.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.edit_dialog_title, "field 'mTitleTv'", TextView.class);
        target.mMessageEditText = Utils.findRequiredViewAsType(source, R.id.edit_dialog_message, "field 'mMessageEditText'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.choosepage_cancel, "method 'onViewClicked'");
        cancelView = view;
        // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.choosepage_sure, "method 'onViewClicked'");
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleTv = null;
        target.mMessageEditText = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;

        this.target = null;
    }
}
