/*
 * Robolectric tests of logging in with account and password against the stub backend. A good login
 * creates a session bound to the account's first company, opens MainActivity and remembers the
 * account for the next login screen. Bad input is refused in a fixed order, first on the screen
 * and then by the stub. A weak password brings a dialog whose two buttons lead either on to the
 * main screen or to changing the password.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.app.Activity;
import android.app.Dialog;

import com.pelbenor.base.utils.SpUtils;
import com.pelbenor.project_base.session.LoginSession;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 2, login with account and password: the checks, the stub's refusals, the first company, the weak-password dialog. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthLoginTest extends AuthJobs {

    private static LoginActivity loginScreen() {
        return (LoginActivity) route("/auth/login", null);
    }

    /**
     * Types both fields, taps login and returns the toast it shows.
     */
    private static String login(LoginActivity screen, String account, String password) {
        type(screen.authAccountEt, account);
        type(screen.authPasswordEt, password);
        return toastOf(screen.authLoginBtn);
    }

    private static String nextScreen() {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // start only.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginChoosesFirstCompanyAndOpensMainScreen() throws Exception {
        LoginActivity screen = loginScreen();
        type(screen.authAccountEt, "zhangsan01");
        type(screen.authPasswordEt, "abc12345");
        Host.show(screen);
        tap(screen.authLoginBtn);
        Activity main = Host.next(3000);
        assertEquals(MainActivity.class, main.getClass());
        String token = LoginSession.getToken();
        // The stub's session for the saved token names company 1, the first of the account's
        // companies.
        assertEquals(1, backend.stub().find("sessions", "token", token).get("companyId").getAsInt());
        assertEquals("示例科技有限公司", LoginSession.getCompany().getCompanyName());
        // The account is saved under login_key in SpUtils, and that is where the next login
        // screen's prefilled account comes from.
        assertEquals("zhangsan01", SpUtils.getInstance().getString("login_key"));
        // The next login screen offers the remembered account.
        assertEquals("zhangsan01", loginScreen().authAccountEt.getText().toString());
    }

    @Test
    public void loginChecksAndRefusals() {
        LoginActivity screen = loginScreen();
        type(screen.authAccountEt, "");
        type(screen.authPasswordEt, "abc12345");
        // An empty account disables the button, and tapping would fail tap's enabled check. The
        // next line therefore uses spaces, which enable the button but still count as empty.
        assertFalse(screen.authLoginBtn.isEnabled());
        assertEquals(text(R.string.auth_Login_account_null), login(screen, "   ", "abc12345"));
        // Five-character account and password values are refused as too short, so six is the
        // minimum for both.
        assertEquals(text(R.string.auth_Login_account_min_six), login(screen, "zhang", "abc12345"));
        assertEquals(text(R.string.auth_login_pass), login(screen, "zhangsan01", "   "));
        assertEquals(text(R.string.auth_login_pass_mix_six), login(screen, "zhangsan01", "abc12"));
        // Well-formed values are then judged by the stub, first an unknown account and then a
        // wrong password.
        assertEquals("账号不存在", login(screen, "wangwu0003", "abc12345"));
        assertEquals("密码错误", login(screen, "zhangsan01", "abc123456"));
        // No refusal leaves a saved login result or starts a screen.
        assertNull(LoginSession.getLoginRes());
        assertNull(startedActivity());
    }

    @Test
    public void weakPasswordAsksToChangeIt() throws Exception {
        LoginActivity screen = loginScreen();
        // Cancel keeps the password and chooses the first company.
        login(screen, "lisi000002", "123456");
        Dialog dialog = dialog();
        Host.show(dialog, "LoginSecureDialog");
        tap(dialog.findViewById(R.id.dialog_cancel_btn));
        assertFalse(dialog.isShowing());
        // Cancel still leads on to MainActivity with the first company chosen.
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals(1, LoginSession.getCompany().getCompanyId());
        // Confirm leads to changing the password for the account's phone.
        login(screen, "lisi000002", "123456");
        // The dialog is looked up again because the second login shows a new one.
        tap(dialog().findViewById(R.id.dialog_confim_btn));
        ModifyPsdActivity modify = (ModifyPsdActivity) Host.next(3000);
        // The change-password screen opens with the account's phone already filled in.
        assertEquals("13800138000", modify.mMobileEt.getText().toString());
    }
}
