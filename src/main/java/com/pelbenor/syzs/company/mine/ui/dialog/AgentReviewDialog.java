/*
 * Shows a dialog with a title and a text field whose entry callers read through getMessage. The
 * title waits in a field until onCreate applies it. Views are bound by ButterKnife after the
 * content is set, and the two buttons call listeners that the caller supplies.
 */
package com.pelbenor.syzs.company.mine.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbenor.syzs.company.mine.R;

public class AgentReviewDialog extends Dialog {

    @BindView(R.id.edit_dialog_title)
    TextView mTitleTv;
    @BindView(R.id.edit_dialog_message)
    EditText mMessageEditText;
    private String title;
    private OnClickListener cancelListener;
    private OnClickListener sureListener;

    public AgentReviewDialog(Context context) {
        super(context);
    }

    /**
     * Works only after the dialog has been shown once, because the field is bound in onCreate.
     */
    public String getMessage() {
        return mMessageEditText.getText().toString();
    }

    /**
     * Only stores the text; it reaches the view in onCreate, so set it before the first show.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background means only the layout's own background is drawn, not
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.mine_edit_dialog);
        ButterKnife.bind(this);
        mTitleTv.setText(title);
    }

    @OnClick({R.id.choosepage_cancel, R.id.choosepage_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choosepage_cancel:
                if (cancelListener != null) {
                    cancelListener.onClick(this, 0);
                }
                dismiss();
                break;
            // The sure button passes 1 as the which-argument and leaves the dialog open, so
            // dismissing is up to its listener.
            case R.id.choosepage_sure:
                if (sureListener != null) {
                    sureListener.onClick(this, 1);
                }
                break;
        }
    }

    public void setOnCancelListener(OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnSureListener(OnClickListener sureListener) {
        this.sureListener = sureListener;
    }
}
