/*
 * Checks what the app does when its stored login is no longer known to the server, first from the
 * phone-verify screen and then from the main screen's mine tab. Each case logs in against the stub
 * backend and then deletes that token from the stub's "sessions" array, so the next request the
 * app sends carries a token the server no longer knows. The test then expects the confirm dialog,
 * a cleared login session and, after the dialog's button is tapped, the login screen.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.project_base.ui.dialog.ConfirmDialog;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 7, session expired: the server no longer knows the token; the screen says so, logs out and goes to login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthSessionExpiredTest extends AuthJobs {

    @Test
    public void expiredLoginLeadsToLoginScreen() throws Exception {
        String token = Host.loginAs(backend, "zhangsan01", 1).getToken();
        // Removing the session record is what makes the stored token unknown; the app's own
        // session still holds it.
        backend.stub().array("sessions").remove(backend.stub().find("sessions", "token", token));
        VerifyPhoneActivity screen = (VerifyPhoneActivity) route("/auth/verifyPhone", "13800138000");
        type(screen.authCodeEt, "123456");
        tap(screen.authBtnNext);
        Dialog dialog = dialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        // Prints the dialog's texts and saves its picture as LoginExpiredDialog.png, which is not
        // asserted.
        Host.show(dialog, "LoginExpiredDialog");
        assertEquals("登录失效", ((TextView) dialog.findViewById(com.pelbenor.project_base.R.id.title_tv)).getText().toString());
        assertEquals("登录失效，请重新登录", ((TextView) dialog.findViewById(com.pelbenor.project_base.R.id.content_tv)).getText().toString());
        // The session is already cleared while the dialog still shows, before the user taps
        // anything.
        assertNull(LoginSession.getLoginRes());
        assertNull(LoginSession.getCompany());
        tap(dialog.findViewById(com.pelbenor.project_base.R.id.positive_tv));
        assertTrue(!dialog.isShowing());
        // Host.next waits up to 3 s for the activity the tap starts and launches it.
        assertEquals(LoginActivity.class, Host.next(3000).getClass());

        // The same from a fragment: the main screen's "mine" tab asks for the user's data.
        token = Host.loginAs(backend, "zhangsan01", 1).getToken();
        Activity main = Host.launch(MainActivity.class);
        // The session is removed only after the main screen is up, so the unknown token is met by
        // the request the mine tab sends.
        backend.stub().array("sessions").remove(backend.stub().find("sessions", "token", token));
        tap(main.findViewById(com.pelbenor.syzs.company.R.id.ll_mine));
        dialog = dialog();
        assertTrue(dialog instanceof ConfirmDialog && dialog.isShowing());
        assertEquals("登录失效", ((TextView) dialog.findViewById(com.pelbenor.project_base.R.id.title_tv)).getText().toString());
        assertNull(LoginSession.getLoginRes());
        tap(dialog.findViewById(com.pelbenor.project_base.R.id.positive_tv));
        assertEquals(LoginActivity.class, Host.next(3000).getClass());
    }
}
