package com.pelbenor.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.pelbenor.stub.backend.StubBackend.addDays;
import static com.pelbenor.stub.backend.StubBackend.checkPage;
import static com.pelbenor.stub.backend.StubBackend.dayStart;
import static com.pelbenor.stub.backend.StubBackend.newestFirst;
import static com.pelbenor.stub.backend.StubBackend.pageCount;
import static com.pelbenor.stub.backend.StubBackend.pageOf;
import static com.pelbenor.stub.backend.StubBackend.parseDate;
import static com.pelbenor.stub.backend.StubBackend.str;

/**
 * The stub backend's answers to the company-structure and agent-review paths of MineApi, computed from its stored
 * data: companies, companyLicenses (per companyId the licence data), companyShareholders (per companyId the
 * constituents with their type and share as a fraction of 1; a user's identity is the entries under the user's
 * account), constituteTypeNames (per type its name), franchiseeAuthents (the franchisee applications of each company
 * with their audit state: 1 awaiting first review, 2 rejected at first review, 3 awaiting final review, 4 rejected at
 * final review, 5 passed) and franchiseeImages (their images, imageType 1 licence, 2 permit, 3 and 4 the two sides of
 * the ID card, stored as paths on this server). Their filing and review dates are stored as days before today
 * (daysAgo) with a time of day ("HH:mm:ss"); when the server starts they become addTime, firstInstanceAddTime and
 * auditTime, so this month's applications are always the server's own this month.
 */
final class CompanyEndpoints {

    private CompanyEndpoints() {
    }

    static void register(StubBackend b) {
        long today = dayStart(System.currentTimeMillis());
        for (JsonElement e : b.array("franchiseeAuthents")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("addTime", at(today, a));
            if (a.get("firstInstanceAddTime").isJsonObject()) {
                a.addProperty("firstInstanceAddTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date(at(today, a.getAsJsonObject("firstInstanceAddTime")))));
            }
            if (a.get("auditTime").isJsonObject()) {
                a.addProperty("auditTime", at(today, a.getAsJsonObject("auditTime")));
            }
        }
        b.on("POST /v1/company/list", call -> companies(b, b.session(call)));
        b.on("GET /v1/company/detail/*", call -> companyDetail(b, b.session(call), call.query.get("$0")));
        b.on("POST /v1/company/constiuteSearch", call -> {
            b.session(call);
            return constituentSearch(b, call.body);
        });
        b.on("POST /agent/list", call -> {
            member(b, b.session(call), str(call.body, "companyId"));
            return applications(b, call.body);
        });
        b.on("GET /agent/detail/*/*", call -> {
            member(b, b.session(call), call.query.get("$0"));
            return applicationDetail(b, application(b, call.query.get("$1"), call.query.get("$0")));
        });
        b.on("POST /agent/examine", call -> examine(b, b.session(call), call.body));
    }

    /** The companies of the session's user, each with the user's identity and share and its constituents by type. */
    private static Object companies(StubBackend b, JsonObject session) {
        String account = session.get("userAccount").getAsString();
        JsonArray list = new JsonArray();
        for (JsonElement id : b.sessionUser(session).getAsJsonArray("companyIds")) {
            JsonObject company = b.find("companies", "companyId", id.getAsString());
            JsonObject item = new JsonObject();
            item.add("companyId", company.get("companyId"));
            item.add("userCompanyName", company.get("companyName"));
            identity(b, item, id.getAsString(), account);
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject c : constituents(b, id.getAsString())) {
                int type = c.get("constituteType").getAsInt();
                JsonObject group = groups.get(type);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("constituteType", type);
                    group.addProperty("companyConstituteTypeName", b.typeName(type));
                    group.addProperty("totalSharesProportion", 0);
                    group.addProperty("totalCount", 0);
                    group.add("companyConstituteDOList", new JsonArray());
                    groups.put(type, group);
                }
                group.addProperty("totalSharesProportion", sum(group.get("totalSharesProportion"), c.get("sharesProportion")));
                group.addProperty("totalCount", group.get("totalCount").getAsInt() + 1);
                group.getAsJsonArray("companyConstituteDOList").add(c);
            }
            JsonArray groupList = new JsonArray();
            groups.keySet().stream().sorted().forEach(type -> groupList.add(groups.get(type)));
            item.add("companyConstituteVOList", groupList);
            list.add(item);
        }
        JsonObject res = new JsonObject();
        res.add("userCompanyVOList", list);
        return res;
    }

    /** The company's licence data with the session user's identity and share in it. */
    private static Object companyDetail(StubBackend b, JsonObject session, String companyId) {
        JsonObject company = b.find("companies", "companyId", companyId);
        if (company == null) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "公司不存在");
        }
        JsonObject info = new JsonObject();
        info.add("companyId", company.get("companyId"));
        info.add("companyName", company.get("companyName"));
        JsonObject licence = b.license(companyId);
        if (licence != null) {
            for (Map.Entry<String, JsonElement> field : licence.entrySet()) {
                info.add(field.getKey(), field.getValue());
            }
        }
        identity(b, info, companyId, session.get("userAccount").getAsString());
        JsonObject res = new JsonObject();
        res.add("companyInfoDO", info);
        return res;
    }

    /** Puts the account's identity in the company (its types' names) and its share there into the record. */
    private static void identity(StubBackend b, JsonObject into, String companyId, String account) {
        List<String> names = new ArrayList<>();
        JsonElement share = new JsonPrimitive(0);
        for (JsonObject c : constituents(b, companyId)) {
            if (new JsonPrimitive(account).equals(c.get("userAccount"))) {
                names.add(b.typeName(c.get("constituteType").getAsInt()));
                share = new JsonPrimitive(sum(share, c.get("sharesProportion")));
                into.add("constituteType", c.get("constituteType"));
            }
        }
        into.addProperty("companyConstituteTypeName", String.join("、", names));
        into.add("userCompanyProportion", share);
    }

    /** The company's constituents of the type whose name or account contains the search text (all for none). */
    private static Object constituentSearch(StubBackend b, JsonObject body) {
        String content = str(body, "content") == null ? "" : str(body, "content").trim();
        JsonArray list = new JsonArray();
        for (JsonObject c : constituents(b, str(body, "companyId"))) {
            if (c.get("constituteType").getAsInt() == body.get("constituteType").getAsInt()
                    && (c.get("constituteName").getAsString().contains(content)
                    || (str(c, "userAccount") != null && str(c, "userAccount").contains(content)))) {
                list.add(c);
            }
        }
        JsonObject res = new JsonObject();
        res.add("companyConstituteDOList", list);
        return res;
    }

    /** The stored constituents of the company, their join dates given as times (the beans read a long). */
    private static List<JsonObject> constituents(StubBackend b, String companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.shareholders(companyId)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.has("addTime") && c.get("addTime").getAsString().contains("-")) {
                c.addProperty("addTime", parse(c.get("addTime").getAsString(), "yyyy-MM-dd").getTime());
            }
            out.add(c);
        }
        return out;
    }

    private static double sum(JsonElement a, JsonElement c) {
        return new BigDecimal(a.getAsString()).add(new BigDecimal(c.getAsString())).doubleValue();
    }

    /** One page (pageNumber from 1, pageSize) of the company's applications in the status filed in the date range. */
    private static Object applications(StubBackend b, JsonObject body) {
        int pageNumber = body.get("pageNumber").getAsInt();
        int pageSize = body.get("pageSize").getAsInt();
        checkPage(pageNumber, pageSize);
        long start = parse(str(body, "startTime"), "yyyy-MM-dd").getTime();
        long end = parse(str(body, "endTime"), "yyyy-MM-dd").getTime() + 24 * 3600 * 1000L;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : b.array("franchiseeAuthents")) {
            JsonObject a = e.getAsJsonObject();
            long filed = a.get("addTime").getAsLong();
            if (a.get("companyId").getAsInt() == body.get("companyId").getAsInt()
                    && a.get("auditStatus").getAsInt() == body.get("auditStatus").getAsInt() && filed >= start && filed < end) {
                found.add(a);
            }
        }
        newestFirst(found, "addTime");
        JsonArray list = new JsonArray();
        pageOf(found, pageNumber, pageSize).forEach(list::add);
        JsonObject res = new JsonObject();
        res.addProperty("totalNumber", found.size());
        res.addProperty("pageNumber", pageNumber);
        res.addProperty("totalPageNumber", pageCount(found.size(), pageSize));
        res.add("list", list);
        return res;
    }

    /** Refuses the applications of a company that the session's user doesn't belong to. */
    private static void member(StubBackend b, JsonObject session, String companyId) {
        if (!b.isMember(session, companyId)) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "无权查看该公司的申请");
        }
    }

    private static JsonObject application(StubBackend b, String authentId, String companyId) {
        JsonObject a = b.find("franchiseeAuthents", "authentId", authentId);
        if (a == null || !a.get("companyId").getAsString().equals(companyId)) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "该申请不存在");
        }
        return a;
    }

    /** The application with its images in the order licence, permit, ID front, ID back. */
    private static Object applicationDetail(StubBackend b, JsonObject application) {
        List<JsonObject> images = new ArrayList<>();
        for (JsonElement e : b.array("franchiseeImages")) {
            if (e.getAsJsonObject().get("authentId").equals(application.get("authentId"))) {
                images.add(e.getAsJsonObject());
            }
        }
        images.sort((x, y) -> Integer.compare(x.get("imageType").getAsInt(), y.get("imageType").getAsInt()));
        JsonArray imageList = new JsonArray();
        images.forEach(imageList::add);
        JsonObject res = new JsonObject();
        res.add("franchiseeAuthent", application);
        res.add("imageDOList", imageList);
        return res;
    }

    /**
     * A review: joinState 2 passes, 3 rejects (with its reason). A first review moves 1 to 3 or 2, a final review 3 to
     * 5 or 4; a reviewed application can't be reviewed again.
     */
    private static Object examine(StubBackend b, JsonObject session, JsonObject body) {
        member(b, session, str(body, "companyId"));
        JsonObject a = application(b, str(body, "authentId"), str(body, "companyId"));
        int joinState = body.get("joinState").getAsInt();
        String remarks = str(body, "remarks") == null ? "" : str(body, "remarks").trim();
        if (joinState != 2 && joinState != 3) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "审核结果错误");
        }
        if (joinState == 3 && remarks.isEmpty()) {
            throw new StubBackend.Refusal(StubBackend.ERROR, "请填写拒绝理由");
        }
        long now = System.currentTimeMillis();
        int status = a.get("auditStatus").getAsInt();
        if (status == 1) {
            a.addProperty("auditStatus", joinState == 2 ? 3 : 2);
            a.addProperty("firstInstanceStatus", joinState);
            a.addProperty("firstInstanceRemarks", remarks);
            a.addProperty("firstInstanceAddTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        } else if (status == 3) {
            a.addProperty("auditStatus", joinState == 2 ? 5 : 4);
            a.addProperty("auditRemarks", remarks);
            a.addProperty("auditTime", now);
        } else {
            throw new StubBackend.Refusal(StubBackend.ERROR, "该申请已审核");
        }
        a.addProperty("reviewerAccount", session.get("userAccount").getAsString());
        return null;
    }

    /** The moment daysAgo days before today at the stored time of day. */
    private static long at(long today, JsonObject when) {
        long day = addDays(today, -when.get("daysAgo").getAsInt());
        String[] hms = when.get("time").getAsString().split(":");
        return day + ((Integer.parseInt(hms[0]) * 60L + Integer.parseInt(hms[1])) * 60 + Integer.parseInt(hms[2])) * 1000;
    }

    private static Date parse(String date, String pattern) {
        return parseDate(date, new SimpleDateFormat(pattern), "日期格式错误");
    }
}
