/*
 * Drives the main screen after a stored login. Each tab click is followed by a short looper run,
 * after which shown() finds the single visible fragment. Web tabs are checked by the URL their web
 * view last loaded, and tab highlighting by icon resource and text colour. The page's JavaScript
 * bridge is called by reflection to switch tabs, and three back presses walk from the web view's
 * history to the exit warning and then to finishing.
 */
package com.pelbenor.syzs.company;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.base.utils.ResUtils;
import com.pelbenor.syzs.company.host.Backend;
import com.pelbenor.syzs.company.host.Host;
import com.pelbenor.syzs.company.mine.page.activity.CompanyStructFragment;
import com.pelbenor.syzs.company.mine.page.activity.MineFragmentMine;
import com.pelbenor.syzs.company.mine.page.activity.WebViewFragment;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen after a login: its five tabs, the pages the mine tab and the web bridge open, and the back key. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * The home tab's URL; the other web tabs load paths appended to it.
     */
    private static final String WEB = "http://webapp.example/index.html#/";
    @ClassRule
    public static final Backend backend = new Backend();

    @Rule
    public final TestRule settled = Host.settled();

    /**
     * Runs before each test, so a click left pending by an earlier test cannot silence
     * ButterKnife's listeners here.
     */
    @Before
    public void enableClicks() throws Exception {
        Host.enableClicks();
    }

    @Test
    public void tabsSwitchPagesAndBackExitsOnSecondPress() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        // The route's intent is not run by Robolectric; Host.next picks it up and launches
        // MainActivity from it.
        ARouter.getInstance().build("/app/main").navigation();
        MainActivity main = (MainActivity) Host.next(5000);
        assertEquals(WEB, webUrl(shown(main)));
        assertTab(main, R.id.iv_home, R.mipmap.ic_home_select, R.id.tv_home);
        Host.show(main);

        click(main, R.id.ll_report);
        assertEquals(WEB + "views/FinancialReport/financial", webUrl(shown(main)));
        assertTab(main, R.id.iv_report, R.mipmap.ic_enterprise_financial_report_select, R.id.tv_report);
        // A text id of 0 skips the colour check; only the home icon is checked to have gone back
        // to its plain form.
        assertTab(main, R.id.iv_home, R.mipmap.ic_home, 0);
        click(main, R.id.ll_projects);
        assertEquals(WEB + "views/Project/index", webUrl(shown(main)));
        assertTab(main, R.id.iv_projects, R.mipmap.ic_projects_select, R.id.tv_projects);
        click(main, R.id.ll_company_struct);
        assertTrue(shown(main) instanceof CompanyStructFragment);
        assertTab(main, R.id.iv_struct, R.mipmap.ic_enterprise_structure_select, R.id.tv_struct);
        click(main, R.id.ll_mine);
        assertTrue(shown(main) instanceof MineFragmentMine);
        assertTab(main, R.id.iv_mine, R.mipmap.ic_mine_select, R.id.tv_mine);
        Host.run(500);

        // the mine tab's project row opens the projects tab on its path; its account row the home tab
        click(main, R.id.rel_project_overview);
        assertEquals("http://webapp.example/index.html#/views/Project/index", webUrl(shown(main)));
        assertTab(main, R.id.iv_projects, R.mipmap.ic_projects_select, R.id.tv_projects);
        // The mine tab is opened again because the previous row left the projects tab showing.
        click(main, R.id.ll_mine);
        click(main, R.id.rel_account_overview);
        assertEquals(WEB, webUrl(shown(main)));

        // the page's bridge: a path opens that tab on it, no path selects the tab
        Object bridge = shadowOf(webView(shown(main))).getJavascriptInterface("android");
        // The number picks the tab, counted in bar order from home at 0: here 1 opens the report
        // tab on the given path, year query included.
        Host.call(bridge, "handoverSelection", "/index.html#/views/FinancialReport/financial?year=2025", 1);
        Host.run(100);
        assertEquals("http://webapp.example/index.html#/views/FinancialReport/financial?year=2025", webUrl(shown(main)));
        // An empty path with 4 only selects the mine tab.
        Host.call(bridge, "handoverSelection", "", 4);
        Host.run(100);
        assertTrue(shown(main) instanceof MineFragmentMine);

        // back: first back in the web view's history, then a warning, then a second press exits
        click(main, R.id.ll_home);
        // Two history entries make the web view able to go back, so the first back press goes
        // there instead of to the activity.
        shadowOf(webView(shown(main))).pushEntryToHistory(WEB);
        shadowOf(webView(shown(main))).pushEntryToHistory(WEB + "views/Notice/index");
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView(shown(main))).getGoBackInvocations());
        // With nothing left to go back to in the web view, the second press only warns with a
        // toast.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.run(50);
        assertEquals("再次点击退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The third press follows the warning, so the activity finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    /**
     * Clicks the view and lets the looper run 50 ms, so the fragment switch is done before the
     * caller looks.
     */
    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        Host.run(50);
    }

    /**
     * Fails if more than one fragment is visible; returns null when none is.
     */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertEquals("one page at a time", null, shown);
                shown = f;
            }
        }
        return shown;
    }

    private static WebView webView(Fragment f) {
        // Casting to WebViewFragment fails with ClassCastException when the shown page is not a
        // web page.
        return ((WebViewFragment) f).getView().findViewById(R.id.webview);
    }

    private static String webUrl(Fragment f) {
        return shadowOf(webView(f)).getLastLoadedUrl();
    }

    private static void assertTab(MainActivity main, int icon, int iconRes, int text) {
        // The icon is compared by the resource its drawable was created from.
        assertEquals(iconRes, Host.icon(main, icon));
        if (text != 0) {
            assertEquals(ResUtils.getColor(R.color.app_main_tabbar_select_color_text), ((TextView) main.findViewById(text)).getCurrentTextColor());
        }
    }
}
