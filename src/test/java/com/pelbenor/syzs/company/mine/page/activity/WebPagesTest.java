/*
 * Both tests log in against the backend, open a web page of the app, and then reach that page's
 * WebView through its Robolectric shadow and the JavaScript object registered on it as "android".
 * Bridge methods are invoked by name through Host.call, with their arguments. Their effects are
 * read back from LoginSession, the latest toast, the next started activity and the shadow's goBack
 * count. Each test ends with logOut, which must land on LoginActivity and clear the stored login.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.project_base.base.WebViewActivity;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.syzs.auth.page.activity.LoginActivity;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.host.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static com.pelbenor.syzs.company.host.Host.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web pages: the main screen's WebViewFragment and WebViewActivity, loaded on their URLs with the "android" bridge. */
public class WebPagesTest extends MineJobs {

    @Test
    public void webTabBridgeGivesTokenOpensReviewShowsToastAndLogsOut() throws Exception {
        // The token from this login is what the home page's bridge must hand out later.
        String token = Host.loginAs(backend, "zhangsan01", 1).getToken();
        ARouter.getInstance().build("/app/main").navigation();
        // The route's activity is taken from Host.next and cast, so "/app/main" must resolve to
        // MainActivity.
        MainActivity main = (MainActivity) Host.next(5000);
        // The first fragment of the main screen is the one whose view holds R.id.webview.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        ShadowWebView web = shadowOf((WebView) home.getView().findViewById(R.id.webview));
        assertEquals("http://webapp.example/index.html#/", web.getLastLoadedUrl());
        assertTrue(((WebView) home.getView().findViewById(R.id.webview)).getSettings().getJavaScriptEnabled());
        Object bridge = web.getJavascriptInterface("android");

        assertEquals(token, call(bridge, "getToken"));
        call(bridge, "showToast", "已保存");
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // The default 0 in getIntExtra makes a missing companyId extra fail the check below.
        call(bridge, "toExamine", 1);
        Intent review = started();
        assertEquals(AgentReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(1, review.getIntExtra("companyId", 0));
        call(bridge, "changeState", 1);

        // After logOut the session is empty, so getToken through the same bridge must give null.
        call(bridge, "logOut");
        assertEquals(LoginActivity.class, Host.next(5000).getClass());
        assertNull(LoginSession.getLoginRes());
        assertNull(call(bridge, "getToken"));
    }

    @Test
    public void webActivityLoadsItsPageAndItsBridgeHoldsBackAndLogsOut() throws Exception {
        MainActivity main = mineTab("zhangsan01", 1);
        Activity page = open(main, R.id.rel_company_post);
        assertEquals(WebViewActivity.class, page.getClass());
        Host.show(page);
        assertTrue(Host.texts(page).contains("公司列表"));
        WebView webView = page.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(webView);
        // The page is reached from the mine tab's rel_company_post row, so it must load the
        // company-list URL.
        assertEquals("http://web.example/index.html#/views/CompanyList/index", web.getLastLoadedUrl());
        Object bridge = web.getJavascriptInterface("android");
        assertEquals(LoginSession.getToken(), call(bridge, "getToken"));

        // Two history entries let the web view go back, so back must be consumed (true) with
        // exactly one goBack instead of closing the page.
        web.pushEntryToHistory(web.getLastLoadedUrl());
        web.pushEntryToHistory("http://web.example/index.html#/views/CompanyList/detail?id=1");
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web.getGoBackInvocations());
        // History is filled again, so the next back press shows that state 1, not an empty
        // history, makes the page close.
        web.pushEntryToHistory("http://web.example/index.html#/views/CompanyList/detail?id=1");
        call(bridge, "changeState", 1);
        // Down and up are both sent as one full back press, so the check holds whichever of the
        // two the page acts on.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("state 1 holds the page: back leaves it", 1, web.getGoBackInvocations());
        assertTrue(page.isFinishing());

        call(bridge, "logOut");
        assertEquals(LoginActivity.class, Host.next(5000).getClass());
        assertNull(LoginSession.getLoginRes());
    }
}
