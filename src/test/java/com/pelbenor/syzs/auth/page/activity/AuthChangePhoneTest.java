/*
 * Robolectric tests of changing the logged-in account's phone. The current phone is confirmed by
 * code on the verify screen, or the old phone on its own screen, and each path opens the new-phone
 * screen, where the new number and its code finish the change. The stub backend's user records
 * show what changed, and the refusal test walks each screen's checks in order.
 */
package com.pelbenor.syzs.auth.page.activity;

import com.pelbenor.syzs.auth.R;
import com.pelbenor.syzs.company.MainActivity;
import com.pelbenor.syzs.company.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 6, change phone: the current phone's code (or the old phone's, its own way), then the new phone and its code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AuthChangePhoneTest extends AuthJobs {

    /**
     * Fills phone and code, taps next and returns the toast it shows.
     */
    private static String next(ModifyNewPhoneActivity screen, String phone, String code) {
        type(screen.authRegisterPhoneCodeEt, phone);
        type(screen.authCodeEt, code);
        return toastOf(screen.authBtnNext);
    }

    /** Sets the new phone on the screen that opened and returns to the main screen. */
    private static void setNewPhone(String phone) throws Exception {
        ModifyNewPhoneActivity screen = (ModifyNewPhoneActivity) Host.next(3000);
        type(screen.authRegisterPhoneCodeEt, phone);
        tap(screen.authRegisterCodeBtn);
        Host.show(screen);
        assertEquals("修改成功", next(screen, phone, sms(phone)));
        assertEquals(MainActivity.class.getName(), startedActivity().getComponent().getClassName());
        assertEquals(phone, user("zhangsan01").get("phoneNumber").getAsString());
    }

    @Test
    public void phoneChangesAfterBothCodes() throws Exception {
        Host.loginAs(backend, "zhangsan01", 1);
        VerifyPhoneActivity verify = (VerifyPhoneActivity) route("/auth/verifyPhone", "13800138000");
        // The phone passed in is shown masked, keeping its first three and last four digits.
        assertEquals("138****8000", verify.authRegisterPhoneCodeEt.getText().toString());
        tap(verify.authRegisterCodeBtn);
        type(verify.authCodeEt, sms("13800138000"));
        Host.show(verify);
        tap(verify.authBtnNext);
        setNewPhone("13600136000");

        // The old phone verified on its own screen.
        ModifyOldPhoneActivity old = (ModifyOldPhoneActivity) Host.launch(ModifyOldPhoneActivity.class);
        type(old.authRegisterPhoneCodeEt, "13600136000");
        tap(old.authRegisterCodeBtn);
        type(old.authCodeEt, sms("13600136000"));
        tap(old.authBtnNext);
        setNewPhone("13500135000");
        // Only the logged-in account's record changes; the other account keeps its phone.
        assertEquals("13800138000", user("lisi000002").get("phoneNumber").getAsString());
    }

    @Test
    public void changePhoneChecksAndRefusals() {
        Host.loginAs(backend, "lisi000002", 1);
        VerifyPhoneActivity verify = (VerifyPhoneActivity) route("/auth/verifyPhone", "13800138000");
        type(verify.authCodeEt, "");
        // The verify screen checks in order: no code, a code under six characters, then a
        // well-formed code before any code was requested, which brings the refusal shown next.
        assertEquals(text(R.string.auth_login_code_null), toastOf(verify.authBtnNext));
        type(verify.authCodeEt, "12345");
        assertEquals(text(R.string.auth_login_code_min_six), toastOf(verify.authBtnNext));
        type(verify.authCodeEt, "123456");
        assertEquals("请先获取验证码", toastOf(verify.authBtnNext));

        ModifyNewPhoneActivity screen = (ModifyNewPhoneActivity) route("/auth/modify_phone", null);
        // A phone of spaces counts as empty, and ten digits fail the eleven-digit check before the
        // code is looked at.
        assertEquals("请输入新手机号", next(screen, "   ", "123456"));
        assertEquals(text(R.string.auth_staff_phone_eleven), next(screen, "1360013600", "123456"));
        assertEquals(text(R.string.auth_login_code_min_six), next(screen, "13600136000", "12345"));
        tap(screen.authRegisterCodeBtn);
        // Requests a real code and then submits one that surely differs from it.
        String wrong = sms("13600136000").equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", next(screen, "13600136000", wrong));
        // After every refusal no screen was started, and the stored phone is unchanged.
        assertNull(startedActivity());
        assertEquals("13800138000", user("lisi000002").get("phoneNumber").getAsString());
    }
}
