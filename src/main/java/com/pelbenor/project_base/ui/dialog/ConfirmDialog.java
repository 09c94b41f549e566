/*
 * Shows a confirmation dialog with a title, optional content text and either a cancel/confirm
 * button pair or a single confirm button. Setters only store text and listeners in fields;
 * onCreate inflates the layout and initView reads those fields, so they must be set before the
 * dialog is first shown to take effect. The cancel button calls its listener and then always
 * dismisses, while both confirm buttons only call the confirm listener.
 */
package com.pelbenor.project_base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.R;

/**
 * 确认弹窗
 */
public class ConfirmDialog extends Dialog {

    private TextView positiveView, negativeView, titleView, contentView;
    private Button halfButton;
    private ViewGroup buttonGroup;
    /**
     * onCreate passes this to both setCanceledOnTouchOutside and setCancelable, so by default
     * neither a back press nor an outside touch closes the dialog.
     */
    private boolean cancelable = false;
    /**
     * When true, initView hides the two-button group and shows the single confirm button instead.
     */
    private boolean halfMode;
    private String content;
    private String positiveText;
    private OnCancelListener cancelListener;
    private OnConfirmListener confirmListener;
    private String title;
    private String negativeText;

    public ConfirmDialog(Context context) {
        super(context);
    }

    private void initView() {
        negativeView = findViewById(R.id.negative_tv);
        buttonGroup = findViewById(R.id.button_btn);
        positiveView = findViewById(R.id.positive_tv);
        titleView = findViewById(R.id.title_tv);
        contentView = findViewById(R.id.content_tv);
        halfButton = findViewById(R.id.positive_half_tv);

        if (halfMode) {
            buttonGroup.setVisibility(View.GONE);
            halfButton.setVisibility(View.VISIBLE);
        }

        negativeView.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.onCancel(ConfirmDialog.this, view);
            }
            ConfirmDialog.this.dismiss();
        });

        // The dialog is passed to the listener so it can dismiss it itself; with no listener set,
        // tapping confirm does nothing.
        positiveView.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onConfirm(ConfirmDialog.this, view);
            }
        });

        /**
         * 单按钮点击事件
         */
        halfButton.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onConfirm(ConfirmDialog.this, view);
            }
        });

        // Null or empty strings leave the text the layout already defines.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }

        if (!TextUtils.isEmpty(positiveText)) {
            positiveView.setText(positiveText);
        }

        if (!TextUtils.isEmpty(negativeText)) {
            negativeView.setText(negativeText);
        }
    }

    /**
     * 设置弹窗宽度
     *
     * @param width 宽度
     */
    public void setDialogWidth(int width) {
        // Copies the current window attributes so only width and height change, with height forced
        // to wrap content; if getWindow() returns null nothing happens.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (getWindow() != null) {
            params.copyFrom(getWindow().getAttributes());
            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
        }
    }


    /**
     * 设置显示内容
     *
     * @param content 内容
     */
    public void setContent(String content) {
        this.content = content;
    }


    /**
     * 设置确认按钮文案
     *
     * @param positiveText 文案
     */
    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    /**
     * Overloads Dialog.setTitle(CharSequence): a String argument resolves here and is only stored
     * for the custom title view.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String content) {
        setContent(content);
    }

    public void setConfirmText(String positiveText) {
        setPositiveText(positiveText);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through Dialog's CharSequence overload, since this class's String overload would
        // only store the value.
        super.setTitle(null);
        // Must come before setContentView, or the window rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉Dialog的标题
        setContentView(R.layout.project_base_dialog_tip);
        setCanceledOnTouchOutside(cancelable);

        setCancelable(cancelable);
        // Runs after setContentView because its findViewById calls search the inflated layout.
        initView();
        setDialogWidth((int) ResUtils.getDimension(R.dimen.base_dimen_328));
    }

    public void setOnCancelButtonClickListener(OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public void setOnConfirmButtonClickListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface OnCancelListener {
        void onCancel(Dialog dialog, View view);
    }

    public interface OnConfirmListener {
        void onConfirm(Dialog dialog, View view);
    }

}
