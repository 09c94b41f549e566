package com.pelbenor.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static com.pelbenor.stub.backend.StubBackend.checkPage;
import static com.pelbenor.stub.backend.StubBackend.companyId;
import static com.pelbenor.stub.backend.StubBackend.intOr;
import static com.pelbenor.stub.backend.StubBackend.newestFirst;
import static com.pelbenor.stub.backend.StubBackend.pageCount;
import static com.pelbenor.stub.backend.StubBackend.pageOf;

/**
 * The stub backend's answers to the income, bonus, share-out and user-info paths of MineApi, computed from its stored
 * data: userBonuses (the user's bonus entries per company, paymentType 1 income / 2 invest), shareFunds (per
 * companyId the money set aside for sharing out), shareOutRequests (the company's share-out requests, auditStatus 1
 * pending / 2 passed / 3 rejected) and companyShareholders (per companyId the shareholders with their type and share
 * as a fraction of 1; a user's identities are the types of the entries under the user's account).
 */
final class BonusEndpoints {

    private BonusEndpoints() {
    }

    static void register(StubBackend b) {
        b.on("GET /user/bonus/total", call -> bonusTotal(b, b.session(call)));
        b.on("GET /user/bonus/list", call -> page(userBonuses(b, b.session(call)), call, "auditTime"));
        b.on("GET /share/amount", call -> amount(b, companyId(b.session(call))));
        b.on("GET /share/list", call -> page(b.ofCompany("shareOutRequests", companyId(b.session(call))), call, "addTime"));
        b.on("POST /share/shareOutBonus", call -> shareOut(b, b.session(call), call.body));
        b.on("POST /user/userInfo", call -> userInfo(b, b.session(call), call.body));
    }

    /** The session user's bonus entries in the session's company. */
    private static List<JsonObject> userBonuses(StubBackend b, JsonObject session) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.array("userBonuses")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("userAccount").getAsString().equals(session.get("userAccount").getAsString())
                    && entry.get("companyId").getAsInt() == companyId(session)) {
                out.add(entry);
            }
        }
        return out;
    }

    private static Object bonusTotal(StubBackend b, JsonObject session) {
        long income = 0, invest = 0;
        for (JsonObject entry : userBonuses(b, session)) {
            if (entry.get("paymentType").getAsInt() == 1) {
                income += entry.get("bonusAmount").getAsLong();
            } else {
                invest += entry.get("bonusAmount").getAsLong();
            }
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("totalIncomeBonus", income);
        totals.addProperty("totalInvestBonus", invest);
        JsonObject res = new JsonObject();
        res.add("userTotalBonusVO", totals);
        return res;
    }

    /** The page that the query names (pageNumber from 1, pageSize), newest first by the time field. */
    private static Object page(List<JsonObject> records, StubBackend.Call call, String timeField) {
        newestFirst(records, timeField);
        int pageNum = Integer.parseInt(call.query.get("pageNumber"));
        int pageSize = Integer.parseInt(call.query.get("pageSize"));
        checkPage(pageNum, pageSize);
        JsonArray list = new JsonArray();
        pageOf(records, pageNum, pageSize).forEach(list::add);
        JsonObject res = new JsonObject();
        res.addProperty("pageNum", pageNum);
        res.addProperty("pages", pageCount(records.size(), pageSize));
        res.addProperty("total", records.size());
        res.add("list", list);
        return res;
    }

    /** The money set aside for the company less what pending and passed share-outs take from it. */
    private static double balance(StubBackend b, int companyId) {
        JsonObject funds = b.data.has("shareFunds") ? b.data.getAsJsonObject("shareFunds") : new JsonObject();
        double balance = funds.has(String.valueOf(companyId)) ? funds.get(String.valueOf(companyId)).getAsDouble() : 0;
        for (JsonObject r : b.ofCompany("shareOutRequests", companyId)) {
            if (r.get("auditStatus").getAsInt() != 3) {
                balance -= r.get("bonusAmount").getAsDouble();
            }
        }
        return balance;
    }

    private static Object amount(StubBackend b, int companyId) {
        JsonObject res = new JsonObject();
        res.addProperty("companyName", b.find("companies", "companyId", String.valueOf(companyId)).get("companyName").getAsString());
        res.addProperty("incomeAccount", balance(b, companyId));
        return res;
    }

    /** Stores a pending share-out of the amount for the user's company; nothing, or more than the balance, is refused. */
    private static Object shareOut(StubBackend b, JsonObject session, JsonObject body) {
        int companyId = intOr(body, "companyId", 0);
        if (!b.isMember(session, String.valueOf(companyId))) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "无权操作该公司");
        }
        double amount = body.has("shareAmount") ? body.get("shareAmount").getAsDouble() : 0;
        if (amount <= 0) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "分红金额须大于0");
        }
        if (amount != Math.floor(amount)) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "分红金额须为整数元");
        }
        if (amount > balance(b, companyId)) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "分红金额超出可分红余额");
        }
        long now = System.currentTimeMillis();
        JsonObject record = new JsonObject();
        record.addProperty("shareOutId", b.array("shareOutRequests").size() + 1);
        record.addProperty("companyId", companyId);
        record.addProperty("userAccount", session.get("userAccount").getAsString());
        record.addProperty("bonusAmount", (long) amount);
        record.addProperty("addTime", now);
        record.addProperty("auditStatus", 1);
        record.addProperty("auditRemark", "");
        record.addProperty("auditTime", now);
        b.array("shareOutRequests").add(record);
        JsonObject res = new JsonObject();
        res.addProperty("code", StubBackend.OK);
        res.addProperty("data", record.get("shareOutId").getAsString());
        res.addProperty("message", "分红申请已提交");
        return res;
    }

    /** The user's identities in the company, the total of the user's bonuses there, and the company's shareholders. */
    private static Object userInfo(StubBackend b, JsonObject session, JsonObject body) {
        String account = session.get("userAccount").getAsString();
        int companyId = intOr(body, "companyId", companyId(session));
        JsonObject company = b.find("companies", "companyId", String.valueOf(companyId));
        if (company == null) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "公司不存在");
        }
        JsonArray shareholders = b.shareholders(String.valueOf(companyId));
        JsonArray identity = new JsonArray();
        for (JsonElement e : shareholders) {
            JsonObject s = e.getAsJsonObject();
            if (new JsonPrimitive(account).equals(s.get("userAccount")) && !identity.contains(s.get("constituteType"))) {
                identity.add(s.get("constituteType"));
            }
        }
        JsonObject bonusSession = new JsonObject();
        bonusSession.addProperty("userAccount", account);
        bonusSession.addProperty("companyId", companyId);
        double total = 0;
        for (JsonObject entry : userBonuses(b, bonusSession)) {
            total += entry.get("bonusAmount").getAsDouble();
        }
        JsonObject res = new JsonObject();
        res.addProperty("companyName", company.get("companyName").getAsString());
        res.addProperty("phoneNumber", b.sessionUser(session).get("phoneNumber").getAsString());
        res.addProperty("userAccount", account);
        res.addProperty("total", total);
        res.add("identity", identity);
        res.add("list", shareholders);
        return res;
    }
}
