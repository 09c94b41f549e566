/*
 * Base of the account-job tests. It holds the stub backend shared by a test class and a per-test
 * rule that lets pending work settle, and it has helpers that act as a user would. They open
 * routes, type into fields, tap, read the toast a tap brings, read the code the stub sent and look
 * up the stub's records. Taps wait for the requests they start to be answered, so assertions that
 * come after a tap see the backend's reply.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.pelbenor.syzs.company.host.Backend;
import com.pelbenor.syzs.company.host.Host;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** What the account-job tests share: the stub backend of the class, and a person's taps, typing and reading. */
public abstract class AuthJobs {

    @ClassRule
    public static final Backend backend = new Backend();

    @Rule
    public final TestRule settled = Host.settled();

    /** Opens an ARouter route as the app's callers do and returns the screen it starts. */
    protected static Activity route(String path, String phoneNumber) {
        // A null phone number is still put as an extra; Host.next then returns the activity the
        // route started.
        ARouter.getInstance().build(path).withString("phoneNumber", phoneNumber).navigation();
        return Host.next(3000);
    }

    protected static void type(TextView field, String text) {
        // Focus moves first because screens run checks when a field loses focus, and a person
        // types only into the focused field.
        field.requestFocus();
        field.setText(text);
    }

    /** Taps an enabled view and lets the requests it sends (and those their answers send) come back. */
    protected static void tap(View view) {
        // performClick would run the listener even on a disabled view, so this assertion keeps a
        // test from doing what a person could not.
        assertTrue("enabled: " + view, view.isEnabled());
        view.performClick();
        Host.settle();
    }

    /** Taps and returns the toast it leads to (null when none). */
    protected static String toastOf(View view) {
        // Clears earlier toasts so a stale one is never reported; the result is null when the tap
        // showed none.
        ShadowToast.reset();
        tap(view);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the stub "sent" to the phone, read as a person reads the SMS. */
    protected static String sms(String phone) {
        // The stub keeps one entry per phone, and null means no code was ever requested for it.
        JsonObject sms = backend.stub().find("smsCodes", "phoneNumber", phone);
        return sms == null ? null : sms.get("code").getAsString();
    }

    protected static JsonObject user(String account) {
        // Null when the stub has no such account, which the registration test uses to show no
        // account was made.
        return backend.stub().find("users", "userAccount", account);
    }

    protected static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static Intent startedActivity() {
        // peek leaves the intent in the queue, unlike getNextStartedActivity, so later checks
        // still see it; null when nothing was started.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
