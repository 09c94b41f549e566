package com.pelbenor.syzs.auth.page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.pelbenor.base.BaseApplication;
import com.pelbenor.stub.backend.StubBackend;
import com.pelbenor.syzs.company.host.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertTrue;

/** What the account-job tests share: the stub backend of the class, and a person's taps, typing and reading. */
public abstract class AuthJobs {

    protected static StubBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Host.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Opens an ARouter route as the app's callers do and returns the screen it starts. */
    protected static Activity route(String path, String phoneNumber) {
        ARouter.getInstance().build(path).withString("phoneNumber", phoneNumber).navigation();
        return Host.next(3000);
    }

    protected static void type(TextView field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** Taps an enabled view and lets the requests it sends (and those their answers send) come back. */
    protected static void tap(View view) {
        assertTrue("enabled: " + view, view.isEnabled());
        view.performClick();
        Dispatcher calls = ((OkHttpClient) BaseApplication.getBaseComponent().retrofit().callFactory()).dispatcher();
        for (int quiet = 0; quiet < 5; quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0) {
            Host.run(60);
        }
    }

    /** Taps and returns the toast it leads to (null when none). */
    protected static String toastOf(View view) {
        ShadowToast.reset();
        tap(view);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the stub "sent" to the phone, read as a person reads the SMS. */
    protected static String sms(String phone) {
        JsonObject sms = backend.find("smsCodes", "phoneNumber", phone);
        return sms == null ? null : sms.get("code").getAsString();
    }

    protected static JsonObject user(String account) {
        return backend.find("users", "userAccount", account);
    }

    protected static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Prints a dialog's texts and saves its picture under target/screens/NAME.png, as Host.show does for a screen. */
    protected static void showDialog(Dialog dialog, String name) throws IOException {
        View root = dialog.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("Dialog: " + dialog.getClass().getName() + " " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, List<String> out) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static Intent startedActivity() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
