/*
 * Drives the screens the mine tab leads to (notices, settings, version update) and the company
 * choice, and checks both what each screen shows and what the stub backend stores after each
 * action. The notice test uses the private helpers below to page to the end, refresh and open one
 * notice. The settings and version tests check which activities and services a tap starts and with
 * which extras. The company test checks that the session, the selection and the backend session
 * row all move to company 2. The version test appends a newer entry to the shared backend and
 * removes it at the end, so later tests still see the stored version as the latest.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.pelbenor.base.service.ApkDownInstallService;
import com.pelbenor.base.ui.view.recyclerview.XRecyclerView;
import com.pelbenor.project_base.base.WebViewActivity;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.syzs.auth.page.activity.LoginActivity;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.host.Host;
import com.pelbenor.syzs.company.mine.adapter.MineCompanysAdapter;
import com.pelbenor.syzs.company.mine.adapter.NotificationsAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.pelbenor.syzs.company.host.Host.icon;
import static com.pelbenor.syzs.company.host.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens the mine tab opens: notices, settings, version update; and the company choice. */
public class MineScreensTest extends MineJobs {

    /**
     * Callers rely on the notice list's adapter being a NotificationsAdapter; the cast fails
     * otherwise.
     */
    private static NotificationsAdapter notices(Activity screen) {
        return (NotificationsAdapter) ((XRecyclerView) screen.findViewById(R.id.mine_recyclerView)).getAdapter();
    }

    /** Scrolls the list to its end, where the adapter asks for the next page. */
    private static void scrollToEnd(Activity screen) {
        XRecyclerView list = screen.findViewById(R.id.mine_recyclerView);
        // Scrolling to the last counted item is what makes the adapter ask for the next page; the
        // run of 1000 lets that page arrive before the caller asserts.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Host.run(1000);
    }

    private static void pullToRefresh(Activity screen) throws Exception {
        SwipeRefreshLayout layout = screen.findViewById(R.id.mine_refreshLayout);
        // A swipe can only start at the top, so the caller has to scroll to position 0 first; the
        // assertion catches a caller that forgets.
        assertTrue("a pull starts at the top", !layout.canChildScrollUp());
        // The listener is read from the private field mListener by reflection, so the refresh runs
        // the same code a swipe would without simulating the gesture; this needs the support
        // library to keep that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        Host.run(1000);
    }

    @Test
    public void notificationsPageToTheEndRefreshAndOpenANotice() throws Exception {
        Activity screen = open(mineTab("zhangsan01", 1), R.id.rel_system_bulletin);
        assertEquals(NotificationsActivity.class, screen.getClass());
        Host.run(1000);
        Host.show(screen);
        NotificationsAdapter adapter = notices(screen);
        // The first page holds 20 of the company's 23 notices, so exactly one load-more view is
        // shown below them.
        assertEquals(20, adapter.getData().size());
        // The stored image path is relative, and the adapter item must hold it joined to the
        // company.baseUrl system property.
        assertEquals(System.getProperty("company.baseUrl") + "files/notice.png", adapter.getItem(0).getNoticeImgUrl());
        assertEquals("新项目上线（第3期）", text(screen, R.id.mine_notification_item_title_tv));
        assertEquals(1, adapter.getLoadMoreViewCount());

        scrollToEnd(screen);
        // The second page brings the remaining 3 (20 + 3 = 23), fewer than a full page, so paging
        // ends and the load-more view is removed.
        assertEquals(23, adapter.getData().size());
        assertEquals("系统升级公告（第1期）", adapter.getItem(22).getNoticeTitle());
        assertEquals("the last page ends paging", 0, adapter.getLoadMoreViewCount());
        ((XRecyclerView) screen.findViewById(R.id.mine_recyclerView)).scrollToPosition(0);
        Host.run(200);
        pullToRefresh(screen);
        // A refresh replaces the list with the first page again: 20 items, not 23 + 20.
        assertEquals(20, adapter.getData().size());

        ((XRecyclerView) screen.findViewById(R.id.mine_recyclerView)).getChildAt(0).performClick();
        Intent page = started();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("公告详情", page.getStringExtra("intent_parameter_2"));
        assertEquals("http://webapp.example/index.html#/views/Notice/detail?id=23", page.getStringExtra("intent_parameter_1"));
        // Launching that intent has to load exactly the URL from intent_parameter_1 into the
        // WebView.
        Activity detail = Host.launch(page);
        assertEquals(page.getStringExtra("intent_parameter_1"), shadowOf((android.webkit.WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(Host.texts(detail).contains("公告详情"));
    }

    @Test
    public void companyWithoutNoticesShowsTheEmptyList() {
        // Company 2 has no notices, so the list shows no data and one empty view instead of a
        // load-more view.
        Activity screen = open(mineTab("zhangsan01", 2), R.id.rel_system_bulletin);
        Host.run(1000);
        assertEquals(0, notices(screen).getData().size());
        assertEquals(1, notices(screen).getEmptyViewCount());
        assertTrue(Host.texts(screen).contains("暂无数据"));
    }

    @Test
    public void settingsMaskThePhoneOpenAuthRoutesWithItAndLogOut() throws Exception {
        Activity settings = open(mineTab("zhangsan01", 1), R.id.rel_setting);
        assertEquals(SettingActivity.class, settings.getClass());
        Host.show(settings);
        // The number 13800138000 is shown with its middle four digits masked: 138 + **** + 8000.
        assertEquals("138****8000", text(settings, R.id.mine_mine_iphonenun_tv));
        settings.findViewById(R.id.mine_change_password_tv).performClick();
        Intent password = started();
        // These screens belong to the auth module, so they are compared by class-name string. Both
        // receive the number unmasked under the extra "phoneNumber".
        assertEquals("com.pelbenor.syzs.auth.page.activity.ModifyPsdActivity", password.getComponent().getClassName());
        assertEquals("13800138000", password.getStringExtra("phoneNumber"));
        settings.findViewById(R.id.mine_change_iphone_view).performClick();
        Intent phone = started();
        assertEquals("com.pelbenor.syzs.auth.page.activity.VerifyPhoneActivity", phone.getComponent().getClassName());
        assertEquals("13800138000", phone.getStringExtra("phoneNumber"));
        settings.findViewById(R.id.mine_version_tv).performClick();
        assertEquals(VersionUpdateActivity.class.getName(), started().getComponent().getClassName());

        // The token is kept before logout so the test can check afterwards that the backend
        // deleted that session.
        String token = LoginSession.getToken();
        settings.findViewById(R.id.login_out_tv).performClick();
        // Logout only happens after the confirm button of the dialog is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confim_btn).performClick();
        assertEquals(LoginActivity.class, Host.next(5000).getClass());
        assertNull(LoginSession.getLoginRes());
        assertNull(backend.stub().find("sessions", "token", token));
    }

    @Test
    public void versionUpdateChecksThenDownloadsTheNewerVersion() throws Exception {
        Activity screen = open(mineTab("zhangsan01", 1), R.id.rel_version_update);
        assertEquals("当前版本：V1.0.0", text(screen, R.id.appv_version_num_tv));
        // With only the stored version 1.0.0, the check reports the app as up to date and the
        // button keeps its check label.
        screen.findViewById(R.id.appv_update_btn).performClick();
        Host.run(1000);
        assertEquals("当前已是最新版本", text(screen, R.id.appv_version_info_tv));
        assertEquals("检查更新", text(screen, R.id.appv_update_btn));

        // A deep copy of the first stored version, with a higher number, note and download path,
        // is appended. The next check then finds an update, and the original entry stays
        // unchanged.
        JsonObject newer = backend.stub().array("appVersions").get(0).getAsJsonObject().deepCopy();
        newer.addProperty("versionNumber", "1.1.0");
        newer.addProperty("updateExplain", "修复已知问题");
        newer.addProperty("downloadUrl", "/download/company-1.1.0.apk");
        backend.stub().array("appVersions").add(newer);
        screen.findViewById(R.id.appv_update_btn).performClick();
        Host.run(1000);
        Host.show(screen);
        assertEquals("最新版本：V1.1.0", text(screen, R.id.appv_version_info_tv));
        assertEquals("修复已知问题", text(screen, R.id.appv_intro_tv));
        // The update note is shown only once a newer version is found.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.appv_intro_tv).getVisibility());
        assertEquals("立即更新", text(screen, R.id.appv_update_btn));

        // Without the storage and phone-state permissions the tap only shows a failure toast and
        // starts no download service.
        screen.findViewById(R.id.appv_update_btn).performClick();
        Host.run(100);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("权限申请失败"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // After those three permissions are granted, the same tap starts ApkDownInstallService.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        screen.findViewById(R.id.appv_update_btn).performClick();
        Host.run(100);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ApkDownInstallService.class.getName(), download.getComponent().getClassName());
        // The stored downloadUrl "/download/company-1.1.0.apk" reaches the service as
        // company.baseUrl + "download/company-1.1.0.apk", without its leading slash.
        assertEquals(System.getProperty("company.baseUrl") + "download/company-1.1.0.apk", download.getStringExtra("apkUrl"));
        // Removes the added version so the shared backend again holds only the current one for
        // later tests.
        backend.stub().array("appVersions").remove(newer);
    }

    @Test
    public void choosingACompanyReopensTheMainScreenOnIt() throws Exception {
        // Logs in and routes straight to "/mine/companylist", without going through the main
        // screen.
        Host.loginAs(backend, "zhangsan01", 1);
        ARouter.getInstance().build("/mine/companylist").navigation();
        Activity screen = Host.next(5000);
        Host.run(1000);
        Host.show(screen);
        XRecyclerView list = screen.findViewById(R.id.select_company_recycleview);
        MineCompanysAdapter adapter = (MineCompanysAdapter) list.getAdapter();
        // Company 1 and company 2 are listed, in that order.
        assertEquals(2, adapter.getData().size());
        assertEquals("示例贸易有限公司", adapter.getItem(1).getCompanyName());

        // Tapping the second row reopens the main screen on company 2. The next three assertions
        // check that the login session, the CompanySelection singleton and the backend's session
        // row agree on it.
        list.getChildAt(1).performClick();
        Activity main = Host.next(5000);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(2, LoginSession.getCompany().getCompanyId());
        assertEquals("示例贸易有限公司", CompanySelection.getInstance().getSelectedCompanyName());
        assertEquals(2, backend.stub().find("sessions", "token", LoginSession.getToken()).get("companyId").getAsInt());
        main.findViewById(R.id.ll_mine).performClick();
        Host.run(1000);
        // The reopened mine tab shows company 2 with this user's post there and the level-3 icon.
        assertEquals("示例贸易有限公司 | 有限合伙", text(main, R.id.tv_company_post));
        assertEquals(R.drawable.icon_level3, icon(main, R.id.img_vip_grade));
    }
}
