package com.pelbenor.syzs.company.mine.page.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelbenor.stub.backend.StubBackend;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.R;
import com.pelbenor.syzs.company.host.Host;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/** What the mine-tab job tests share: the stub backend, a login on the main screen's mine tab, and reading screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class MineJobs {

    static StubBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Host.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A click that an earlier test left undrained keeps ButterKnife's clicks off until its looper runs: turn them on. */
    @Before
    public void enableClicks() throws Exception {
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** Logs in and opens the main screen on its mine tab, its profile loaded. */
    static MainActivity mineTab(String account, int companyId) {
        Host.loginAs(backend, account, companyId);
        ARouter.getInstance().build("/app/main").navigation();
        MainActivity main = (MainActivity) Host.next(5000);
        main.findViewById(R.id.ll_mine).performClick();
        Host.run(1000);
        return main;
    }

    /** Taps the view and returns the screen it opens. */
    static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        return Host.next(5000);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next activity started, as an intent (not launched). */
    static Intent started() {
        Host.run(100);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Calls a method of a page's JavaScript bridge as the page's script would. */
    static Object call(Object bridge, String name, Object... args) throws Exception {
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                Object result = m.invoke(bridge, args);
                Host.run(50);
                return result;
            }
        }
        throw new NoSuchMethodException(name);
    }
}
