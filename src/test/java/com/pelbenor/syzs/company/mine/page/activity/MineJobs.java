/*
 * Sets up what the mine-tab tests share: one stub backend for the whole test class, a rule from
 * Host that applies to each test, and clicks enabled before every test. A test usually calls
 * mineTab first to log in and reach the tab. It then calls open to tap a row and get the screen it
 * brings up, or started to read the next started activity's intent without launching it. The
 * backend field is static, so data one test adds stays there for the later tests of the same
 * subclass unless that test removes it.
 */
package com.pelbenor.syzs.company.mine.page.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.host.Backend;
import com.pelbenor.syzs.company.host.Host;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/** What the mine-tab job tests share: the stub backend, a login on the main screen's mine tab, and opening screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class MineJobs {

    /**
     * A class rule, so a single backend instance serves every test of a subclass; mineTab hands it
     * to Host.loginAs.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    @Rule
    public final TestRule settled = Host.settled();

    /**
     * Runs before each test, so it comes ahead of any click made through mineTab or open.
     */
    @Before
    public void enableClicks() throws Exception {
        Host.enableClicks();
    }

    /** Logs in and opens the main screen on its mine tab, its profile loaded. */
    static MainActivity mineTab(String account, int companyId) {
        // The login has to come before navigation, so that the main screen, reached through the
        // ARouter path "/app/main", opens with a session.
        Host.loginAs(backend, account, companyId);
        ARouter.getInstance().build("/app/main").navigation();
        MainActivity main = (MainActivity) Host.next(5000);
        // Switching to the mine tab and running 1000 before returning gives the tab's profile
        // request time to be answered, so callers can read the profile views at once.
        main.findViewById(R.id.ll_mine).performClick();
        Host.run(1000);
        return main;
    }

    /** Taps the view and returns the screen it opens. */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        return Host.next(5000);
    }

    /** The next activity started, as an intent (not launched). */
    static Intent started() {
        // Running 100 first lets the click's start request reach the application.
        // getNextStartedActivity removes the intent it returns, so a second call gives the one
        // after it, or null when nothing started.
        Host.run(100);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
