/*
 * Adds to Fragment a one-time load that waits until the page is really shown, for fragments in
 * pagers or hidden by a transaction. Three callbacks can show the page, and each one calls onShown
 * only when the view exists, the user-visible hint is true and the fragment is not hidden. onShown
 * loads once, guarded by the dataLoaded flag, and calls onVisible every time.
 */
package com.pelbenor.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.base.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of all fragments. onCreateView only inflates and binds; the hooks run from onViewCreated
 * (after BaseMvpFragment has injected its presenter): initStatusBar, initView, initViews,
 * initAdapter, initListener, loadLocalUserInfo, init, initData. loadData runs the first time the
 * fragment is visible (again after its view is recreated), onVisible each time it becomes
 * visible.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * All four fields hold the host activity, taken from getActivity in onAttach; they are null
     * before the fragment is attached.
     */
    protected Activity context;
    protected Activity mContext;
    protected Activity activity;
    protected Activity mActivity;

    private Unbinder unbinder;
    private boolean viewCreated;
    private boolean dataLoaded;

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = getActivity();
        mContext = context;
        activity = context;
        mActivity = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views, and
        // onDestroyView relies on it being set here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar();
        initView();
        initViews();
        initAdapter();
        initListener();
        loadLocalUserInfo();
        init();
        initData();
        // The flag is set only after all hooks have run, so a visibility change during the hooks
        // cannot start loading early; the check below then catches up.
        viewCreated = true;
        if (getUserVisibleHint() && !isHidden()) {
            onShown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before the view exists; viewCreated is then false, and
        // onViewCreated makes the call once the view is ready.
        if (isVisibleToUser && viewCreated && !isHidden()) {
            onShown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewCreated && getUserVisibleHint()) {
            onShown();
        }
    }

    /**
     * For example, when a page becomes visible twice, the first time dataLoaded turns true and
     * loadData runs, and the second time only onVisible runs.
     */
    private void onShown() {
        if (!dataLoaded) {
            dataLoaded = true;
            loadData();
        }
        onVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing viewCreated stops visibility callbacks from reaching onShown while there is no
        // view.
        viewCreated = false;
        dataLoaded = false;
        unbinder.unbind();
    }

    protected void initStatusBar() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initAdapter() {
    }

    protected void initListener() {
    }

    protected void loadLocalUserInfo() {
    }

    protected void init() {
    }

    protected void initData() {
    }

    protected void loadData() {
    }

    protected void onVisible() {
    }

    /**
     * The title getters return null by default; a subclass overrides the ones it uses.
     */
    protected String getTitle() {
        return null;
    }

    protected String getTitleText() {
        return null;
    }

    protected String getToolbarTitle() {
        return null;
    }

    protected String getPageName() {
        return null;
    }

    protected void onTitleButtonClick() {
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    /** Shows the "no data" view of the list's adapter. */
    protected void setEmptyView(XRecyclerView recyclerView) {
        BaseActivity.showEmptyView(getActivity(), recyclerView);
    }
}
