/*
 * Test helpers that run the app under Robolectric against the stub backend. startBackend and
 * loginAs prepare the server and a stored login. run, next and settle advance the main looper in
 * real time, so answers from background threads are handled, and launch turns the intents the app
 * sends into running activities. The rest taps, pulls, calls bridges and prints or saves what a
 * screen shows. All methods are static and share only the main looper and the application's
 * started-activity queue.
 */
package com.pelbenor.syzs.company.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelbenor.base.BaseApplication;
import com.pelbenor.project_base.bean.LoginRes;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.stub.backend.StubBackend;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would under Robolectric: the stub backend on this machine, the app pointed at it, activities
 * started from the intents that the app itself sends, and what a screen shows.
 */
public final class Host {

    /**
     * Only static helpers; never instantiated.
     */
    private Host() {
    }

    /** Starts the stub backend on its stored data and points the app's Retrofit at it (see {@link Backend}). */
    public static StubBackend startBackend() throws IOException {
        // start() returns the base URL, which goes into the system property company.baseUrl for
        // the app to build its requests on.
        StubBackend backend = new StubBackend("stubs/backend/data.json");
        System.setProperty("company.baseUrl", backend.start());
        return backend;
    }

    /**
     * Logs the stored account in with the backend on the given company and saves that login in the app's session, as a
     * finished login would.
     */
    public static LoginRes loginAs(Backend rule, String userAccount, int companyId) {
        StubBackend backend = rule.stub();
        LoginRes res = new LoginRes();
        res.setUserAccount(userAccount);
        res.setToken(backend.openSession(userAccount, companyId));
        res.setPhoneNumber(backend.find("users", "userAccount", userAccount).get("phoneNumber").getAsString());
        LoginRes.companyListBean company = new LoginRes.companyListBean();
        company.setCompanyId(companyId);
        // The company is looked up with its id as a string, the type the stub's find takes.
        company.setCompanyName(backend.find("companies", "companyId", String.valueOf(companyId)).get("companyName").getAsString());
        res.setCompanyList(java.util.Collections.singletonList(company));
        LoginSession.saveLogin(res);
        // The company is set after the login is saved, so the session holds both as after a real
        // company choice.
        LoginSession.setCompany(company);
        return res;
    }

    /** Waits until the app's requests have been answered and their answers handled on the main looper. */
    public static void settle() {
        // Takes the dispatcher of the OkHttp client behind the app's Retrofit, which counts the
        // requests in flight.
        Dispatcher calls = ((OkHttpClient) BaseApplication.getBaseComponent().retrofit().callFactory()).dispatcher();
        // quiet counts consecutive checks with no running call and drops to 0 whenever one runs,
        // so the loop ends after 5 quiet checks of about 60 ms each, at least about 300 ms in all;
        // queued calls that are not yet running are not counted.
        for (int quiet = 0; quiet < 5; quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0) {
            run(60);
        }
    }

    /**
     * A rule that settles the app after each test, so that no answer of a test reaches the main looper of the next
     * one: {@code @Rule public final TestRule settled = Host.settled();}. It also stops the timers that are still
     * running (a code countdown ticks for a minute), so that none lays out a screen while the next test sets up.
     */
    public static TestRule settled() {
        return new ExternalResource() {
            @Override
            protected void after() {
                // Settles first, so pending answers are handled before the schedulers are stopped.
                settle();
                // Restarting RxJava's schedulers cancels the timers still running, such as a code
                // countdown, so none outlives the test.
                Schedulers.shutdown();
                Schedulers.start();
            }
        };
    }

    /** Lets the main looper run, and the background threads post to it, for about the given time. */
    public static void run(long millis) {
        // Sleeps in real time rather than advancing a clock, because the answers come from real
        // background threads.
        long end = System.currentTimeMillis() + millis;
        // Each pass runs what the main looper holds, then sleeps 20 ms so other threads can post;
        // a time of 0 still makes one pass.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        // A last idle handles what arrived during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits up to the given time for the app to start an activity, and creates, starts and resumes it from that intent.
     * Returns null when none is started.
     */
    public static Activity next(long millis) {
        // Polls every 20 ms; the first started intent found is launched at once, and any further
        // intents stay queued for the next call.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return launch(intent);
            }
            sleep(20);
        } while (System.currentTimeMillis() < end);
        // Null after the time runs out with no intent started.
        return null;
    }

    /** A click that an earlier test left undrained keeps ButterKnife's clicks off until its looper runs: turn them on. */
    public static void enableClicks() throws Exception {
        // Sets the static enabled flag of ButterKnife's debouncing listener by reflection.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /** Launches the activity from a plain intent for its class, as the app's callers without extras start it. */
    public static Activity launch(Class<? extends Activity> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            // The intent must name its component explicitly; a class name that cannot be loaded is
            // rethrown as IllegalStateException.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() creates, starts and resumes the activity; the idle runs what it posted while
            // doing so.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain support FragmentActivity with the fragment added, as an activity of the app would add it. */
    public static FragmentActivity addFragment(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its view exists when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The resource the image view's drawable was made from. */
    public static int icon(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Calls a method of a page's JavaScript bridge as the page's script would. */
    public static Object call(Object bridge, String name, Object... args) throws Exception {
        // Matches by name only: the first declared method with that name is called, overloads are
        // not told apart, and inherited methods are not searched.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                Object result = m.invoke(bridge, args);
                // The short run lets the tasks the bridge method posted reach the main looper
                // before the caller checks.
                run(50);
                return result;
            }
        }
        // No declared method has that name.
        throw new NoSuchMethodException(name);
    }

    /** Pulls the refresh layout down from its top, as a finger would, and lets the refresh finish. */
    public static void pull(View layout) {
        // The gesture starts 10 px below the layout's top at its middle, moves 10 steps of 60 px
        // each 10 ms apart, and lifts at 120 ms, 610 px down, where the last move ended.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + 600, 0));
        // The drawing lets the pull's animations run; the run after it lets the refresh's request
        // be answered.
        drawFrames(layout.getRootView());
        run(1000);
    }

    /**
     * Draws the window frame by frame for half a second, with each frame's drawing time as the window's own traversal
     * would set it (Robolectric's does not draw), so that the views' animations run to their end.
     */
    private static void drawFrames(View root) {
        // Needs a laid-out root, since a bitmap of zero width or height cannot be created.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        for (int i = 0; i < 10; i++) {
            // Each frame gets the current uptime as its drawing time, which the views' animations
            // read as the time of the frame.
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(canvas);
            // Advances the looper clock 50 ms per frame; 10 frames make half a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The texts (or hints of empty fields) of the shown text views, top to bottom. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts (or hints of empty fields) of the shown text views under the view, top to bottom. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not shown is skipped together with all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // An empty field falls back to its hint; if both are empty it adds nothing.
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are visited in order, depth first, which gives the top-to-bottom order
                // of a plain layout.
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png (Robolectric's native graphics) and returns the file. */
    public static File screenshot(Activity activity, String name) throws IOException {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    /** Draws the view (a window's decor view) into target/screens/NAME.png and returns the file. */
    public static File screenshot(View root, String name) throws IOException {
        // Width and height are at least 1, so a view not yet laid out still gives a 1×1 picture
        // instead of failing.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; a second picture with the same name
        // overwrites the first.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Prints which screen shows, its texts and where its screenshot is. */
    public static void show(Activity activity) throws IOException {
        // Named after the simple class name, so later pictures of the same screen replace earlier
        // ones.
        String name = activity.getClass().getSimpleName();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + screenshot(activity, name).getPath());
    }

    /** Prints a dialog's texts and saves its picture under target/screens/NAME.png, as show does for a screen. */
    public static void show(Dialog dialog, String name) throws IOException {
        View root = dialog.getWindow().getDecorView();
        System.out.println("Dialog: " + dialog.getClass().getName() + " " + texts(root));
        // Saves the picture under the given name; the file is not returned.
        screenshot(root, name);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored; callers keep looping until their time runs out.
            Thread.currentThread().interrupt();
        }
    }
}
