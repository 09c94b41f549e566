/*
 * Shows an app version prompt whose progress bar doubles as the download button. A tap on the bar
 * disables further taps, resets progress to 0 and calls the download listener; the caller then
 * reports progress through setProgress and can re-enable taps with enableDownload. Version and
 * content may be set before or after showing, since their setters also update the views once they
 * exist.
 */
package com.pelbenor.project_base.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.R;

public class VersionDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView versionText, progressText, contentText;
    private String version;
    private String content;
    private boolean dismissOnTouch = true;
    private boolean cancelable = true;
    private OnDownLoadClickListener listener;

    /**
     * hideWhenDownload becomes the cancelable flag, which onCreate applies to both back presses
     * and outside touches.
     */
    public VersionDialog(Activity context, boolean hideWhenDownload) {
        super(context);
        cancelable = hideWhenDownload;
    }

    private void initView() {
        progressBar = findViewById(R.id.progress);
        versionText = findViewById(R.id.tv_version);
        progressText = findViewById(R.id.tv_progress);
        contentText = findViewById(R.id.tv_content);
        // Prefixes the version with V; a version never set shows as "Vnull" through string
        // concatenation.
        versionText.setText("V" + version);

        contentText.setText(content);

        progressBar.setOnClickListener(view -> {
            progressBar.setClickable(false);
            progressBar.setProgress(0);
            if (listener != null) {
                listener.onDownLoadClick();
            }
        });
    }

    /**
     * 设置弹窗宽度
     *
     * @param width 宽度
     */
    public void setDialogWidth(int width) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (getWindow() != null) {
            params.copyFrom(getWindow().getAttributes());
            params.width = width;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(params);
        }
    }

    public void setVersion(String version) {
        this.version = version;
        // The null check covers calls made before onCreate; initView then applies the stored
        // value.
        if (versionText != null)
            versionText.setText("V" + version);
    }


    /**
     * progressBar is assigned only in initView, so this and setProgress need the dialog to have
     * been created first.
     */
    public void enableDownload(boolean enable){
        progressBar.setClickable(enable);
    }


    public void setProgress(int p) {
        progressBar.setProgress(p);
        // Shows the raw value over 100, e.g. 42 shows as "42/100", so callers pass a percentage.
        progressText.setText(p + "/100");
    }

    public void setContent(String content) {
        this.content = content;
        if (contentText != null)
            contentText.setText(content);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setTitle(null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉Dialog的标题
        setContentView(R.layout.project_base_dialog_version);
        setCanceledOnTouchOutside(cancelable);

        setCancelable(cancelable);
        initView();
        setDialogWidth((int) ResUtils.getDimension(R.dimen.base_dimen_315));
    }

    public void setOnDownLoadClickListener(OnDownLoadClickListener listener) {
        this.listener = listener;
    }

    public interface OnDownLoadClickListener {
        void onDownLoadClick();
    }


}
