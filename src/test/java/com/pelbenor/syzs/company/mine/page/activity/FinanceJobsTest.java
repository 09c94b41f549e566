/*
 * Drives the finance screens under Robolectric against a shared stub backend and checks what they
 * show against values recomputed from the stub's own ledger. entries filters that ledger by
 * company 1, payment kind, project and time range, and sum and count turn the result into expected
 * totals and row counts. mode, pick and scrollToEnd change a screen's time filter or page through
 * its list, then wait with Host.run before anything is read. Period bounds come from MineDateUtils
 * and the current clock, so the expected values move with the day the test runs.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelbenor.base.utils.NumberUtils;
import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.host.Backend;
import com.pelbenor.syzs.company.host.Host;
import com.pelbenor.syzs.company.mine.utils.MineDateUtils;
import com.pelbenor.syzs.company.mine.view.MineLegendView;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The finance jobs: home (HomeFragment), company standing, company structure, and projects with their bill, agent
 * statistics and intro, each run from its start against the stub backend. The fragments that no activity adds are
 * added to a plain support FragmentActivity, as an activity would add them. Expected sums are taken from the ledger
 * the stub stored (its dates are days before today, so "this month" depends on the day the test runs).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinanceJobsTest {

    @ClassRule
    public static final Backend backend = new Backend();

    @Rule
    public final TestRule settled = Host.settled();

    @Test
    public void homeShowsTodaysFiguresAndLeadsToDetailsAndCompanySwitch() throws Exception {
        // The saved login is edited and saved again before the fragment exists, so the home page
        // loads with two companies in the session.
        LoginRes login = Host.loginAs(backend, "zhangsan01", 1);
        LoginRes.companyListBean second = new LoginRes.companyListBean();
        second.setCompanyId(2);
        second.setCompanyName("示例贸易有限公司");
        login.setCompanyList(Arrays.asList(login.getCompanyList().get(0), second));
        LoginSession.saveLogin(login);
        FragmentActivity home = Host.addFragment(new HomeFragment());
        Host.run(1500);
        Host.show(home);
        List<String> texts = Host.texts(home);
        assertTrue(texts.containsAll(Arrays.asList("示例科技有限公司", "512559.95", "¥1500.75", "¥450.00",
                "智慧园区", "¥1200.5", "连锁门店", "¥300.25", "冷链物流", "¥0.0")));
        // The labels are whole percents of the income, cut down rather than rounded. 1200.5 /
        // 1500.75 is 79.99%, which shows as 79%, and 300.25 / 1500.75 is 20.007%, which shows as
        // 20%.
        assertEquals(Arrays.asList("79%", "20%", "0%"), pieLabels(home));
        ViewGroup legend = home.findViewById(R.id.mine_legend_layout);
        // Neighbouring legend rows must get different colours.
        assertNotEquals(((MineLegendView) legend.getChildAt(0)).getLeftDrawable().getColor().getDefaultColor(),
                ((MineLegendView) legend.getChildAt(1)).getLeftDrawable().getColor().getDefaultColor());

        ((XTabLayout) home.findViewById(R.id.mine_tabLayout)).getTabAt(1).select();
        // The expense tab holds one slice, the whole ¥450.
        assertEquals(Arrays.asList("100%"), pieLabels(home));
        assertTrue(Host.texts(home).containsAll(Arrays.asList("支出", "¥450.0")));

        home.findViewById(R.id.view_detail_tv).performClick();
        // Each tap starts one activity, and Host.next(3000) hands it back.
        assertEquals(CompanyStandingActivity.class, Host.next(3000).getClass());
        home.findViewById(R.id.company_change_btn).performClick();
        assertEquals(SelectCompanyActivity.class, Host.next(3000).getClass());
    }

    @Test
    public void standingLoadsTotalsChartsAndEntriesForEachPeriodAndTab() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        Activity standing = Host.launch(CompanyStandingActivity.class);
        Host.run(1500);
        Date now = new Date();
        // The month start of today, so the expected totals change with the date of the run.
        long monthStart = MineDateUtils.getMonthStart(now);
        assertTotals(standing, "本月", monthStart, now.getTime());
        // The first page holds at most 20 rows, so a month with fewer entries shows fewer rows.
        assertEquals(Math.min(20, count(1, 0, monthStart, now.getTime())), rows(standing, R.id.company_standing_recycleview));
        assertTrue(standing.findViewById(R.id.projects_detail_chart).isShown());

        // One month back, used by both the last-month mode and the picked month.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        mode(standing, R.id.time_packer_view, 1);
        // Last month and a picked month keep the same title prefix as this month; only the bounds
        // change.
        assertTotals(standing, "本月", MineDateUtils.getMonthStart(last.getTime()), MineDateUtils.getMonthEnd(last.getTime()));
        mode(standing, R.id.time_packer_view, 2);
        assertTotals(standing, "今年", MineDateUtils.getYearStart(now), now.getTime());
        mode(standing, R.id.time_packer_view, 3);
        assertTotals(standing, "近一年", MineDateUtils.getRecentYearStartMillis(now), now.getTime());
        // Index 5 opens the month chooser, and the confirmed date picks last month.
        pick(standing, R.id.time_packer_view, 5, last);
        assertTotals(standing, "本月", MineDateUtils.getMonthStart(last.getTime()), MineDateUtils.getMonthEnd(last.getTime()));
        // Index 6 picks a whole year, taken from the date one month back.
        pick(standing, R.id.time_packer_view, 6, last);
        assertTotals(standing, "年", MineDateUtils.getYearStart(last.getTime()), MineDateUtils.getYearEnd(last.getTime()));
        mode(standing, R.id.time_packer_view, 4);
        // All time runs from 0 to now.
        assertTotals(standing, "总", 0, now.getTime());

        ((XTabLayout) standing.findViewById(R.id.mine_tabLayout)).getTabAt(1).select();
        Host.run(1500);
        assertTrue(Host.texts(standing).containsAll(Arrays.asList("支出账单明细", "- ¥450.00", "园区设备采购")));
        // The list counts every expense entry of company 1, because mode 4 still spans all time
        // after the tab switch.
        assertEquals(count(2, 0, 0, now.getTime()), rows(standing, R.id.company_standing_recycleview));
        ((ViewGroup) standing.findViewById(R.id.segment_tab)).getChildAt(1).performClick();
        BarChart bars = standing.findViewById(R.id.mouths_chart);
        assertTrue(bars.isShown());
        // In all-time mode there is one bar per month, from the oldest ledger entry up to this
        // month.
        assertEquals(monthsSinceFirstEntry(), bars.getData().getDataSets().get(0).getEntryCount());
        Host.run(300);
        Host.show(standing);
    }

    @Test
    public void structureShowsBusinessInfoAndFoldingEquityGroups() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        Activity structure = Host.launch(CompanyStuctureActivity.class);
        Host.run(1500);
        Host.show(structure);
        assertTrue(Host.texts(structure).containsAll(Arrays.asList("公司结构", "业务信息", "股权结构",
                "91310000MA1FL0XX1A", "示例科技有限公司", "有限责任公司", "张三")));

        ((XTabLayout) structure.findViewById(R.id.company_stucture_tab)).getTabAt(1).select();
        Host.run(500);
        List<String> texts = Host.texts(structure);
        assertTrue(texts.containsAll(Arrays.asList("法人(35%)", "高管(15%)", "有限合伙(20%)", "战略投资人(15%)")));
        assertFalse(texts.contains("李四"));
        RecyclerView groups = structure.findViewById(R.id.equity_struct_recycle);
        View expand = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.equity_expansion_btn);
        expand.performClick();
        Host.run(300);
        assertTrue(Host.texts(structure).containsAll(Arrays.asList("收起", "李四", "10%", "5%")));
        expand.performClick();
        Host.run(300);
        assertFalse(Host.texts(structure).contains("李四"));
    }

    @Test
    public void projectsLeadToBillAgentRankingReviewAndIntro() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        FragmentActivity projects = Host.addFragment(new ProjectsFragment());
        Host.run(1500);
        assertTrue(Host.texts(projects).containsAll(Arrays.asList("智慧园区", "连锁门店", "冷链物流")));
        tapRow(projects, R.id.projects_xrecycleview, 0);
        Activity bill = Host.next(3000);
        Host.run(1500);
        assertTrue(Host.texts(bill).contains("智慧园区账单"));
        mode(bill, R.id.mine_timeSortView, 4);
        Host.show(bill);
        assertTrue(Host.texts(bill).containsAll(Arrays.asList("¥25460.90", "¥10250.00", "项目回款", "+ ¥1200.5", "- ¥450")));
        assertEquals(20, rows(bill, R.id.mine_recycle_view));

        bill.findViewById(R.id.count_delegate_item).performClick();
        Activity ranking = Host.next(3000);
        Host.run(1500);
        Host.show(ranking);
        RecyclerView first = ((ViewGroup) ranking.findViewById(R.id.delegate_viewpage)).getChildAt(0).findViewById(R.id.delegate_count_recycleview);
        assertEquals("华东一店", text(first, 0, R.id.store_name_tv));
        assertEquals("9800", text(first, 0, R.id.mine_new_franchisee_count_tv));
        assertTrue(first.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delegate_count_ranking_iv).isShown());
        assertEquals("4", text(first, 3, R.id.delegate_count_ranking_tv));
        assertFalse(first.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.delegate_count_ranking_iv).isShown());
        ((XTabLayout) ranking.findViewById(R.id.delegate_tab)).getTabAt(1).select();
        Host.run(1500);
        assertTrue(Host.texts(ranking).contains("订单数量: 52"));

        bill.findViewById(R.id.check_delegate_item).performClick();
        Activity review = Host.next(3000);
        Host.run(800);
        assertEquals(AgentReviewActivity.class, review.getClass());
        assertTrue(Host.texts(review).toString(), Host.texts(review).contains("agent0001"));

        Activity intro = Host.launch(ProjectIntroActivity.class);
        Host.run(1500);
        Host.show(intro);
        assertTrue(Host.texts(intro).containsAll(Arrays.asList("智慧园区", "园区物业与能源管理的一体化平台。")));
    }

    @Test
    public void periodsAndPagesOfStandingBillAndRanking() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        Activity standing = Host.launch(CompanyStandingActivity.class);
        Host.run(1500);
        ((ViewGroup) standing.findViewById(R.id.segment_tab)).getChildAt(1).performClick();
        BarChart bars = standing.findViewById(R.id.mouths_chart);
        // In the default this-month mode there is one bar per day so far; on the 17th there are
        // 17.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), bars.getData().getDataSets().get(0).getEntryCount());
        // A tapped day's balloon is as wide as the amount that it shows.
        Entry day = bars.getData().getDataSets().get(0).getEntryForIndex(0);
        bars.highlightValues(new Highlight[]{new Highlight(day.getX(), day.getY(), 0)});
        // Drawing onto an offscreen 480 × 320 bitmap makes the chart draw the marker for the
        // highlighted value, which sizes the balloon.
        bars.draw(new Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)));
        // mMarker is reached by reflection, and its first child is taken as the balloon's text.
        TextView balloon = (TextView) ((ViewGroup) ReflectionHelpers.getField(bars, "mMarker")).getChildAt(0);
        assertTrue(balloon.getWidth() >= balloon.getPaint().measureText(balloon.getText().toString()));
        mode(standing, R.id.time_packer_view, 4);
        long now = System.currentTimeMillis();
        assertEquals(20, rows(standing, R.id.company_standing_recycleview));
        // Three scrolls load up to three more pages of 20 rows each. This matches only while
        // company 1 has at most 20 + 60 = 80 income entries.
        assertEquals(count(1, 0, 0, now), scrollToEnd(standing, R.id.company_standing_recycleview));
        assertTrue(Host.texts(standing).contains("没有更多数据"));
        // Once the list holds every entry, scrolling again adds no rows.
        assertEquals(count(1, 0, 0, now), scrollToEnd(standing, R.id.company_standing_recycleview));

        // The bill page is opened directly, with the project id and name it reads from its intent.
        Activity bill = Host.launch(new Intent(RuntimeEnvironment.getApplication(), ProjectBillActivity.class)
                .putExtra("ProjectId", 1).putExtra("PROJECTNAME", "智慧园区"));
        Host.run(1500);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        pick(bill, R.id.mine_timeSortView, 6, lastYear);
        long from = MineDateUtils.getYearStart(lastYear.getTime()), to = MineDateUtils.getYearEnd(lastYear.getTime());
        // The expected income and expense of project 1 for last year, each formatted to two
        // decimals by the app's own NumberUtils.
        assertTrue(Host.texts(bill).containsAll(Arrays.asList("¥" + NumberUtils.formatDecimal(sum(1, 1, from, to), 2),
                "¥" + NumberUtils.formatDecimal(sum(2, 1, from, to), 2))));
        mode(bill, R.id.mine_timeSortView, 4);
        // The all-time bill lists income and expense of project 1 together.
        assertEquals(count(1, 1, 0, now) + count(2, 1, 0, now), scrollToEnd(bill, R.id.mine_recycle_view));

        bill.findViewById(R.id.count_delegate_item).performClick();
        Activity ranking = Host.next(3000);
        Host.run(1500);
        RecyclerView sales = ((ViewGroup) ranking.findViewById(R.id.delegate_viewpage)).getChildAt(0).findViewById(R.id.delegate_count_recycleview);
        mode(ranking, R.id.mine_timeSortView, 4);
        // All-time stores are ranked by amount, with the top one at 22848.5.
        assertEquals(Arrays.asList("城北加盟店", "老街门店", "华东二店"), Arrays.asList(text(sales, 0, R.id.store_name_tv),
                text(sales, 1, R.id.store_name_tv), text(sales, 2, R.id.store_name_tv)));
        assertEquals("22848.5", text(sales, 0, R.id.mine_new_franchisee_count_tv));
        assertEquals(10, sales.getAdapter().getItemCount());
    }

    @Test
    public void companyWithoutEntriesShowsEmptyViews() throws Exception {
        Host.loginAs(backend, "zhangsan01", 2);
        FragmentActivity home = Host.addFragment(new HomeFragment());
        Host.run(1500);
        assertTrue(Host.texts(home).containsAll(Arrays.asList("示例贸易有限公司", "¥0.00", "跨境贸易", "¥0.0")));
        // With no income, the pie holds a 0% slice and one unlabelled entry.
        assertEquals(Arrays.asList("0%", ""), pieLabels(home));

        Activity standing = Host.launch(CompanyStandingActivity.class);
        Host.run(1500);
        assertTrue(standing.findViewById(R.id.mine_piechart_nodata_view).isShown());
        // The no-data view replaces the pie when the company has no entries.
        assertFalse(standing.findViewById(R.id.projects_detail_chart).isShown());
        ((ViewGroup) standing.findViewById(R.id.segment_tab)).getChildAt(1).performClick();
        assertTrue(standing.findViewById(R.id.mine_barchart_nodata_view).isShown());
        assertEquals(0, rows(standing, R.id.company_standing_recycleview));
        Host.run(300);
        Host.show(standing);

        FragmentActivity projects = Host.addFragment(new ProjectsFragment());
        Host.run(1500);
        tapRow(projects, R.id.projects_xrecycleview, 0);
        Activity bill = Host.next(3000);
        Host.run(1500);
        assertTrue(Host.texts(bill).containsAll(Arrays.asList("跨境贸易账单", "¥0.00")));
        assertEquals(0, rows(bill, R.id.mine_recycle_view));
        bill.findViewById(R.id.count_delegate_item).performClick();
        Activity ranking = Host.next(3000);
        Host.run(1500);
        assertTrue(Host.texts(ranking).contains("暂无数据"));
    }

    @Test
    public void refusalsReachTheUser() throws Exception {
        // The session switches to company 2 through setCompany, with no new login, and this user
        // may not view that company.
        Host.loginAs(backend, "lisi000002", 1);
        LoginRes.companyListBean other = new LoginRes.companyListBean();
        other.setCompanyId(2);
        other.setCompanyName("示例贸易有限公司");
        LoginSession.setCompany(other);
        FragmentActivity refused = Host.addFragment(new HomeFragment());
        Host.run(1500);
        assertTrue(ShadowToast.showedToast("无权查看该公司"));
        // The refusal toast is followed by a generic one, which is the latest.
        assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        // With no home data, switching to the expense tab leaves the chart as it is.
        ((XTabLayout) refused.findViewById(R.id.mine_tabLayout)).getTabAt(1).select();

        Host.loginAs(backend, "zhangsan01", 2);
        // The intro request for company 2 ends in the project-missing toast.
        Host.launch(ProjectIntroActivity.class);
        Host.run(1500);
        assertEquals("项目不存在", ShadowToast.getTextOfLatestToast());

        LoginRes ended = LoginSession.getLoginRes();
        ended.setToken("ended");
        // With the saved token replaced, the projects request is refused. The re-login message is
        // read from the latest dialog's decor view.
        LoginSession.saveLogin(ended);
        Host.addFragment(new ProjectsFragment());
        Host.run(1500);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录失效，请重新登录"));
    }

    // ---- what the tests share ----

    /** Taps the TimeSortView button of the mode (its order: 本月, 上月, 今年, 近一年, 全部, 选择月, 选择年). */
    private static void mode(Activity screen, int timeSortView, int index) {
        ((ViewGroup) screen.findViewById(timeSortView)).getChildAt(index).performClick();
        // Every mode change waits 1500 ms, so totals, charts and the list have reloaded before
        // they are read.
        Host.run(1500);
    }

    /** Taps a custom mode and picks the day in its date dialog. */
    private static void pick(Activity screen, int timeSortView, int index, Calendar day) {
        ((ViewGroup) screen.findViewById(timeSortView)).getChildAt(index).performClick();
        // The custom modes open a DatePickerDialog, and the latest dialog is taken to be it.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so no adjustment is needed.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(1500);
    }

    private static void assertTotals(Activity standing, String title, long from, long to) {
        List<String> texts = Host.texts(standing);
        // The titles pair the period word with the income and expense labels, and the amounts are
        // sums from the stub's ledger.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(title + "收入", title + "支出",
                money(sum(1, from, to)), money(sum(2, from, to)))));
    }

    private static String money(double amount) {
        // Locale.US fixes the decimal point, so 1500.75 prints as ¥1500.75 whatever the default
        // locale.
        return String.format(Locale.US, "¥%.2f", amount);
    }

    /** The stored ledger entries of company 1 of the kind (1 income, 2 expense), of the project unless 0, in [from, to]. */
    private static List<JsonObject> entries(int kind, int project, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend.stub().array("ledger")) {
            JsonObject entry = e.getAsJsonObject();
            long time = entry.get("addTime").getAsLong();
            // Both bounds are inclusive, and project 0 matches any project.
            if (entry.get("companyId").getAsInt() == 1 && entry.get("paymentType").getAsInt() == kind && time >= from && time <= to
                    && (project == 0 || entry.get("projectId").getAsInt() == project)) {
                out.add(entry);
            }
        }
        return out;
    }

    private static double sum(int kind, long from, long to) {
        return sum(kind, 0, from, to);
    }

    private static double sum(int kind, int project, long from, long to) {
        long cents = 0;
        for (JsonObject e : entries(kind, project, from, to)) {
            // Summing in whole cents keeps binary fractions from adding up. For example, 1200.5
            // and 300.25 give 120050 + 30025 = 150075 cents, which is 1500.75.
            cents += Math.round(e.get("amount").getAsDouble() * 100);
        }
        return cents / 100.0;
    }

    private static int count(int kind, int project, long from, long to) {
        return entries(kind, project, from, to).size();
    }

    private static int monthsSinceFirstEntry() {
        long first = Long.MAX_VALUE;
        for (JsonElement e : backend.stub().array("ledger")) {
            first = Math.min(first, e.getAsJsonObject().get("addTime").getAsLong());
        }
        Calendar a = Calendar.getInstance(), b = Calendar.getInstance();
        a.setTimeInMillis(first);
        // The month count is inclusive. From March of one year to February of the next, with
        // months zero-based, it is 1 × 12 + 1 − 2 + 1 = 12.
        return (b.get(Calendar.YEAR) - a.get(Calendar.YEAR)) * 12 + b.get(Calendar.MONTH) - a.get(Calendar.MONTH) + 1;
    }

    private static List<String> pieLabels(Activity home) {
        // Reads the home pie's single data set in entry order.
        PieDataSet set = ((PieChart) home.findViewById(R.id.mine_home_pie_chart)).getData().getDataSet();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
        }
        return labels;
    }

    private static int rows(Activity screen, int list) {
        // Counts the adapter's data, not getItemCount, which in a BaseQuickAdapter can include the
        // load-more row.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(list)).getAdapter()).getData().size();
    }

    /** Scrolls the list to its end (which asks for the next page while there is one) and returns its row count. */
    private static int scrollToEnd(Activity screen, int list) {
        // Three rounds, each aimed at the current last row, because every page that loads adds
        // rows. A list with nothing left to load stays as it is.
        for (int i = 0; i < 3; i++) {
            RecyclerView view = screen.findViewById(list);
            view.scrollToPosition(view.getAdapter().getItemCount() - 1);
            Host.run(800);
        }
        return rows(screen, list);
    }

    private static void tapRow(Activity screen, int list, int position) {
        RecyclerView view = screen.findViewById(list);
        // The row must already be laid out, or findViewHolderForAdapterPosition gives null.
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(RecyclerView list, int position, int id) {
        // Reads a text view inside the row at a laid-out adapter position.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
