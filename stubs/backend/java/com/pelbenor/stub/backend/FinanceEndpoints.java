package com.pelbenor.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static com.pelbenor.stub.backend.StubBackend.addDays;
import static com.pelbenor.stub.backend.StubBackend.checkPage;
import static com.pelbenor.stub.backend.StubBackend.companyId;
import static com.pelbenor.stub.backend.StubBackend.dayStart;
import static com.pelbenor.stub.backend.StubBackend.intOr;
import static com.pelbenor.stub.backend.StubBackend.newestFirst;
import static com.pelbenor.stub.backend.StubBackend.pageCount;
import static com.pelbenor.stub.backend.StubBackend.pageOf;
import static com.pelbenor.stub.backend.StubBackend.parseDate;

/**
 * The stub backend's answers to the home, standing, structure, project and agent-statistics paths of MineApi, computed
 * from its stored data: ledger (the companies' income, paymentType 1, and expense, 2, entries per project),
 * projects, agentSales (per agent and day: sales amount, orders, new franchisees), companyLicenses (licence facts and
 * registered capital per companyId) and the shareholders and identity names stored as companyShareholders and
 * constituteTypeNames. Ledger and sales dates are stored as days before today (daysAgo, plus the time of day "HH:mm"
 * in the ledger); when the server starts they become addTime, so "today" and "this month" are always the server's own.
 * The principal is the registered capital plus all income less all expense up to the asked time.
 *
 * Periods (queryType / type): 1 the month containing the start, 2 the year containing the start, 3 this year up to
 * now, 4 the twelve months up to now (from the start of the month eleven months back), 5 everything up to now, 6 this
 * month up to now. For 3, 4, 5 and 6 the server works out the range from its clock.
 */
final class FinanceEndpoints {

    private static final int INCOME = 1;
    private static final int EXPENSE = 2;

    private FinanceEndpoints() {
    }

    static void register(StubBackend b) {
        long today = dayStart(System.currentTimeMillis());
        for (JsonElement e : b.array("ledger")) {
            JsonObject entry = e.getAsJsonObject();
            String[] hm = entry.get("time").getAsString().split(":");
            entry.addProperty("addTime", addDays(today, -entry.get("daysAgo").getAsInt())
                    + (Integer.parseInt(hm[0]) * 60L + Integer.parseInt(hm[1])) * 60000L);
        }
        for (JsonElement e : b.array("agentSales")) {
            e.getAsJsonObject().addProperty("addTime", addDays(today, -e.getAsJsonObject().get("daysAgo").getAsInt()));
        }

        b.on("POST /company/home", call -> home(b, call));
        b.on("POST /company/companyAccount", call -> {
            int companyId = companyOf(b, call);
            long[] range = range(call.body, "startTimestamp");
            JsonObject res = new JsonObject();
            res.addProperty("totalIncome", sum(entries(b, companyId, 0, INCOME, range)));
            res.addProperty("totalPay", sum(entries(b, companyId, 0, EXPENSE, range)));
            return res;
        });
        b.on("POST /company/project", call -> perProject(b, call, INCOME));
        b.on("POST /company/payChart", call -> perProject(b, call, EXPENSE));
        b.on("POST /company/month", call -> daily(b, call, INCOME));
        b.on("POST /company/payByMonth", call -> daily(b, call, EXPENSE));
        b.on("POST /company/year", call -> monthly(b, call, INCOME));
        b.on("POST /company/payByYear", call -> monthly(b, call, EXPENSE));
        b.on("POST /company/billDetails", call -> details(b, call, INCOME));
        b.on("POST /company/payDetails", call -> details(b, call, EXPENSE));
        b.on("POST /project/bonusList", call -> projectBill(b, call));
        b.on("GET /project/list", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : b.ofCompany("projects", companyOf(b, call))) {
                list.add(p);
            }
            JsonObject res = new JsonObject();
            res.add("projectList", list);
            return res;
        });
        b.on("GET /project/summary/*", call -> {
            JsonObject res = new JsonObject();
            res.add("project", project(b, companyOf(b, call), call.query.get("$0")));
            return res;
        });
        b.on("POST /company/info", call -> companyInfo(b, companyOf(b, call)));
        b.on("POST /company/detail", call -> equity(b, companyOf(b, call)));
        b.on("POST /agent/statistics", call -> agentStatistics(b, call));
    }

    /** The company the call asks about: the body's companyId (one of the user's companies) or else the session's. */
    private static int companyOf(StubBackend b, StubBackend.Call call) {
        JsonObject session = b.session(call);
        if (!call.body.has("companyId")) {
            return companyId(session);
        }
        int companyId = call.body.get("companyId").getAsInt();
        if (b.isMember(session, String.valueOf(companyId))) {
            return companyId;
        }
        throw new StubBackend.Refusal(StubBackend.ERROR, "无权查看该公司");
    }

    private static Object home(StubBackend b, StubBackend.Call call) {
        int companyId = companyOf(b, call);
        long[] range = {call.body.get("startTimestamp").getAsLong(), call.body.get("endTimestamp").getAsLong()};
        if (range[0] > range[1]) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "开始时间不能晚于结束时间");
        }
        long[] untilEnd = {Long.MIN_VALUE, range[1]};
        JsonObject res = new JsonObject();
        res.addProperty("companyId", companyId);
        res.addProperty("companyName", b.find("companies", "companyId", String.valueOf(companyId)).get("companyName").getAsString());
        res.addProperty("principal", Math.round((b.license(String.valueOf(companyId)).get("capital").getAsDouble()
                + sum(entries(b, companyId, 0, INCOME, untilEnd)) - sum(entries(b, companyId, 0, EXPENSE, untilEnd))) * 100) / 100.0);
        res.addProperty("totalIncome", sum(entries(b, companyId, 0, INCOME, range)));
        res.addProperty("totalPay", sum(entries(b, companyId, 0, EXPENSE, range)));
        JsonArray list = new JsonArray();
        for (JsonObject p : b.ofCompany("projects", companyId)) {
            JsonObject item = new JsonObject();
            item.addProperty("companyId", companyId);
            item.add("projectId", p.get("projectId"));
            item.add("projectName", p.get("projectName"));
            item.addProperty("totalIncome", sum(entries(b, companyId, p.get("projectId").getAsInt(), INCOME, range)));
            list.add(item);
        }
        res.add("projectList", list);
        return res;
    }

    /** Sums per project of the kind in the period, for the projects that have entries of it there. */
    private static Object perProject(StubBackend b, StubBackend.Call call, int kind) {
        int companyId = companyOf(b, call);
        long[] range = range(call.body, "startTimestamp");
        JsonArray list = new JsonArray();
        for (JsonObject p : b.ofCompany("projects", companyId)) {
            List<JsonObject> entries = entries(b, companyId, p.get("projectId").getAsInt(), kind, range);
            if (!entries.isEmpty()) {
                JsonObject item = new JsonObject();
                item.add("projectName", p.get("projectName"));
                item.addProperty("totalIncome", sum(entries));
                list.add(item);
            }
        }
        JsonObject res = new JsonObject();
        res.add("projectList", list);
        return res;
    }

    /** One amount per day of the period (index i = the period's day i + 1); none when the period has no entry. */
    private static Object daily(StubBackend b, StubBackend.Call call, int kind) {
        int companyId = companyOf(b, call);
        long[] range = range(call.body, "startTimestamp");
        List<JsonObject> entries = entries(b, companyId, 0, kind, range);
        JsonArray list = new JsonArray();
        if (!entries.isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            for (long day = dayStart(first(b, companyId, range)); day <= range[1]; day = addDays(day, 1)) {
                JsonObject item = new JsonObject();
                item.addProperty("day", format.format(day));
                item.addProperty("amount", sum(entries(entries, day, addDays(day, 1) - 1)));
                list.add(item);
            }
        }
        JsonObject res = new JsonObject();
        res.add("projectDayList", list);
        return res;
    }

    /** One amount per month of the period ("yyyy-MM"), in order; none when the period has no entry. */
    private static Object monthly(StubBackend b, StubBackend.Call call, int kind) {
        int companyId = companyOf(b, call);
        long[] range = range(call.body, "startTimestamp");
        List<JsonObject> entries = entries(b, companyId, 0, kind, range);
        JsonArray list = new JsonArray();
        if (!entries.isEmpty()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.US);
            for (long month = monthStart(first(b, companyId, range), 0); month <= range[1]; month = monthStart(month, 1)) {
                JsonObject item = new JsonObject();
                item.addProperty("month", format.format(month));
                item.addProperty("amount", sum(entries(entries, month, monthStart(month, 1) - 1)));
                list.add(item);
            }
        }
        JsonObject res = new JsonObject();
        res.add("projectList", list);
        return res;
    }

    /** The entries of the kind in the period, newest first, one page of them. */
    private static Object details(StubBackend b, StubBackend.Call call, int kind) {
        int companyId = companyOf(b, call);
        JsonObject res = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject e : page(call.body, entries(b, companyId, 0, kind, range(call.body, "startTimestamp")), res)) {
            JsonObject item = new JsonObject();
            item.add("projectName", project(b, companyId, e.get("projectId").getAsString()).get("projectName"));
            item.add("paymentType", e.get("paymentType"));
            item.add("incomeAmount", e.get("amount"));
            item.add("remarks", e.get("remarks"));
            item.add("addTime", e.get("addTime"));
            list.add(item);
        }
        res.add("list", list);
        return res;
    }

    /** A project's entries in the period, newest first and paged, with its income and investment sums over the period. */
    private static Object projectBill(StubBackend b, StubBackend.Call call) {
        int companyId = companyOf(b, call);
        int projectId = project(b, companyId, call.body.get("projectId").getAsString()).get("projectId").getAsInt();
        long[] range = range(call.body, "startTimestamp");
        JsonObject res = new JsonObject();
        JsonArray list = new JsonArray();
        res.addProperty("income", sum(entries(b, companyId, projectId, INCOME, range)));
        res.addProperty("investment", sum(entries(b, companyId, projectId, EXPENSE, range)));
        for (JsonObject e : page(call.body, entries(b, companyId, projectId, 0, range), res)) {
            JsonObject item = new JsonObject();
            item.add("recordNo", e.get("recordNo"));
            item.addProperty("companyId", companyId);
            item.addProperty("projectId", projectId);
            item.add("fromType", e.get("fromType"));
            item.add("paymentType", e.get("paymentType"));
            item.add("incomeAmount", e.get("amount"));
            item.add("remarks", e.get("remarks"));
            item.add("addTime", e.get("addTime"));
            list.add(item);
        }
        res.add("list", list);
        return res;
    }

    /** Writes the body's page (pageNum, pageSize) and the page count into res and returns that page's part of the list. */
    private static List<JsonObject> page(JsonObject body, List<JsonObject> all, JsonObject res) {
        int pageNum = body.get("pageNum").getAsInt(), pageSize = body.get("pageSize").getAsInt();
        checkPage(pageNum, pageSize);
        res.addProperty("pageNum", pageNum);
        res.addProperty("pages", pageCount(all.size(), pageSize));
        return pageOf(all, pageNum, pageSize);
    }

    private static Object companyInfo(StubBackend b, int companyId) {
        JsonObject license = b.license(String.valueOf(companyId));
        JsonObject info = new JsonObject();
        info.addProperty("companyId", companyId);
        info.add("companyName", b.find("companies", "companyId", String.valueOf(companyId)).get("companyName"));
        for (String field : new String[]{"companyNo", "companyLicenseNo", "companyLicenseType", "corporationName",
                "companyImage", "officialWebsite"}) {
            info.add(field, license.get(field));
        }
        JsonObject res = new JsonObject();
        res.add("companyInfoDO", info);
        return res;
    }

    /** The company's shareholders grouped by identity type (in type order), with each group's share sum. */
    private static Object equity(StubBackend b, int companyId) {
        JsonArray shareholders = b.shareholders(String.valueOf(companyId));
        List<Integer> types = new ArrayList<>();
        for (JsonElement e : shareholders) {
            int type = e.getAsJsonObject().get("constituteType").getAsInt();
            if (!types.contains(type)) {
                types.add(type);
            }
        }
        types.sort(null);
        JsonArray groups = new JsonArray();
        for (int type : types) {
            JsonArray members = new JsonArray();
            double total = 0;
            for (JsonElement e : shareholders) {
                if (e.getAsJsonObject().get("constituteType").getAsInt() == type) {
                    members.add(e);
                    total += e.getAsJsonObject().get("sharesProportion").getAsDouble();
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("constituteType", type);
            group.addProperty("companyConstituteTypeName", b.typeName(type));
            group.addProperty("totalSharesProportion", Math.round(total * 1e6) / 1e6);
            group.add("companyConstituteDOList", members);
            groups.add(group);
        }
        JsonObject res = new JsonObject();
        res.add("companyConstituteVOList", groups);
        return res;
    }

    /** The session company's agents ranked by the rankType's figure summed over the period, one page of ten. */
    private static Object agentStatistics(StubBackend b, StubBackend.Call call) {
        int companyId = companyOf(b, call);
        int rankType = call.body.get("rankType").getAsInt();
        String[] figures = {"saleAmount", "saleNumber", "newFranchiseeNumber"};
        if (rankType < 1 || rankType > 3) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "排行类型错误");
        }
        JsonObject periodBody = new JsonObject();
        periodBody.add("queryType", call.body.get("type"));
        if (call.body.has("startTime")) {
            periodBody.addProperty("start", parseDate(call.body.get("startTime").getAsString(),
                    new SimpleDateFormat("yyyy-MM-dd", Locale.US), "开始日期格式错误").getTime());
        }
        long[] range = range(periodBody, "start");
        List<JsonObject> agents = new ArrayList<>();
        for (JsonElement e : b.array("agentSales")) {
            JsonObject sale = e.getAsJsonObject();
            long time = sale.get("addTime").getAsLong();
            if (sale.get("companyId").getAsInt() != companyId || time < range[0] || time > range[1]) {
                continue;
            }
            JsonObject agent = null;
            for (JsonObject a : agents) {
                if (a.get("authName").equals(sale.get("authName"))) {
                    agent = a;
                }
            }
            if (agent == null) {
                agent = new JsonObject();
                agent.add("authName", sale.get("authName"));
                for (String figure : figures) {
                    agent.addProperty(figure, 0);
                }
                agent.addProperty("last", 0L);
                agents.add(agent);
            }
            agent.addProperty("saleAmount", Math.round((agent.get("saleAmount").getAsDouble() + sale.get("saleAmount").getAsDouble()) * 100) / 100.0);
            agent.addProperty("saleNumber", agent.get("saleNumber").getAsInt() + sale.get("saleNumber").getAsInt());
            agent.addProperty("newFranchiseeNumber", agent.get("newFranchiseeNumber").getAsInt() + sale.get("newFranchiseeNumber").getAsInt());
            agent.addProperty("last", Math.max(agent.get("last").getAsLong(), time));
        }
        String figure = figures[rankType - 1];
        agents.sort((x, y) -> {
            int c = Double.compare(y.get(figure).getAsDouble(), x.get(figure).getAsDouble());
            return c != 0 ? c : x.get("authName").getAsString().compareTo(y.get("authName").getAsString());
        });
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (JsonObject agent : agents) {
            agent.addProperty("dateTime", format.format(agent.remove("last").getAsLong()));
        }
        JsonObject pageBody = new JsonObject(), page = new JsonObject();
        pageBody.add("pageNum", call.body.get("pageNumber"));
        pageBody.add("pageSize", call.body.get("pageSize"));
        JsonArray list = new JsonArray();
        page(pageBody, agents, page).forEach(list::add);
        JsonObject res = new JsonObject();
        res.add("pageNumber", page.get("pageNum"));
        res.add("pageSize", pageBody.get("pageSize"));
        res.add("totalPage", page.get("pages"));
        res.add("countAgentList", list);
        return res;
    }

    /**
     * The period [from, to] of the body's queryType; 1 and 2 read the start from the given field. "Everything" starts at
     * Long.MIN_VALUE.
     */
    static long[] range(JsonObject body, String startField) {
        long now = System.currentTimeMillis();
        int type = intOr(body, "queryType", 0);
        long start = body.has(startField) ? body.get(startField).getAsLong() : 0;
        switch (type) {
            case 1:
            case 2:
                if (start <= 0) {
                    throw new StubBackend.Refusal(StubBackend.ERROR, "请选择查询时间");
                }
                long from = type == 1 ? monthStart(start, 0) : yearStart(start);
                return new long[]{from, (type == 1 ? monthStart(from, 1) : monthStart(from, 12)) - 1};
            case 3:
                return new long[]{yearStart(now), now};
            case 4:
                return new long[]{monthStart(now, -11), now};
            case 5:
                return new long[]{Long.MIN_VALUE, now};
            case 6:
                return new long[]{monthStart(now, 0), now};
            default:
                throw new StubBackend.Refusal(StubBackend.ERROR, "查询类型错误");
        }
    }

    /** The company's ledger entries (of a project unless 0, of a kind unless 0) in the range, newest first. */
    private static List<JsonObject> entries(StubBackend b, int companyId, int projectId, int kind, long[] range) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.array("ledger")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("companyId").getAsInt() == companyId
                    && (projectId == 0 || entry.get("projectId").getAsInt() == projectId)
                    && (kind == 0 || entry.get("paymentType").getAsInt() == kind)) {
                out.add(entry);
            }
        }
        out = entries(out, range[0], range[1]);
        newestFirst(out, "addTime");
        return out;
    }

    private static List<JsonObject> entries(List<JsonObject> entries, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : entries) {
            long time = e.get("addTime").getAsLong();
            if (time >= from && time <= to) {
                out.add(e);
            }
        }
        return out;
    }

    /** The period's first day: its start, or for "everything" the company's first ledger entry. */
    private static long first(StubBackend b, int companyId, long[] range) {
        if (range[0] != Long.MIN_VALUE) {
            return range[0];
        }
        long first = range[1];
        for (JsonObject e : entries(b, companyId, 0, 0, range)) {
            first = Math.min(first, e.get("addTime").getAsLong());
        }
        return first;
    }

    private static double sum(List<JsonObject> entries) {
        long cents = 0;
        for (JsonObject e : entries) {
            cents += Math.round(e.get("amount").getAsDouble() * 100);
        }
        return cents / 100.0;
    }

    private static JsonObject project(StubBackend b, int companyId, String projectId) {
        JsonObject p = b.find("projects", "projectId", projectId);
        if (p == null || p.get("companyId").getAsInt() != companyId) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "项目不存在");
        }
        return p;
    }

    /** The start of the month `months` after the one containing time. */
    private static long monthStart(long time, int months) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(time));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return c.getTimeInMillis();
    }

    private static long yearStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(monthStart(time, 0));
        c.set(Calendar.MONTH, Calendar.JANUARY);
        return c.getTimeInMillis();
    }
}
