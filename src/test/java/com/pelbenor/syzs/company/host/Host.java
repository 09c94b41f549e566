package com.pelbenor.syzs.company.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.stub.backend.StubBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would under Robolectric: the stub backend on this machine, the app pointed at it, activities
 * started from the intents that the app itself sends, and what a screen shows.
 */
public final class Host {

    private Host() {
    }

    /** Starts the stub backend on its stored data and points the app's Retrofit at it. */
    public static StubBackend startBackend() throws IOException {
        StubBackend backend = new StubBackend("stubs/backend/data.json");
        System.setProperty("company.baseUrl", backend.start());
        return backend;
    }

    /**
     * Logs the stored account in with the backend on the given company and saves that login in the app's session, as a
     * finished login would.
     */
    public static LoginRes loginAs(StubBackend backend, String userAccount, int companyId) {
        LoginRes res = new LoginRes();
        res.setUserAccount(userAccount);
        res.setToken(backend.openSession(userAccount, companyId));
        res.setPhoneNumber(backend.find("users", "userAccount", userAccount).get("phoneNumber").getAsString());
        LoginRes.companyListBean company = new LoginRes.companyListBean();
        company.setCompanyId(companyId);
        company.setCompanyName(backend.find("companies", "companyId", String.valueOf(companyId)).get("companyName").getAsString());
        res.setCompanyList(java.util.Collections.singletonList(company));
        LoginSession.saveLogin(res);
        LoginSession.setCompany(company);
        return res;
    }

    /** Lets the main looper run, and the background threads post to it, for about the given time. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits up to the given time for the app to start an activity, and creates, starts and resumes it from that intent.
     * Returns null when none is started.
     */
    public static Activity next(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return launch(intent);
            }
            sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts (or hints of empty fields) of the shown text views, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png (Robolectric's native graphics) and returns the file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Prints which screen shows, its texts and where its screenshot is. */
    public static void show(Activity activity) throws IOException {
        String name = activity.getClass().getSimpleName();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + screenshot(activity, name).getPath());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
