package com.pelbenor.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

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
        b.on("GET /share/list", call -> page(shareOuts(b, companyId(b.session(call))), call, "addTime"));
        b.on("POST /share/shareOutBonus", call -> shareOut(b, b.session(call), call.body));
        b.on("POST /user/userInfo", call -> userInfo(b, b.session(call), call.body));
    }

    private static int companyId(JsonObject session) {
        return session.get("companyId").getAsInt();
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
        records.sort(Comparator.comparingLong((JsonObject r) -> r.get(timeField).getAsLong()).reversed());
        int pageNum = Integer.parseInt(call.query.get("pageNumber"));
        int pageSize = Integer.parseInt(call.query.get("pageSize"));
        if (pageNum < 1 || pageSize < 1) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "分页参数错误");
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(records.size(), pageNum * pageSize); i++) {
            list.add(records.get(i));
        }
        JsonObject res = new JsonObject();
        res.addProperty("pageNum", pageNum);
        res.addProperty("pages", (records.size() + pageSize - 1) / pageSize);
        res.addProperty("total", records.size());
        res.add("list", list);
        return res;
    }

    private static List<JsonObject> shareOuts(StubBackend b, int companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.array("shareOutRequests")) {
            if (e.getAsJsonObject().get("companyId").getAsInt() == companyId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The money set aside for the company less what pending and passed share-outs take from it. */
    private static double balance(StubBackend b, int companyId) {
        JsonObject funds = b.data.has("shareFunds") ? b.data.getAsJsonObject("shareFunds") : new JsonObject();
        double balance = funds.has(String.valueOf(companyId)) ? funds.get(String.valueOf(companyId)).getAsDouble() : 0;
        for (JsonObject r : shareOuts(b, companyId)) {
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
        int companyId = body.has("companyId") ? body.get("companyId").getAsInt() : 0;
        if (!b.find("users", "userAccount", session.get("userAccount").getAsString()).getAsJsonArray("companyIds")
                .contains(new JsonPrimitive(companyId))) {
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
        int companyId = body.has("companyId") ? body.get("companyId").getAsInt() : companyId(session);
        JsonObject company = b.find("companies", "companyId", String.valueOf(companyId));
        if (company == null) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "公司不存在");
        }
        JsonObject all = b.data.has("companyShareholders") ? b.data.getAsJsonObject("companyShareholders") : new JsonObject();
        JsonArray shareholders = all.has(String.valueOf(companyId)) ? all.getAsJsonArray(String.valueOf(companyId)) : new JsonArray();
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
        res.addProperty("phoneNumber", b.find("users", "userAccount", account).get("phoneNumber").getAsString());
        res.addProperty("userAccount", account);
        res.addProperty("total", total);
        res.add("identity", identity);
        res.add("list", shareholders);
        return res;
    }
}
