/*
 * Walks the forgot-password flows through to a new login. The phone route lists the phone's
 * accounts and lets the user pick one, and the account route fills in that account's phone. The
 * single retrieve screen takes both. Each flow ends in resetAndLogin, which sets the new password,
 * checks the stub stored its encrypted form and logs in with it. The last test covers the
 * refusals: an unknown phone or account, a code that was never fetched, and the reset screen's own
 * field checks.
 */
package com.pelbenor.syzs.auth.page.activity.password;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelbenor.base.utils.CryptoUtils;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.auth.page.activity.AuthJobs;
import com.pelbenor.syzs.auth.page.activity.LoginActivity;
import com.pelbenor.syzs.auth.page.activity.ResetPasswordActivity;
import com.pelbenor.syzs.auth.page.activity.RetrieveActivity;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 4, forgot password: by phone (the accounts of the phone, one chosen), by account (its phone), and the single
 * screen of /auth/forget_password; each new password works at the next login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthForgetPasswordTest extends AuthJobs {

    /**
     * Enters the forgot screen as a user would, through the link on the login screen, and waits up
     * to 3 s for it.
     */
    private static ForgetPasswordActivity forgetScreen() {
        LoginActivity login = (LoginActivity) route("/auth/login", null);
        tap(login.findViewById(R.id.auth_forget_password_tv));
        return (ForgetPasswordActivity) Host.next(3000);
    }

    /**
     * The short run lets the tab's page attach its fragment; the fragment is then taken at the
     * tab's index, which assumes the fragment list follows tab order.
     */
    private static View tab(ForgetPasswordActivity screen, int position) {
        screen.tabLayout.getTabAt(position).select();
        Host.run(100);
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(position);
        return fragment.getView();
    }

    private static TextView field(View root, int id) {
        return (TextView) root.findViewById(id);
    }

    /** Sets the new password on the reset screen, then logs in with it and returns the screen that follows. */
    private static String resetAndLogin(String account, String password) {
        // The reset screen must be the next started activity; its account label must show the
        // chosen account before anything is typed.
        View reset = Host.next(3000).getWindow().getDecorView();
        assertEquals(account, field(reset, R.id.account_tv).getText().toString());
        type(field(reset, R.id.auth_password_et), password);
        type(field(reset, R.id.auth_password_re_et), password);
        tap(reset.findViewById(R.id.auth_btn_finish));
        // The stub stores the password in CryptoUtils' encrypted form, so equality shows the new
        // password reached the server.
        assertEquals(CryptoUtils.encrypt(password), user(account).get("password").getAsString());
        // After the reset the app starts the login screen; logging in there proves the new
        // password is accepted.
        View login = Host.next(3000).getWindow().getDecorView();
        type(field(login, R.id.auth_account_et), account);
        type(field(login, R.id.auth_password_et), password);
        tap(login.findViewById(R.id.auth_login_btn));
        // The started activity is not launched; only its class name is returned, which callers
        // compare with MainActivity.
        return startedActivity().getComponent().getClassName();
    }

    @Test
    public void byPhoneChoosingTheAccount() throws Exception {
        ForgetPasswordActivity screen = forgetScreen();
        View phoneTab = tab(screen, 0);
        type(field(phoneTab, R.id.phone_et), "13800138000");
        tap(phoneTab.findViewById(R.id.get_sms_tv));
        // The code is fetched only after get_sms_tv was tapped for the same phone, so it matches
        // what the app asked for.
        type(field(phoneTab, R.id.code_et), sms("13800138000"));
        Host.show(screen);
        tap(phoneTab.findViewById(R.id.next_btn));
        AccountChoseActivity chose = (AccountChoseActivity) Host.next(3000);
        RecyclerView list = chose.findViewById(R.id.recycler_account);
        // The stub holds two accounts for this phone; tapping the second row (index 1) chooses
        // lisi000002.
        assertEquals(2, list.getChildCount());
        tap(list.getChildAt(1));
        assertEquals(MainActivity.class.getName(), resetAndLogin("lisi000002", "lisi2024"));
    }

    @Test
    public void byAccountAndOnOneScreen() throws Exception {
        View accountTab = tab(forgetScreen(), 1);
        type(field(accountTab, R.id.auth_account_et), "zhangsan01");
        tap(accountTab.findViewById(R.id.get_sms_tv));
        // Asking for a code by account fills that account's phone into the phone field.
        assertEquals("13800138000", field(accountTab, R.id.phone_et).getText().toString());
        type(field(accountTab, R.id.code_et), sms("13800138000"));
        tap(accountTab.findViewById(R.id.next_btn));
        assertEquals(MainActivity.class.getName(), resetAndLogin("zhangsan01", "zhang2024"));

        RetrieveActivity retrieve = (RetrieveActivity) route("/auth/forget_password", null);
        View root = retrieve.getWindow().getDecorView();
        type(field(root, R.id.auth_account_et), "zhangsan01");
        // The phone is typed into the field with the id auth_register_phone_code_et, which this
        // screen uses for the phone.
        type(field(root, R.id.auth_register_phone_code_et), "13800138000");
        tap(root.findViewById(R.id.auth_register_code_btn));
        type(field(root, R.id.auth_code_et), sms("13800138000"));
        Host.show(retrieve);
        tap(root.findViewById(R.id.auth_btn_next));
        // A different password from the tab flow above, so the check at the store cannot pass on
        // the earlier value.
        assertEquals(MainActivity.class.getName(), resetAndLogin("zhangsan01", "zhang2025"));
    }

    @Test
    public void forgetChecksAndRefusals() {
        ForgetPasswordActivity screen = forgetScreen();
        View phoneTab = tab(screen, 0);
        // This phone has no account in the stub, so the next button shows the phone error instead
        // of moving on.
        type(field(phoneTab, R.id.phone_et), "13900139000");
        tap(phoneTab.findViewById(R.id.next_btn));
        assertTrue(phoneTab.findViewById(R.id.layout_phone_error).isShown());
        View accountTab = tab(screen, 1);
        // An unknown account shows the account error when a code is requested.
        type(field(accountTab, R.id.auth_account_et), "wangwu0003");
        tap(accountTab.findViewById(R.id.get_sms_tv));
        assertTrue(accountTab.findViewById(R.id.layout_account_error).isShown());
        type(field(accountTab, R.id.phone_et), "13800138000");
        type(field(accountTab, R.id.code_et), "000000");
        // A code typed without one having been fetched is refused locally with this toast.
        assertEquals("请先获取验证码", toastOf(accountTab.findViewById(R.id.next_btn)));

        // The reset screen: its own checks, the server's check of the new password, and a sign that is no code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("account", "zhangsan01").putExtra("sign", "123456");
        View root = Host.launch(intent).getWindow().getDecorView();
        View finish = root.findViewById(R.id.auth_btn_finish);
        // Finish with both fields empty names the first missing field.
        assertEquals("密码不能为空", toastOf(finish));
        type(field(root, R.id.auth_password_et), "123456");
        assertEquals("请再次输入密码", toastOf(finish));
        type(field(root, R.id.auth_password_re_et), "1234567");
        type(field(root, R.id.auth_password_et), "123456");
        // Gives the screen time to show or hide its hint layouts before they are checked.
        Host.run(300);
        assertTrue(root.findViewById(R.id.layout_password_easy).isShown());
        // "123456" is flagged as too easy, and the two fields differ, so both hints show at once.
        assertTrue(root.findViewById(R.id.layout_password_different).isShown());
        assertEquals("两次输入密码不一致", toastOf(finish));
        type(field(root, R.id.auth_password_et), "1234567");
        type(field(root, R.id.auth_password_re_et), "1234567");
        Host.run(300);
        // "1234567" in both fields clears the easy hint, so only the server's refusal of the sign
        // is left.
        assertTrue(!root.findViewById(R.id.layout_password_easy).isShown());
        assertEquals("请先获取验证码", toastOf(finish));
        // None of the refusals started another screen.
        assertNull(startedActivity());
    }
}
