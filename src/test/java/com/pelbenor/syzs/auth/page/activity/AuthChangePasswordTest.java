/*
 * Robolectric tests of changing the password while logged in. Each test logs in on the stub
 * backend, opens the change-password screen for the account's phone, and drives it through the
 * AuthJobs helpers. One test changes the password and then logs in with the new one. The other
 * walks the screen's checks field by field, then the two server refusals, and checks that the
 * stored password never changes.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.view.View;

import com.pelbenor.base.utils.CryptoUtils;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 5, change password while logged in: SMS code, old and new password, the checks in order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthChangePasswordTest extends AuthJobs {

    /**
     * The phone number is passed as the route's extra, as the app's own callers do.
     */
    private static ModifyPsdActivity changeScreen() {
        Host.loginAs(backend, "zhangsan01", 1);
        return (ModifyPsdActivity) route("/auth/change_passord", "13800138000");
    }

    /**
     * Fills all four fields, taps finish and returns the toast, so each check in the refusal test
     * changes one value of an otherwise valid set.
     */
    private static String finish(ModifyPsdActivity screen, String code, String old, String password, String again) {
        type(screen.mAuthCodeEt, code);
        type(screen.authOldPasswordEt, old);
        type(screen.authNewPasswordEt, password);
        type(screen.mAgainPwdEt, again);
        return toastOf(screen.authBtnFinish);
    }

    @Test
    public void changedPasswordWorksAtNextLogin() throws Exception {
        ModifyPsdActivity screen = changeScreen();
        // Tapping the code field's button asks the stub to send a code, and the toast confirms the
        // request was accepted.
        assertEquals(text(R.string.auth_verification_code_get_success), toastOf(screen.mAuthCodeTv));
        String code = sms("13800138000");
        type(screen.mAuthCodeEt, code);
        type(screen.authOldPasswordEt, "abc12345");
        type(screen.authNewPasswordEt, "abc67890");
        type(screen.mAgainPwdEt, "abc67890");
        Host.show(screen);
        assertEquals("密码修改成功", finish(screen, code, "abc12345", "abc67890", "abc67890"));
        assertTrue(screen.isFinishing());
        // The stub stores the password in the form CryptoUtils.encrypt gives, so comparing
        // encrypted values shows the new password reached the backend.
        assertEquals(CryptoUtils.encrypt("abc67890"), user("zhangsan01").get("password").getAsString());

        // A fresh login with the new password has to reach MainActivity, which proves the change
        // is used from then on.
        LoginActivity login = (LoginActivity) route("/auth/login", null);
        type(login.authAccountEt, "zhangsan01");
        type(login.authPasswordEt, "abc67890");
        tap(login.authLoginBtn);
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void changeChecksAndRefusals() {
        ModifyPsdActivity screen = changeScreen();
        // Kept so the last assertion can show that no refusal below changed the stored password.
        String stored = user("zhangsan01").get("password").getAsString();
        // The new password is checked by the server as its field is left, the repeat here.
        type(screen.authNewPasswordEt, "123456");
        // Moving focus to the repeat field makes the new-password field lose focus, which starts
        // the server's strength check. Typing the new password again takes focus from the repeat
        // field, which runs the local equality check.
        type(screen.mAgainPwdEt, "1234567");
        type(screen.authNewPasswordEt, "123456");
        // Lets the strength check's answer arrive before the hint is read.
        Host.run(300);
        assertTrue(screen.passwordHasTv.isShown());
        assertEquals(text(R.string.auth_password_easy), screen.passwordHasTv.getText().toString());
        assertTrue(screen.passwordInequalityTv.isShown());

        // Checks run in screen order, and the first failing one gives the toast: missing code,
        // code under six characters, missing or too short old password, missing or too short new
        // password, then a repeat that differs.
        assertEquals(text(R.string.auth_login_code_null), finish(screen, "", "abc12345", "abc67890", "abc67890"));
        assertEquals(text(R.string.auth_login_code_min_six), finish(screen, "12345", "abc12345", "abc67890", "abc67890"));
        assertEquals(text(R.string.auth_mine_old_password_hint), finish(screen, "123456", "", "abc67890", "abc67890"));
        assertEquals(text(R.string.auth_input_old_password_length), finish(screen, "123456", "abc12", "abc67890", "abc67890"));
        assertEquals(text(R.string.auth_mine_new_password_hint), finish(screen, "123456", "abc12345", "", "abc67890"));
        assertEquals(text(R.string.auth_input_new_password_length), finish(screen, "123456", "abc12345", "abc67", "abc67890"));
        assertEquals("两次输入的密码不一致", finish(screen, "123456", "abc12345", "abc67890", "abc67891"));
        // A code has to be requested first, or the server has no code to compare against.
        tap(screen.mAuthCodeTv);
        String code = sms("13800138000");
        // Picks a six-digit code that differs from the one really sent, whatever that one is.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", finish(screen, wrong, "abc12345", "abc67890", "abc67890"));
        // With the right code, a wrong old password is still refused by the server.
        assertEquals("原密码错误", finish(screen, code, "abc99999", "abc67890", "abc67890"));
        // After a refusal the screen stays open for another try.
        assertFalse(screen.isFinishing());
        assertEquals(stored, user("zhangsan01").get("password").getAsString());
    }
}
