/*
 * Runs the app's start as a test: the splash is built from the launcher intent, its version check
 * is answered by the class's stub backend, and with no login stored it hands over to the login
 * screen. Both screens are printed and saved as pictures on the way.
 */
package com.pelbenor.syzs.company;

import android.app.Activity;
import android.content.Intent;

import com.pelbenor.syzs.auth.page.activity.LoginActivity;
import com.pelbenor.syzs.auth.page.activity.WelcomeActivity;
import com.pelbenor.syzs.company.host.Backend;
import com.pelbenor.syzs.company.host.Host;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/**
 * The start: the launcher intent opens the splash, which checks the version with the backend and, with nobody logged
 * in, goes on to the login screen. Run alone it is the app's start command (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * One stub backend serves all tests of the class; it is started before the first and stopped
     * after the last.
     */
    @ClassRule
    public static final Backend backend = new Backend();

    /**
     * Settles the app after each test, so no late answer reaches a later test's main looper.
     */
    @Rule
    public final TestRule settled = Host.settled();

    @Test
    public void startEndsOnLoginScreen() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        Host.show(splash);
        // Waits up to 10 s, which covers the version request and the splash's own delay before it
        // starts the next screen.
        Activity screen = Host.next(10000);
        Host.show(screen);
        assertEquals(LoginActivity.class, screen.getClass());
    }
}
