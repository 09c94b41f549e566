/*
 * Runs two whole jobs end to end against a stub backend shared by the class. The first is the
 * company structure tab with its business info and composition screens; the second is the agent
 * review with its details, photo viewer and review dialog. Paging and rejection get their own
 * tests. Unlike MineJobs subclasses, it builds MainActivity with Robolectric directly and does not
 * call Host.enableClicks. Backend data persists between these tests, which is why
 * reviewListsPageAndShowEmpty accepts either 11 or 12 rows. R here is the mine module's, so ids of
 * the app module and of project_base are written with their full package.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.pelbenor.project_base.base.PhotoScanActivity;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.host.Backend;
import com.pelbenor.syzs.company.host.Host;
import com.pelbenor.syzs.company.mine.R;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The company structure tab with its business info and composition screens, and the agent review with its details
 * and review dialog, each run from its start against the stub backend as zhangsan01 of company 1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StructAndReviewJobsTest {

    @ClassRule
    public static final Backend backend = new Backend();

    @Rule
    public final TestRule settled = Host.settled();

    /** Job 3: the tab lists the companies; a company opens its business info, a group its constituents. */
    @Test
    public void companyStructureTab() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        // setup() takes the activity through create, start and resume, so the tab click below acts
        // on a shown screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.pelbenor.syzs.company.R.id.ll_company_struct).performClick();
        Host.run(800);
        RecyclerView companies = main.findViewById(R.id.mine_recyclerView);
        List<String> texts = Host.texts(main);
        // Both company rows must be shown with their posts, shares and group counts; the joined
        // text list is the failure message, to show what was there instead.
        assertTrue(texts.toString(), texts.containsAll(asList("科技", "示例科技有限公司", "所属身份：法人、高管",
                "企业占股：40%", "法人", "(1)", "高管", "(2)", "战略投资人", "示例贸易有限公司", "所属身份：有限合伙", "企业占股：50%")));
        // The second company's group list starts hidden.
        View second = row(companies, 1);
        assertEquals(View.GONE, second.findViewById(R.id.equity_sturct_recycleview).getVisibility());
        // The second row's arrow opens its list, and the first row's arrow leaves its own list
        // hidden, so one row's arrow does not fold or open another row.
        second.findViewById(R.id.img_arrow_down).performClick();
        row(companies, 0).findViewById(R.id.img_arrow_down).performClick();
        Host.run(200);
        assertEquals(View.VISIBLE, second.findViewById(R.id.equity_sturct_recycleview).getVisibility());
        assertEquals(View.GONE, row(companies, 0).findViewById(R.id.equity_sturct_recycleview).getVisibility());
        Host.show(main);

        row(companies, 0).performClick();
        Activity info = Host.next(3000);
        Host.run(800);
        assertTrue(Host.texts(info).toString(), Host.texts(info).containsAll(asList(
                "示例科技有限公司", "所属身份：法人、高管", "企业占股：40%", "91310000MA1FL0XX1A", "有限责任公司", "张三")));
        ImageView license = info.findViewById(R.id.img_business_license);
        // A BitmapDrawable shows that the licence picture was actually loaded into the view.
        assertTrue(license.getDrawable() instanceof BitmapDrawable);
        info.findViewById(R.id.rel_switch_company).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = (ListView) popup.getContentView();
        // performItemClick needs a row view, so one is built from the popup's adapter for position
        // 1; the two 1s that follow are the position and the id.
        choices.performItemClick(choices.getAdapter().getView(1, null, choices), 1, 1);
        Host.run(800);
        assertTrue(Host.texts(info).toString(), Host.texts(info).containsAll(asList(
                "示例贸易有限公司", "所属身份：有限合伙", "企业占股：50%", "91310000MA1FL0XX2B", "王五")));
        // Company 2 has no licence image: the first company's is not left on screen.
        assertEquals(null, license.getDrawable());
        Host.show(info);

        // The group list of the second company was opened earlier, so its first group row exists
        // and can be tapped.
        RecyclerView groups = row(companies, 1).findViewById(R.id.equity_sturct_recycleview);
        row(groups, 0).performClick();
        Activity composition = Host.next(3000);
        Host.run(800);
        assertTrue(Host.texts(composition).toString(), Host.texts(composition).containsAll(asList(
                "示例贸易有限公司", "有限合伙(50%)", "张三", "占股50%")));
        ((EditText) composition.findViewById(R.id.edit_search)).setText("李");
        composition.findViewById(R.id.img_search).performClick();
        Host.run(800);
        assertTrue(Host.texts(composition).toString(), Host.texts(composition).contains("暂无数据"));
        Host.show(composition);
    }

    /** Job 8: the mine tab's audit row (and the web page's toExamine) opens the review; an application its details. */
    @Test
    public void agentReview() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.run(300);
        // The main screen's WebView exposes an object under the name "android". Calling its
        // toExamine with company 1 must start the review screen with that company id.
        Object bridge = shadowOf((WebView) main.findViewById(R.id.webview)).getJavascriptInterface("android");
        Host.call(bridge, "toExamine", 1);
        Intent fromWeb = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgentReviewActivity.class.getName(), fromWeb.getComponent().getClassName());
        assertEquals(1, fromWeb.getIntExtra("companyId", 0));
        // The same review screen is then opened the usual way, from the mine tab's audit row.
        main.findViewById(com.pelbenor.syzs.company.R.id.ll_mine).performClick();
        Host.run(800);
        main.findViewById(R.id.rel_audit_notice).performClick();
        Activity review = Host.next(3000);
        Host.run(800);
        // All five status tabs and the first pending application, with its operator, type and
        // registration number on separate lines, must be shown.
        assertTrue(Host.texts(review).toString(), Host.texts(review).containsAll(asList(
                "待初审", "等待终审", "初审驳回", "终审驳回", "终审通过", "agent0001", "示例便利店",
                "经营者: 王五\n类型: 个体工商户\n注册号/信用代号: 92310000MA1K000001")));
        Host.show(review);

        // Row 0 of tab 0 is the first pending application, authentId 1, which the pass below
        // changes on the backend.
        row(list(review, 0), 0).performClick();
        Activity details = Host.next(3000);
        Host.run(800);
        assertTrue(Host.texts(details).toString(), Host.texts(details).containsAll(asList(
                "agent0001", "待初审", "示例便利店", "王五", "个体工商户", "92310000MA1K000001", "6222020000000001", "示例银行上海分行")));
        Host.show(details);
        // The ID photo is the picture that the stub serves (stubs/backend/files/photo.png), downloaded and shown.
        ImageView front = details.findViewById(R.id.mine_card_front_iv);
        // The first pixel must carry the stub picture's colour, which proves the downloaded file
        // is displayed and not a placeholder.
        assertEquals(0xFF9B59B6, ((BitmapDrawable) front.getDrawable()).getBitmap().getPixel(0, 0));
        front.performClick();
        Activity photos = Host.next(3000);
        assertEquals(PhotoScanActivity.class, photos.getClass());
        // Tapping the front ID photo opens the viewer on the third of four photos.
        assertEquals("3/4", Host.text(photos, com.pelbenor.project_base.R.id.tv_currentNum));
        // Opened with no photos at all, the screen still opens.
        assertEquals(PhotoScanActivity.class, Host.launch(PhotoScanActivity.class).getClass());

        // The pass button opens a dialog titled 审核通过, and its confirm button sends the review.
        details.findViewById(R.id.delegate_info_pasee_btn).performClick();
        Host.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("审核通过", ((TextView) dialog.findViewById(R.id.edit_dialog_title)).getText().toString());
        dialog.findViewById(R.id.choosepage_sure).performClick();
        Host.run(800);
        assertEquals("已通过审核", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
        // After the pass, the details screen finishes and the backend stores auditStatus 3 for
        // application 1.
        assertEquals(3, backend.stub().find("franchiseeAuthents", "authentId", "1").get("auditStatus").getAsInt());
    }

    /** The lists page by ten and end at the last page; a status without applications this month shows the empty view. */
    @Test
    public void reviewListsPageAndShowEmpty() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        // Launches the review screen directly with companyId 1, without the main screen.
        Activity review = Host.launch(new Intent(RuntimeEnvironment.getApplication(), AgentReviewActivity.class)
                .putExtra("companyId", 1));
        Host.run(800);
        RecyclerView pending = list(review, 0);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) pending.getAdapter();
        // The first page holds 10 rows, a full page, so paging continues.
        assertEquals(10, rows.getData().size());
        pending.scrollToPosition(rows.getItemCount() - 1);
        Host.run(800);
        // 12 pending applications of this month are stored; agentReview may have passed one already.
        assertTrue(String.valueOf(rows.getData().size()), rows.getData().size() == 11 || rows.getData().size() == 12);
        // Item count equal to data size means no load-more view is left after the last page.
        assertEquals(rows.getData().size(), rows.getItemCount());
        ViewPager pager = review.findViewById(R.id.delegate_check_viewpage);
        // The fourth tab has no applications this month. Selecting it and running first makes its
        // fragment's view exist before list reads it.
        pager.setCurrentItem(3);
        Host.run(800);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list(review, 3).getAdapter()).getData().size());
        assertTrue(Host.texts(review).toString(), Host.texts(review).contains("暂无数据"));
    }

    /** A rejection needs its reason; it stores the state and reason; a reviewed application can't be reviewed again. */
    @Test
    public void rejectionNeedsReasonAndIsStored() throws Exception {
        Host.loginAs(backend, "zhangsan01", 2);
        // Application 18 of company 2 is opened in state 1 with the extras the details screen
        // reads.
        Activity details = Host.launch(new Intent(RuntimeEnvironment.getApplication(), AgentReviewDetailsActivity.class)
                .putExtra("AuthentState", 1).putExtra("AuthentId", 18).putExtra("companyId", 2));
        Host.run(800);
        // A second screen on the same application is opened before any review, so it still offers
        // the pass button after the first screen rejects it.
        Activity again = Host.launch(new Intent(RuntimeEnvironment.getApplication(), AgentReviewDetailsActivity.class)
                .putExtra("AuthentState", 1).putExtra("AuthentId", 18).putExtra("companyId", 2));
        Host.run(800);
        details.findViewById(R.id.delegate_info_reject_btn).performClick();
        Host.run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason only shows a toast; the backend status stays 1.
        dialog.findViewById(R.id.choosepage_sure).performClick();
        Host.run(300);
        assertEquals("请输入拒绝说明", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.stub().find("franchiseeAuthents", "authentId", "18").get("auditStatus").getAsInt());
        ((EditText) dialog.findViewById(R.id.edit_dialog_message)).setText("门店照片与地址不符");
        dialog.findViewById(R.id.choosepage_sure).performClick();
        Host.run(800);
        assertEquals("已拒绝审核", ShadowToast.getTextOfLatestToast());
        JsonObject stored = backend.stub().find("franchiseeAuthents", "authentId", "18");
        // A rejection with a reason stores auditStatus 2 and keeps the reason as
        // firstInstanceRemarks.
        assertEquals(2, stored.get("auditStatus").getAsInt());
        assertEquals("门店照片与地址不符", stored.get("firstInstanceRemarks").getAsString());

        // The stale second screen tries a pass. The backend refuses it as already reviewed, and
        // the status stays 2.
        again.findViewById(R.id.delegate_info_pasee_btn).performClick();
        Host.run(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.choosepage_sure).performClick();
        Host.run(800);
        assertEquals("该申请已审核", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.stub().find("franchiseeAuthents", "authentId", "18").get("auditStatus").getAsInt());
    }

    private static View row(RecyclerView list, int position) {
        // findViewByPosition returns only rows that are currently laid out and null otherwise, so
        // callers pass positions on screen.
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The list of the review screen's tab at the index. */
    private static RecyclerView list(Activity review, int tab) {
        ViewPager pager = review.findViewById(R.id.delegate_check_viewpage);
        // The fragment's view has to exist already, or getView returns null, so callers select and
        // run a tab before reading its list.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.delegate_check_recycleview);
    }
}
