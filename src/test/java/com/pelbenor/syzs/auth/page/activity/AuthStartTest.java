/*
 * Drives the splash screen against the stub backend's "appVersions" data. A stored login leads
 * straight to the main screen. A newer version record added to the stub makes the splash show the
 * update dialog. The optional kind can be backed out of, on to login, while the forced kind stays,
 * starts the download service and reports its progress in the dialog. The optional record is
 * removed before the forced one is added, so each launch sees exactly one newer version.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelbenor.base.service.ApkDownInstallService;
import com.pelbenor.project_base.R;
import com.pelbenor.project_base.ui.dialog.UpdateDialog;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1, the start: the splash checks the version, offers a newer one, downloads it, or goes on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthStartTest extends AuthJobs {

    /**
     * Starts the splash from the launcher intent; setup() creates, starts and resumes it, as the
     * system would on an app start.
     */
    private static Activity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
    }

    /** A newer version than the stored one, with the stored one's download (the stub's APK file). */
    private static JsonObject newVersion(int updateType) {
        // The copy keeps the stored entry's download fields unchanged; only id, version number,
        // update type and text differ, so the splash finds a version above the stored one.
        JsonObject v = backend.stub().array("appVersions").get(0).getAsJsonObject().deepCopy();
        v.addProperty("id", 2);
        v.addProperty("versionNumber", "1.1.0");
        v.addProperty("updateType", updateType);
        v.addProperty("updateExplain", "新增功能");
        // The record stays in the stub for the rest of the class unless it is removed, as the
        // first test case does.
        backend.stub().array("appVersions").add(v);
        return v;
    }

    @Test
    public void storedLoginGoesToMainScreen() throws Exception {
        // The login is saved before the launch, so the splash finds it and skips the login screen.
        Host.loginAs(backend, "zhangsan01", 1);
        launch();
        Activity screen = Host.next(5000);
        assertEquals(MainActivity.class, screen.getClass());
    }

    @Test
    public void newerVersionOffersUpdateAndDownloadsIt() throws Exception {
        // An optional update: cancelling it goes on to the login screen.
        JsonObject optional = newVersion(1);
        launch();
        // Gives the version request time to be answered and the dialog to be shown.
        Host.run(500);
        Dialog dialog = dialog();
        assertTrue(dialog instanceof UpdateDialog);
        assertEquals("V1.1.0", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        dialog.onBackPressed();
        assertEquals(LoginActivity.class, Host.next(1000).getClass());
        // Without this the next launch would see two newer versions, the optional one among them.
        backend.stub().array("appVersions").remove(optional);

        // A forced one stays; its download button fetches the APK from the stub and the progress reaches the dialog.
        newVersion(2);
        Activity splash = launch();
        Host.run(3000);
        dialog = dialog();
        assertTrue(dialog instanceof UpdateDialog && dialog.isShowing());
        dialog.onBackPressed();
        // Back on the forced dialog (update type 2) leaves it showing, and the splash stays open
        // behind it.
        assertTrue("forced", dialog.isShowing());
        Host.show(dialog, "UpdateDialogForced");
        assertTrue(!splash.isFinishing());
        // The permissions are granted before the tap, so the download goes ahead without asking
        // for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        tap(dialog.findViewById(R.id.progress));
        // Robolectric records the started service instead of running it, so the test reads its
        // intent and runs it itself.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ApkDownInstallService.class.getName(), service.getComponent().getClassName());
        // Creates the service and delivers the intent with flags 0 and start id 1, as the system's
        // first start would.
        Robolectric.buildService(ApkDownInstallService.class, service).create().startCommand(0, 1);
        Host.run(2000);
        // "100/100" shows that the whole download was reported back to the dialog.
        assertEquals("100/100", ((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString());
        Host.show(dialog, "UpdateDialogDownloaded");
        // Once the download has finished, the dialog is no longer showing.
        assertFalse(dialog.isShowing());
    }
}
