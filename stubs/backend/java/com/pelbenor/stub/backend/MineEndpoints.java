package com.pelbenor.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.pelbenor.stub.backend.StubBackend.newestFirst;
import static com.pelbenor.stub.backend.StubBackend.pageCount;
import static com.pelbenor.stub.backend.StubBackend.pageOf;

/** The stub backend's answers to the main-screen, mine-tab, notice, settings, version and company-choice paths of MineApi, computed from its stored data. */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(StubBackend b) {
        b.on("POST /user/newUserInfo", call -> userInfo(b, b.session(call)));
        b.on("POST /user/logout", call -> logout(b, call));
        b.on("POST /user/listCompany", call -> listCompanies(b, call));
        b.on("GET /company/companyNotice/list", call -> notices(b, call));
    }

    /**
     * The session's user in the session's company: the name and identities of the user's entries among the company's
     * shareholders (companyShareholders, named by constituteTypeNames), the user's level there (memberLevels, per
     * account and companyId; level 1 may review franchisees), and whether the company has franchisee applications
     * (franchiseeAuthents): 0 none, 1 some awaiting review (state 1 or 3), 2 all reviewed.
     */
    private static Object userInfo(StubBackend b, JsonObject session) {
        String account = session.get("userAccount").getAsString();
        String companyId = session.get("companyId").getAsString();
        JsonObject res = new JsonObject();
        res.add("companyId", session.get("companyId"));
        res.add("companyName", b.find("companies", "companyId", companyId).get("companyName"));
        res.addProperty("userAccount", account);
        res.add("phoneNumber", b.sessionUser(session).get("phoneNumber"));
        List<String> types = new ArrayList<>();
        for (JsonElement e : b.data.getAsJsonObject("companyShareholders").getAsJsonArray(companyId)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("userAccount").isJsonPrimitive() && c.get("userAccount").getAsString().equals(account)) {
                res.add("constituteName", c.get("constituteName"));
                types.add(b.data.getAsJsonObject("constituteTypeNames").get(c.get("constituteType").getAsString()).getAsString());
            }
        }
        res.addProperty("constituteTypeName", String.join("、", types));
        JsonObject levels = b.data.getAsJsonObject("memberLevels").getAsJsonObject(account);
        res.add("constituteLevel", levels == null ? null : levels.get(companyId));
        int hasUnApproved = 0;
        for (JsonElement e : b.array("franchiseeAuthents")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("companyId").getAsString().equals(companyId)) {
                int state = a.get("auditStatus").getAsInt();
                hasUnApproved = state == 1 || state == 3 ? 1 : Math.max(hasUnApproved, 2);
                if (hasUnApproved == 1) {
                    break;
                }
            }
        }
        res.addProperty("hasUnApproved", hasUnApproved);
        return res;
    }

    /** Ends the call's session: its token no longer opens anything. */
    private static Object logout(StubBackend b, StubBackend.Call call) {
        b.array("sessions").remove(b.session(call));
        return new JsonObject();
    }

    /** The companies of the account in the body. */
    private static Object listCompanies(StubBackend b, StubBackend.Call call) {
        b.session(call);
        JsonObject user = b.find("users", "userAccount", call.body.get("userAccount").getAsString());
        if (user == null) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "用户不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("companyIds")) {
            JsonObject company = b.find("companies", "companyId", id.getAsString());
            JsonObject item = new JsonObject();
            item.add("companyId", company.get("companyId"));
            item.add("companyName", company.get("companyName"));
            list.add(item);
        }
        JsonObject res = new JsonObject();
        res.add("companyList", list);
        return res;
    }

    /** The notices of the session's company, newest first, one page of them and the page count. */
    private static Object notices(StubBackend b, StubBackend.Call call) {
        String companyId = b.session(call).get("companyId").getAsString();
        int pageNumber = Integer.parseInt(call.query.get("pageNumber"));
        int pageSize = Integer.parseInt(call.query.get("pageSize"));
        List<JsonObject> notices = new ArrayList<>();
        for (JsonElement e : b.array("notices")) {
            if (e.getAsJsonObject().get("companyId").getAsString().equals(companyId)) {
                notices.add(e.getAsJsonObject());
            }
        }
        newestFirst(notices, "addTime");
        JsonArray page = new JsonArray();
        pageOf(notices, pageNumber, pageSize).forEach(page::add);
        JsonObject res = new JsonObject();
        res.addProperty("totalPageNumber", pageCount(notices.size(), pageSize));
        res.add("companyNoticeList", page);
        return res;
    }
}
