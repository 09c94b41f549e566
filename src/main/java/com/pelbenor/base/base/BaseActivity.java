/*
 * Gives every screen a common lifecycle: each activity registers with AppManager when created and
 * unregisters when destroyed, so AppManager can finish them all, and subclasses fill in hooks
 * instead of overriding onCreate. It also offers toast helpers and the shared "no data" list view
 * that BaseFragment reuses.
 */
package com.pelbenor.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbenor.base.R;
import com.pelbenor.base.manager.AppManager;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.base.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * Base of all activities. onCreate sets the content view from getLayoutId,
 * binds the views, then calls initView, initViews, initRecyclerView and initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * All three fields hold this activity and are set first in onCreate, so they are ready before
     * any hook runs.
     */
    protected Activity context;
    protected Activity mContext;
    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initRecyclerView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        mContext = this;
        activity = this;
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes after setContentView, because ButterKnife looks the views up in the layout
        // just set, and before the hooks that use them.
        ButterKnife.bind(this);
        AppManager.getInstance().addActivity(this);
        initView();
        initViews();
        initRecyclerView();
        initData();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showMessage(String msg) {
        showToast(msg);
    }

    /** Shows the "no data" view of the list's adapter. */
    protected void showEmptyView(XRecyclerView recyclerView) {
        showEmptyView(this, recyclerView);
    }

    /**
     * The list's adapter must already be set and must be a BaseQuickAdapter, or the cast fails;
     * each call makes a new TextView.
     */
    static void showEmptyView(Context context, XRecyclerView recyclerView) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        TextView emptyView = new TextView(context);
        emptyView.setText(R.string.base_no_data);
        emptyView.setGravity(Gravity.CENTER);
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }
}
