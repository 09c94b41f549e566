/*
 * Robolectric tests of the two-step registration. The first screen takes account, phone, SMS code
 * and the agreement tick and opens the password screen. The password screen sends everything to
 * the stub, which creates the account and leads to the login screen. The refusal test also
 * launches the password screen directly, with the extras the first step would pass, to reach the
 * server-side refusals.
 */
package com.pelbenor.syzs.auth.page.activity;

import android.content.Intent;

import com.pelbenor.base.utils.CryptoUtils;
import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.company.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 3, registration in two steps: account, phone, SMS code and agreement; then the password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthRegisterTest extends AuthJobs {

    /**
     * Fills the first screen's three fields, taps next and returns the toast.
     */
    private static String next(RegisterActivity screen, String account, String phone, String code) {
        type(screen.authAccountEt, account);
        type(screen.authRegisterPhoneCodeEt, phone);
        type(screen.authCodeEt, code);
        return toastOf(screen.authBtnNext);
    }

    /**
     * Launches the second screen with the same three extras the first step passes, so its checks
     * can be driven without going through step one.
     */
    private static String finish(String account, String phone, String code, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterPasswordActivity.class)
                .putExtra("intent_parameter_1", account).putExtra("intent_parameter_2", phone)
                .putExtra("intent_parameter_3", code);
        RegisterPasswordActivity screen = (RegisterPasswordActivity) Host.launch(intent);
        type(screen.authPasswordEt, password);
        return toastOf(screen.authBtnFinish);
    }

    @Test
    public void registerCreatesTheAccount() throws Exception {
        RegisterActivity screen = (RegisterActivity) route("/auth/register", null);
        type(screen.authRegisterPhoneCodeEt, "13900139000");
        // Requesting a code with a valid phone gets the success toast and makes the stub record a
        // code to read back.
        assertEquals(text(R.string.auth_verification_code_get_success), toastOf(screen.authRegisterCodeBtn));
        // Ticking the agreement is needed before next is accepted.
        tap(screen.authRegisterCheckbox);
        next(screen, "wangwu0003", "13900139000", sms("13900139000"));
        Host.show(screen);
        // A valid step one starts the password screen, which Host.next picks up.
        RegisterPasswordActivity password = (RegisterPasswordActivity) Host.next(3000);
        type(password.authPasswordEt, "wangwu888");
        assertEquals("注册成功", toastOf(password.authBtnFinish));
        // Success leads to the login screen, and the stub keeps the password encrypted and the
        // phone as given.
        assertEquals(LoginActivity.class, Host.next(3000).getClass());
        assertEquals(CryptoUtils.encrypt("wangwu888"), user("wangwu0003").get("password").getAsString());
        assertEquals("13900139000", user("wangwu0003").get("phoneNumber").getAsString());
    }

    @Test
    public void registerChecksAndRefusals() {
        RegisterActivity screen = (RegisterActivity) route("/auth/register", null);
        // The code button checks the phone first: an empty phone, then ten digits instead of
        // eleven.
        assertEquals(text(R.string.auth_login_phone_null), toastOf(screen.authRegisterCodeBtn));
        type(screen.authRegisterPhoneCodeEt, "1370013700");
        assertEquals(text(R.string.auth_staff_phone_eleven), toastOf(screen.authRegisterCodeBtn));
        // Next checks in order: empty account, account under six characters, empty phone, empty
        // code, code under six characters, then the unticked agreement.
        assertEquals(text(R.string.auth_Login_account_null), next(screen, "", "13700137000", "123456"));
        assertEquals(text(R.string.auth_Login_account_min_six), next(screen, "wang", "13700137000", "123456"));
        assertEquals(text(R.string.auth_login_phone_null), next(screen, "zhaoliu004", "", "123456"));
        assertEquals(text(R.string.auth_login_code_null), next(screen, "zhaoliu004", "13700137000", ""));
        assertEquals(text(R.string.auth_login_code_min_six), next(screen, "zhaoliu004", "13700137000", "12345"));
        assertEquals(text(R.string.auth_select_message), next(screen, "zhaoliu004", "13700137000", "123456"));
        // None of these refusals started the password screen.
        assertNull(startedActivity());

        // Empty and too-short passwords are refused on the screen before anything is sent.
        assertEquals(text(R.string.auth_login_pass), finish("zhaoliu004", "13700137000", "123456", ""));
        assertEquals(text(R.string.auth_login_pass_mix_six), finish("zhaoliu004", "13700137000", "123456", "abc"));
        // The stub refuses a taken account before it looks at the code, and it refuses a
        // well-formed code when none was ever requested for that phone.
        assertEquals("该账号已被注册", finish("zhangsan01", "13700137000", "123456", "wangwu888"));
        assertEquals("请先获取验证码", finish("zhaoliu004", "13700137000", "123456", "wangwu888"));
        tap(screen.authRegisterCodeBtn);
        // After a real code is requested, a code that surely differs from it is refused as wrong.
        String wrong = sms("13700137000").equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", finish("zhaoliu004", "13700137000", wrong, "wangwu888"));
        // After all refusals the account does not exist in the stub.
        assertNull(user("zhaoliu004"));
    }
}
