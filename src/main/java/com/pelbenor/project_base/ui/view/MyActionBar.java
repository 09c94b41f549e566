/*
 * Title bar that inflates its own layout into itself and keeps the back button, the title and the
 * right text. The back button finishes the hosting Activity until a caller installs its own
 * listener.
 */
package com.pelbenor.project_base.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbenor.project_base.R;

/**
 * 标题栏: 左侧返回按钮(默认关闭当前页面), 标题, 右侧文字
 */
public class MyActionBar extends RelativeLayout {

    private ImageButton btnLeft;
    private TextView tvTitle;
    private TextView tvRight;

    public MyActionBar(Context context) {
        this(context, null);
    }

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true places the layout's views under this bar, which is why findViewById on
        // this view finds them.
        LayoutInflater.from(context).inflate(R.layout.project_base_view_action_bar, this, true);
        btnLeft = findViewById(R.id.btn_left);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        btnLeft.setOnClickListener(v -> {
            // If the context is a wrapper and not the Activity itself, the tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        // Replaces the default finish behavior; it does not add to it.
        btnLeft.setOnClickListener(listener);
    }

    public void setOnRightTextClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public ImageButton getBtnLeft() {
        return btnLeft;
    }
}
