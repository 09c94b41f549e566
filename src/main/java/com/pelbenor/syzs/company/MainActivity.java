/*
 * Hosts five bottom tabs in one container and switches between them with a single fragment
 * transaction that hides every existing tab fragment and shows the chosen one. The home, report,
 * structure and mine fragments are created on first selection and then reused, while the projects
 * fragment is rebuilt on every selection. A web page can call onPageLoad to jump to a tab,
 * optionally with a path that rebuilds that tab's web fragment at a new address. The back key
 * first steps back in a visible web page, and otherwise needs a second press within two seconds to
 * quit.
 */
package com.pelbenor.syzs.company;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.project_base.base.BaseMvpActivity;
import com.pelbenor.syzs.company.mine.page.activity.CompanyStructFragment;
import com.pelbenor.syzs.company.mine.page.activity.MineFragmentMine;
import com.pelbenor.syzs.company.mine.page.activity.WebViewFragment;
import com.pelbenor.syzs.company.mine.page.view.PageLoadCallback;
import com.pelbenor.syzs.company.mine.utils.StatusBarUtils;

/**
 * Registered with ARouter under this path so the screen can be opened by path rather than by
 * class.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseMvpActivity implements PageLoadCallback {

    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.iv_projects)
    ImageView ivProjects;
    @BindView(R.id.iv_struct)
    ImageView ivStruct;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.tv_struct)
    TextView tvStruct;
    @BindView(R.id.tv_projects)
    TextView tvProjects;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    /**
     * Tab fragments stay null until their tab is first selected; hideAllFragments and both
     * selectors rely on that null check.
     */
    private WebViewFragment homeFragment;
    private WebViewFragment reportFragment;
    private CompanyStructFragment structFragment;
    private WebViewFragment projectsFragment;
    private MineFragmentMine mineFragment;
    /**
     * Set in initView; selectTab and selectTabWithPath change its system UI flags, so it must be
     * set before the first tab is chosen.
     */
    View decorView;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at zero
     * makes the first press always show it.
     */
    private long lastBackPressTime = 0;

    /**
     * The transaction being built: each tab switch begins a fresh one here, hideAllFragments adds
     * hides to it, and the switch commits it at the end.
     */
    private FragmentTransaction fragmentTransaction;

    @Override
    protected void injectDependencies() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_main;
    }

    @Override
    protected void initView() {

        StatusBarUtils.setLightStatusBar(activity, true);
        decorView = getWindow().getDecorView();
    }

    @Override
    protected void initData() {

        // Starts on the home tab through the same path as tapping it.
        selectTab(R.id.ll_home);
    }


    /**
     * Only queues hides on the current fragmentTransaction, so a transaction must already have
     * begun; nothing takes effect until the caller commits.
     */
    private void hideAllFragments() {
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (reportFragment != null) {
            fragmentTransaction.hide(reportFragment);
        }
        if (structFragment != null) {
            fragmentTransaction.hide(structFragment);
        }
        if (projectsFragment != null) {
            fragmentTransaction.hide(projectsFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    /**
     * All five tab containers route here, and each id maps straight to selectTab.
     */
    @OnClick({R.id.ll_home, R.id.ll_report, R.id.ll_company_struct, R.id.ll_projects, R.id.ll_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                selectTab(R.id.ll_home);
                break;
            case R.id.ll_report:
                selectTab(R.id.ll_report);
                break;
            case R.id.ll_company_struct:
                selectTab(R.id.ll_company_struct);
                break;
            case R.id.ll_projects:
                selectTab(R.id.ll_projects);
                break;
            case R.id.ll_mine:
                selectTab(R.id.ll_mine);
                break;
        }
    }

    /**
     * Sets every tab to its unselected icon and text colour, so the caller only has to highlight
     * one tab.
     */
    private void resetTabColors() {
        ivHome.setImageResource(R.mipmap.ic_home);
        ivReport.setImageResource(R.mipmap.ic_enterprise_financial_report);
        ivStruct.setImageResource(R.mipmap.ic_enterprise_structure);
        ivProjects.setImageResource(R.mipmap.ic_projects);
        ivMine.setImageResource(R.mipmap.ic_mine);
        tvHome.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_nomal_color_text));
        tvReport.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_nomal_color_text));
        tvStruct.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_nomal_color_text));
        tvProjects.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_nomal_color_text));
        tvMine.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_nomal_color_text));
    }

    @Override
    public void onPageLoad(final String path, final int index) {
        // A null or empty path switches tab without changing its page, reusing any cached fragment
        // except projects.
        if (path == null || path.equals("")) {
            switch (index) {
                case 0:
                    selectTab(R.id.ll_home);
                    break;
                case 1:
                    selectTab(R.id.ll_report);
                    break;
                case 2:
                    selectTab(R.id.ll_company_struct);
                    break;
                case 3:
                    selectTab(R.id.ll_projects);
                    break;
                case 4:
                    selectTab(R.id.ll_mine);
                    break;
            }
        } else {

            // A path rebuilds the tab's web fragment; the work is posted to the UI thread because
            // it changes views and fragments.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    selectTabWithPath(path, index);
                }
            });


        }

    }

    public void selectTab(int tabId) {
        // A fresh transaction must exist before hideAllFragments, which writes into this field.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments();
        // Sets the default light status bar for every tab; the mine case below overrides both the
        // flags and the colour.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtils.setStatusBarColor(activity, getResources().getColor(R.color.base_color_ededed), false);
        resetTabColors();
        switch (tabId) {
            case R.id.ll_home:
                ivHome.setImageResource(R.mipmap.ic_home_select);
                tvHome.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_select_color_text));
                // Created and added only once, and shown afterwards, so its web page state
                // survives tab switches.
                if (homeFragment == null) {
                    homeFragment = WebViewFragment.newInstance("http://webapp.example/index.html#/");
                    fragmentTransaction.add(R.id.fragment_container, homeFragment);
                }
                fragmentTransaction.show(homeFragment);
                break;
            case R.id.ll_report:
                ivReport.setImageResource(R.mipmap.ic_enterprise_financial_report_select);
                tvReport.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_select_color_text));
                if (reportFragment == null) {
                    reportFragment = WebViewFragment.newInstance("http://webapp.example/index.html#/views/FinancialReport/financial");
                    fragmentTransaction.add(R.id.fragment_container, reportFragment);
                }
                fragmentTransaction.show(reportFragment);
                break;
            case R.id.ll_company_struct:
                ivStruct.setImageResource(R.mipmap.ic_enterprise_structure_select);
                tvStruct.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_select_color_text));
                if (structFragment == null) {
                    structFragment = new CompanyStructFragment();
                    fragmentTransaction.add(R.id.fragment_container, structFragment);
                }
                fragmentTransaction.show(structFragment);
                break;
            case R.id.ll_projects:
                ivProjects.setImageResource(R.mipmap.ic_projects_select);
                tvProjects.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_select_color_text));
                // Projects is removed and rebuilt on every selection, so its page always reloads
                // from its start address.
                if (projectsFragment != null) {
                    fragmentTransaction.remove(projectsFragment);
                }
                projectsFragment = WebViewFragment.newInstance("http://webapp.example/index.html#/views/Project/index");
                fragmentTransaction.add(R.id.fragment_container, projectsFragment);
                fragmentTransaction.show(projectsFragment);
                break;
            case R.id.ll_mine:
                // The mine tab drops the light status bar flag and uses a dark status bar colour,
                // replacing the defaults set above.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                StatusBarUtils.setStatusBarColor(activity, getResources().getColor(R.color.mine_color_1e1e1e), false);
                ivMine.setImageResource(R.mipmap.ic_mine_select);
                tvMine.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_select_color_text));
                if (mineFragment == null) {
                    mineFragment = new MineFragmentMine();
                    fragmentTransaction.add(R.id.fragment_container, mineFragment);
                }
                fragmentTransaction.show(mineFragment);
                break;
        }
        // commit is asynchronous; the hides, adds and shows all appear together when the
        // transaction runs.
        fragmentTransaction.commit();
    }

    /**
     * Builds the address by plain concatenation of the fixed prefix and path, so path supplies
     * everything after the host, including its leading slash.
     */
    public void selectTabWithPath(String path, int tabIndex) {
        String urlPrefix = "http://webapp.example";
        String fullUrl = urlPrefix + path;
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        StatusBarUtils.setStatusBarColor(activity, getResources().getColor(R.color.base_color_ededed), false);
        hideAllFragments();
        resetTabColors();

        // Only web tabs 0, 1 and 3 take a path; each removes its old fragment and adds a new one
        // at the built address.
        switch (tabIndex) {
            case 0:
                ivHome.setImageResource(R.mipmap.ic_home_select);
                tvHome.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_select_color_text));

                if (homeFragment != null) {
                    fragmentTransaction.remove(homeFragment);
                }
                homeFragment = WebViewFragment.newInstance(fullUrl);
                fragmentTransaction.add(R.id.fragment_container, homeFragment);
                fragmentTransaction.show(homeFragment);
                break;
            case 1:
                ivReport.setImageResource(R.mipmap.ic_enterprise_financial_report_select);
                tvReport.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_select_color_text));

                if (reportFragment != null) {
                    fragmentTransaction.remove(reportFragment);
                }
                reportFragment = WebViewFragment.newInstance(fullUrl);
                fragmentTransaction.add(R.id.fragment_container, reportFragment);
                fragmentTransaction.show(reportFragment);
                break;
            case 3:
                ivProjects.setImageResource(R.mipmap.ic_projects_select);
                tvProjects.setTextColor(ResUtils.getColor(R.color.app_main_tabbar_select_color_text));

                if (projectsFragment != null) {
                    fragmentTransaction.remove(projectsFragment);
                }
                projectsFragment = WebViewFragment.newInstance(fullUrl);
                fragmentTransaction.add(R.id.fragment_container, projectsFragment);
                fragmentTransaction.show(projectsFragment);
                break;
        }
        fragmentTransaction.commit();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Fragment currentFragment = null;
            // The last visible fragment in the manager's list is taken as the current tab.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    currentFragment = fragment;
                }
            }

            // 如果当前Fragment是WebViewFragment，检查其WebView是否可以返回
            if (currentFragment instanceof WebViewFragment) {
                WebView webView = currentFragment.getView().findViewById(R.id.webview);
                // Web history is used up before the exit check, so back walks through pages until
                // none remain.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true; // 表示我们已经处理了返回事件
                }
            }

            // First press at 10000 ms with the stored time 0 shows the toast and stores 10000. A
            // second press at 11500 is 1500 ms later, not over 2000, so the activity finishes and
            // the app exits. A second press at 12500 would show the toast again instead.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000) { // 如果距离上次点击超过2秒
                showToast("再次点击退出程序");
                // 记录下现在的时间
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                // 这里设定的是，直接点击两次直接退出程序
                finish();
                com.pelbenor.base.manager.AppManager.exitApp();
            }
        }

        // Reached for keys other than back, and after the exit branch.
        return super.onKeyDown(keyCode, event);
    }


}
