package com.pelbenor.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static com.pelbenor.stub.backend.StubBackend.str;

/**
 * The stub backend's answers to the account paths of AuthApi (login, registration, SMS codes, passwords, phones),
 * computed from its stored data: "users" (password = MD5 hex as the app sends it), "smsCodes" {phoneNumber, code,
 * expiresAt} (one live code per phone, printed to the log as the SMS it stands for), "sessions", "weakPasswords" (MD5s
 * of passwords too simple to keep) and "resetTokens" {token, phoneNumber, expiresAt} (a verified phone, for a reset).
 */
final class AuthEndpoints {

    private static final long CODE_TTL = 5 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthEndpoints() {
    }

    static void register(StubBackend b) {
        b.on("POST /user/login", call -> login(b, call.body));
        b.on("POST /user/chooseCompany", call -> chooseCompany(b, call));
        b.on("POST /sendCode/sendPhoneCode", call -> sendCode(b, str(call.body, "phoneNumber")));
        // The new password's check sends the MD5 as "password"; the old password's check sends it as "phoneNumber".
        b.on("POST /user/checkoutPassword", call -> {
            String password = str(call.body, "password");
            if (isWeak(b, password != null ? password : str(call.body, "phoneNumber"))) {
                throw new StubBackend.Refusal(StubBackend.ERROR, "密码过于简单，请重新设置");
            }
            return null;
        });
        b.on("POST /sale/user/register", call -> register(b, call.body));
        b.on("POST /user/listUserByPhone", call -> {
            List<String> accounts = accountsOf(b, str(call.body, "phoneNumber"));
            if (accounts.isEmpty()) {
                throw new StubBackend.Refusal(StubBackend.ERROR, "该手机号未绑定账号");
            }
            JsonObject res = new JsonObject();
            res.add("userAccounts", toArray(accounts));
            return res;
        });
        b.on("POST /user/validatePhoneForforget", call -> validateForForget(b, call.body));
        b.on("PUT /user/resetPassword", call -> resetPassword(b, call.body));
        b.on("GET /user/getPhone/*", call -> {
            JsonObject res = new JsonObject();
            res.addProperty("message", user(b, call.query.get("$0")).get("phoneNumber").getAsString());
            return res;
        });
        b.on("POST /user/update/password", call -> updatePassword(b, call));
        // Both check the code sent to the logged-in user's current phone, before a phone change.
        StubBackend.Handler currentPhoneCode = call -> {
            useCode(b, userOf(b, call).get("phoneNumber").getAsString(), call.query.get("phoneCode"));
            return null;
        };
        b.on("GET /user/validatePhone", currentPhoneCode);
        b.on("GET /user/update/phone", currentPhoneCode);
        b.on("POST /user/update/phone", call -> {
            JsonObject user = userOf(b, call);
            String phone = str(call.body, "phoneNumber");
            useCode(b, phone, str(call.body, "phoneCode"));
            user.addProperty("phoneNumber", phone);
            return null;
        });
    }

    private static Object login(StubBackend b, JsonObject body) {
        JsonObject user = user(b, str(body, "userAccount"));
        String password = str(body, "password");
        if (!user.get("password").getAsString().equals(password)) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "密码错误");
        }
        // No company is chosen yet (0) until /user/chooseCompany.
        String account = user.get("userAccount").getAsString();
        JsonObject res = new JsonObject();
        res.addProperty("token", b.openSession(account, 0));
        res.addProperty("userAccount", account);
        String phone = user.has("phoneNumber") ? user.get("phoneNumber").getAsString() : "";
        res.addProperty("bindPhoneNumber", !phone.isEmpty());
        res.addProperty("phoneNumber", phone);
        res.addProperty("simpleStatus", isWeak(b, password) ? 2 : 1);
        JsonArray companies = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("companyIds")) {
            companies.add(b.find("companies", "companyId", id.getAsString()));
        }
        res.add("companyList", companies.size() == 0 ? null : companies);
        return res;
    }

    private static Object chooseCompany(StubBackend b, StubBackend.Call call) {
        JsonObject session = b.session(call);
        JsonElement companyId = call.body.get("companyId");
        if (companyId == null || !userOf(b, call).getAsJsonArray("companyIds").contains(companyId)) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "您不属于该公司");
        }
        session.add("companyId", companyId);
        return new JsonObject();
    }

    /** Issues a new six-digit code for the phone, replacing the one it had, and "sends" it to the log. */
    private static Object sendCode(StubBackend b, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "手机号格式不正确");
        }
        JsonObject sms = b.find("smsCodes", "phoneNumber", phone);
        if (sms == null) {
            sms = new JsonObject();
            sms.addProperty("phoneNumber", phone);
            b.array("smsCodes").add(sms);
        }
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        sms.addProperty("expiresAt", System.currentTimeMillis() + CODE_TTL);
        System.out.println("[stub] SMS to " + phone + ": verification code " + sms.get("code").getAsString());
        return null;
    }

    private static Object register(StubBackend b, JsonObject body) {
        String account = str(body, "userAccount");
        if (account == null || account.length() < 6) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "账号不能少于6位");
        }
        if (b.find("users", "userAccount", account) != null) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "该账号已被注册");
        }
        String password = str(body, "password");
        if (password == null || !password.equals(str(body, "rePassword"))) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "两次输入密码不一致");
        }
        useCode(b, str(body, "phoneNumber"), str(body, "phoneCode"));
        JsonObject user = new JsonObject();
        user.addProperty("userAccount", account);
        user.addProperty("password", password);
        user.addProperty("phoneNumber", str(body, "phoneNumber"));
        user.add("companyIds", new JsonArray());
        b.array("users").add(user);
        return null;
    }

    /** phoneNumber is a phone or an account (whose phone is meant); a right code earns a token for a reset. */
    private static Object validateForForget(StubBackend b, JsonObject body) {
        String phone = phoneOf(b, str(body, "phoneNumber"));
        useCode(b, phone, str(body, "code"));
        JsonObject token = new JsonObject();
        token.addProperty("token", UUID.randomUUID().toString());
        token.addProperty("phoneNumber", phone);
        token.addProperty("expiresAt", System.currentTimeMillis() + CODE_TTL);
        b.array("resetTokens").add(token);
        JsonObject res = new JsonObject();
        res.addProperty("token", token.get("token").getAsString());
        return res;
    }

    /** phoneNumber: the account (or a phone with one account); code: a reset token or the SMS code of its phone. */
    private static Object resetPassword(StubBackend b, JsonObject body) {
        String who = str(body, "phoneNumber");
        JsonObject user = b.find("users", "userAccount", who);
        if (user == null) {
            List<String> accounts = accountsOf(b, who);
            if (accounts.size() != 1) {
                throw new StubBackend.Refusal(StubBackend.ERROR, accounts.isEmpty() ? "账号不存在" : "请选择要找回的账号");
            }
            user = b.find("users", "userAccount", accounts.get(0));
        }
        String password = str(body, "password");
        if (password == null || !password.equals(str(body, "confirmPassword"))) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "两次输入密码不一致");
        }
        String phone = user.get("phoneNumber").getAsString();
        JsonObject token = b.find("resetTokens", "token", str(body, "code"));
        if (token != null && token.get("phoneNumber").getAsString().equals(phone)
                && token.get("expiresAt").getAsLong() > System.currentTimeMillis()) {
            b.array("resetTokens").remove(token);
        } else {
            useCode(b, phone, str(body, "code"));
        }
        user.addProperty("password", password);
        return null;
    }

    private static Object updatePassword(StubBackend b, StubBackend.Call call) {
        JsonObject user = userOf(b, call);
        checkCode(b, user.get("phoneNumber").getAsString(), str(call.body, "phoneCode"));
        if (!user.get("password").getAsString().equals(str(call.body, "oldPassword"))) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "原密码错误");
        }
        useCode(b, user.get("phoneNumber").getAsString(), str(call.body, "phoneCode"));
        user.addProperty("password", str(call.body, "newPassword"));
        return null;
    }

    /** The live code record of the phone when the code matches it; refuses otherwise. */
    private static JsonObject checkCode(StubBackend b, String phone, String code) {
        JsonObject sms = phone == null ? null : b.find("smsCodes", "phoneNumber", phone);
        if (sms == null) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "请先获取验证码");
        }
        if (sms.get("expiresAt").getAsLong() < System.currentTimeMillis()) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "验证码已过期，请重新获取");
        }
        if (!sms.get("code").getAsString().equals(code)) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "验证码错误");
        }
        return sms;
    }

    /** Checks the code and uses it up. */
    private static void useCode(StubBackend b, String phone, String code) {
        b.array("smsCodes").remove(checkCode(b, phone, code));
    }

    private static JsonObject user(StubBackend b, String account) {
        JsonObject user = account == null ? null : b.find("users", "userAccount", account);
        if (user == null) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "账号不存在");
        }
        return user;
    }

    /** The logged-in user of the call's session. */
    private static JsonObject userOf(StubBackend b, StubBackend.Call call) {
        return user(b, b.session(call).get("userAccount").getAsString());
    }

    /** The phone itself when some account has it, else the phone of the account so named. */
    private static String phoneOf(StubBackend b, String phoneOrAccount) {
        if (phoneOrAccount != null && b.find("users", "phoneNumber", phoneOrAccount) != null) {
            return phoneOrAccount;
        }
        return user(b, phoneOrAccount).get("phoneNumber").getAsString();
    }

    private static List<String> accountsOf(StubBackend b, String phone) {
        List<String> accounts = new ArrayList<>();
        for (JsonElement e : b.array("users")) {
            JsonElement p = e.getAsJsonObject().get("phoneNumber");
            if (p != null && p.getAsString().equals(phone)) {
                accounts.add(e.getAsJsonObject().get("userAccount").getAsString());
            }
        }
        return accounts;
    }

    private static boolean isWeak(StubBackend b, String password) {
        for (JsonElement e : b.array("weakPasswords")) {
            if (e.getAsString().equals(password)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray toArray(List<String> values) {
        JsonArray array = new JsonArray();
        for (String v : values) {
            array.add(v);
        }
        return array;
    }
}
