/*
 * Drives the mine module's income page, sponsor bonus and its records, the old mine fragment, the
 * user info fragment and the account web fragment under Robolectric. Each test first picks a user
 * and company in the shared stub backend with Host.loginAs, then opens the screen through Host.
 * The helpers follow each launch or tap with Host.run before any view is read, and they read
 * values back by view id, from BaseQuickAdapter data and from the pie chart legend. Any test that
 * changes stub data puts it back in a finally block, because the backend outlives the test.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.google.gson.JsonObject;
import com.pelbenor.syzs.company.host.Backend;
import com.pelbenor.syzs.company.host.Host;
import com.pelbenor.syzs.company.mine.R;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.pelbenor.syzs.company.host.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Mine income, sponsor bonus with its records, the older mine page with its user info, and the account web page, each
 * run from its start against the stub backend as zhangsan01 of company 1 (13 bonus entries, share-out balance 150000).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BonusJobsTest {

    /**
     * This is a class rule, so one stub backend serves every test here. A test that changes its
     * data has to restore it, as userInfoPieWithoutShareholdersOrRemainder does.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Rule
    public final TestRule settled = Host.settled();

    @Test
    public void mineIncomeShowsTotalsAndFirstPage() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        Activity screen = launch(MineIncomeActivity.class);
        Host.show(screen);
        assertEquals("¥15150", text(screen, R.id.mine_invest_amount_tv));
        assertEquals("¥8730", text(screen, R.id.mine_income_amount_tv));
        // Only the first page has loaded: 10 rows of the 13 entries. The other 3 arrive through
        // load-more, as the next test shows.
        assertEquals(10, adapter(screen, R.id.mine_income_recycle).getData().size());
        List<String> texts = Host.texts(screen);
        assertTrue(texts.toString(), texts.contains("+ ¥1320") && texts.contains("智慧园区项目（第13期）"));
    }

    @Test
    public void incomePagesRefreshAndEmptyList() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        Activity screen = launch(MineIncomeActivity.class);
        BaseQuickAdapter<?, ?> rows = adapter(screen, R.id.mine_income_recycle);
        // The first scroll to the end loads page 2, which brings 10 + 3 = 13 rows.
        scrollToEnd(screen, R.id.mine_income_recycle);
        assertEquals(13, rows.getData().size());
        // A second scroll asks for nothing more, because the last page came back short.
        scrollToEnd(screen, R.id.mine_income_recycle);
        assertEquals("the last page ends load-more", 13, rows.getData().size());
        ((RecyclerView) screen.findViewById(R.id.mine_income_recycle)).scrollToPosition(0);
        // The looper is idled so the scroll is laid out before the pull reaches the refresh
        // layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Host.pull(screen.findViewById(R.id.mine_refresh_layout));
        assertEquals("a refresh starts again from page 1", 10, rows.getData().size());

        // Company 2 has no income, so the total reads ¥0 and the list stays empty. The new company
        // takes effect on the next launch.
        Host.loginAs(backend, "zhangsan01", 2);
        Activity empty = launch(MineIncomeActivity.class);
        assertEquals("¥0", text(empty, R.id.mine_invest_amount_tv));
        assertEquals(0, adapter(empty, R.id.mine_income_recycle).getData().size());
    }

    @Test
    public void sponsorBonusSharesOutAndRecordsShowIt() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        Activity screen = launch(SponsorBonusActivity.class);
        assertEquals("示例科技有限公司", text(screen, R.id.bonus_company_name_tv));
        // The balance is read here rather than assumed to be 150000, because the stub is shared by
        // all the tests in this class. The check below is therefore relative: a start of 150000
        // less 5000 gives 145000.
        double before = balance(screen);
        ((EditText) screen.findViewById(R.id.bouns_money_ed)).setText("5000");
        click(screen, R.id.bouns_btn);
        assertEquals("分红成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 5000, balance(screen), 0.001);
        Host.show(screen);

        // tv_right opens the records page, and Host.next(5000) hands back the activity that the
        // tap starts.
        click(screen, R.id.tv_right);
        Activity records = Host.next(5000);
        Host.run(1000);
        Host.show(records);
        assertEquals(BonusRecordsActivity.class, records.getClass());
        assertEquals("示例科技有限公司", text(records, R.id.company_name_tv));
        RecyclerView list = records.findViewById(R.id.bonus_records_recycleview);
        // Newest first: the 5000 just shared out heads the list as pending, above the stub's three
        // earlier records.
        String[][] expected = {{"待审核", "¥5000"}, {"待审核", "¥20000"}, {"审核拒绝", "¥80000"}, {"审核通过", "¥30000"}};
        // One colour per state: pending is blue, refused is gray and approved is red. Each is
        // compared with the resolved colour of that row's state text.
        int[] colours = {R.color.mine_color_text_blue_0, R.color.mine_color_text_blue_0, R.color.mine_color_text_gray_6,
                R.color.mine_color_text_red_ff};
        for (int i = 0; i < expected.length; i++) {
            // findViewHolderForAdapterPosition gives null for a row that isn't laid out, so all
            // four rows must fit on the screen.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            TextView state = row.findViewById(R.id.title_tv);
            assertEquals(expected[i][0], state.getText().toString());
            assertEquals(records.getColor(colours[i]), state.getCurrentTextColor());
            assertEquals(expected[i][1], ((TextView) row.findViewById(R.id.bonus_money_tv)).getText().toString());
        }
    }

    @Test
    public void shareOutRefusesNothingZeroAndMoreThanBalance() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        Activity screen = launch(SponsorBonusActivity.class);
        double balance = balance(screen);
        // The number of stored share-out requests is taken now and compared at the end, which
        // shows that none of the refused inputs reached the stub.
        int stored = backend.stub().array("shareOutRequests").size();
        // click resets ShadowToast before it taps, so a null latest toast means this tap showed
        // none.
        click(screen, R.id.bouns_btn);
        assertNull("an empty amount sends nothing and says nothing", ShadowToast.getTextOfLatestToast());
        EditText amount = screen.findViewById(R.id.bouns_money_ed);
        amount.setText(".");
        click(screen, R.id.bouns_btn);
        assertNull("a lone point is no amount either", ShadowToast.getTextOfLatestToast());
        amount.setText("0");
        click(screen, R.id.bouns_btn);
        assertEquals("分红金额须大于0", ShadowToast.getTextOfLatestToast());
        // One yuan more than the balance, cut to whole yuan: a balance of 150000.0 gives "150001".
        amount.setText(String.valueOf((long) balance + 1));
        click(screen, R.id.bouns_btn);
        assertEquals("分红金额超出可分红余额", ShadowToast.getTextOfLatestToast());
        // A fraction that stays within the balance breaks only the whole-yuan rule.
        amount.setText("99.5");
        click(screen, R.id.bouns_btn);
        assertEquals("分红金额须为整数元", ShadowToast.getTextOfLatestToast());
        assertEquals(stored, backend.stub().array("shareOutRequests").size());
        assertEquals(balance, balance(screen), 0.001);
    }

    @Test
    public void oldMinePageShowsUserInfoAndOpensItsRows() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        // The old mine page is a fragment, so Host.addFragment hosts it in a plain activity.
        FragmentActivity host = addFragment(new MineFragment());
        Host.show(host);
        assertEquals("zhangsan01", text(host, R.id.account_content_tv));
        assertEquals("所属身份：法人、高管", text(host, R.id.mine_account_iden_tv));
        assertEquals("示例科技有限公司", text(host, R.id.mine_company_name_tv));
        // The income here is the plain string of a double, with no ¥ sign and no fixed decimals.
        assertEquals("23880.0", text(host, R.id.mine_income_tv));
        // The legend keeps the stored order of the shareholders, and their shares sum to 35 + 5 +
        // 10 + 20 + 15 = 85%.
        assertEquals("[法人 35.00%, 高管 5.00%, 高管 10.00%, 有限合伙 20.00%, 战略投资人 15.00%]", legend(host).toString());
        PieChart pie = host.findViewById(R.id.mine_percent_chartview);
        // That is five shareholder slices plus one for the remaining 100 − 85 = 15%.
        assertEquals("a gray slice holds the 15% no shareholder has", 6, pie.getData().getDataSet().getEntryCount());

        // started consumes one recorded intent per tap, so each check sees the start caused by its
        // own tap.
        assertEquals(MineIncomeActivity.class.getName(), started(host, R.id.mine_income_iv).getComponent().getClassName());
        assertEquals(MineIncomeActivity.class.getName(), started(host, R.id.mine_income_view).getComponent().getClassName());
        assertEquals(CompanyStuctureActivity.class.getName(), started(host, R.id.mine_company_structure_tv).getComponent().getClassName());
        Intent settings = started(host, R.id.mine_setting_tv);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Settings receives the logged-in phone number as the PhoneNumber extra.
        assertEquals("13800138000", settings.getStringExtra("PhoneNumber"));
        assertEquals(NotificationsActivity.class.getName(), started(host, R.id.notice_iv).getComponent().getClassName());
    }

    @Test
    public void userInfoPieWithoutShareholdersOrRemainder() throws Exception {
        Host.loginAs(backend, "zhangsan01", 2);
        FragmentActivity full = addFragment(new MineUserInfoFragment());
        assertEquals("所属身份：有限合伙", text(full, R.id.mine_account_iden_tv));
        assertEquals("shares summing to 1 leave no gray slice", 2,
                ((PieChart) full.findViewById(R.id.mine_percent_chartview)).getData().getDataSet().getEntryCount());

        // Company 2's shareholders are removed from the shared stub so the page can be shown with
        // none. The finally block restores them for the tests that follow.
        JsonObject shareholders = backend.stub().data.getAsJsonObject("companyShareholders");
        com.google.gson.JsonElement saved = shareholders.remove("2");
        try {
            FragmentActivity none = addFragment(new MineUserInfoFragment());
            // With no shareholders, the identity line is only its prefix, the legend is empty and
            // the pie holds a single entry.
            assertEquals("所属身份：", text(none, R.id.mine_account_iden_tv));
            assertEquals(0, legend(none).size());
            assertEquals(1, ((PieChart) none.findViewById(R.id.mine_percent_chartview)).getData().getDataSet().getEntryCount());
        } finally {
            shareholders.add("2", saved);
        }
    }

    @Test
    public void accountFragmentLoadsItsWebPage() throws Exception {
        // No loginAs here; the assertions depend only on the address loaded and on the web
        // settings.
        FragmentActivity host = addFragment(new AccountFragment());
        Host.show(host);
        WebView web = host.findViewById(R.id.webview);
        assertEquals("http://203.0.113.10:1180/compony/index.html#/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
    }

    private static Activity launch(Class<? extends Activity> type) {
        // Every launch in this class runs for 1000 ms before the test reads the screen, so its
        // first load has had time to finish.
        Activity activity = Host.launch(type);
        Host.run(1000);
        return activity;
    }

    private static FragmentActivity addFragment(Fragment fragment) {
        FragmentActivity host = Host.addFragment(fragment);
        Host.run(1000);
        return host;
    }

    private static double balance(Activity screen) {
        // The leading currency sign is dropped, so "¥150000" parses as 150000.0.
        return Double.parseDouble(text(screen, R.id.bonus_company_balance_content_tv).substring(1));
    }

    private static void click(Activity activity, int id) {
        // Reset before the tap, so getTextOfLatestToast later sees only what this tap showed, or
        // null.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        Host.run(800);
    }

    private static Intent started(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Host.run(300);
        // getNextStartedActivity removes the intent it returns, so calls made one after another
        // see starts in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity activity, int id) {
        // The cast assumes every list read here is backed by a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    private static List<String> legend(Activity activity) {
        List<String> labels = new ArrayList<>();
        // The labels are read in the order the chart laid them out in its legend.
        for (LegendEntry entry : ((PieChart) activity.findViewById(R.id.mine_percent_chartview)).getLegend().getEntries()) {
            labels.add(entry.label);
        }
        return labels;
    }

    /** Scrolls the list to its last row, as a user's fling would, and lets the next page arrive. */
    private static void scrollToEnd(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Aims at the last adapter position and idles the looper so the scroll is laid out.
        // Host.run then gives the next page time to arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Host.run(1000);
    }
}
