/*
 * Stand-in for the app's server (https://companyapp.example), which can't be had here: a small HTTP server on a
 * loopback port that answers the paths of AuthApi and MineApi in the BaseResponse envelope {code, msg, data}
 * (code 200 = success, 401 = login expired, other codes = error with msg). Every answer is computed from the
 * stored data, which is loaded from data.json beside this folder and kept in memory per server instance. It also
 * serves the files that the data names (GET /files/NAME, /download/NAME) from the folder files beside data.json; the
 * data keeps their paths without a host, and each answer gives them as full URLs on the address it listens on.
 */
package com.pelbenor.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubBackend {

    public static final int OK = 200;
    public static final int LOGIN_EXPIRED = 401;
    public static final int ERROR = 500;

    /** A refusal: answered as the envelope with its code and message. */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final JsonObject body;
        public final String token;

        Call(String method, String path, Map<String, String> query, JsonObject body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final JsonObject data;
    private final Map<String, Handler> handlers = new LinkedHashMap<>();
    private final Path files;
    private HttpServer server;
    private String address;

    public StubBackend(String dataFile) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8))
                .getAsJsonObject();
        files = Paths.get(dataFile).resolveSibling("files");
        handlers.put("GET /app/company/versions", this::latestVersion);
        AuthEndpoints.register(this);
        CompanyEndpoints.register(this);
        FinanceEndpoints.register(this);
        MineEndpoints.register(this);
        BonusEndpoints.register(this);
    }

    /** Adds a handler for "METHOD /path"; a trailing "/*" per path parameter, read as call.query "$0", "$1"... */
    public void on(String route, Handler handler) {
        handlers.put(route, handler);
    }

    /** The stored session of the call's token: {token, userAccount, companyId}; a missing or unknown token expires. */
    public JsonObject session(Call call) {
        for (JsonElement e : array("sessions")) {
            if (e.getAsJsonObject().get("token").getAsString().equals(call.token)) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal(LOGIN_EXPIRED, "登录失效，请重新登录");
    }

    /** The first stored record of the array whose field has the given value, or null. */
    public JsonObject find(String array, String field, String value) {
        for (JsonElement e : array(array)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stores a new session for the account and company and returns its token. */
    public String openSession(String userAccount, int companyId) {
        JsonObject session = new JsonObject();
        session.addProperty("token", java.util.UUID.randomUUID().toString());
        session.addProperty("userAccount", userAccount);
        session.addProperty("companyId", companyId);
        array("sessions").add(session);
        return session.get("token").getAsString();
    }

    /** The stored user record of the session's account. */
    public JsonObject sessionUser(JsonObject session) {
        return find("users", "userAccount", session.get("userAccount").getAsString());
    }

    /** Whether the session's user has the company among its companyIds (compared as text). */
    public boolean isMember(JsonObject session, String companyId) {
        for (JsonElement id : sessionUser(session).getAsJsonArray("companyIds")) {
            if (id.getAsString().equals(companyId)) {
                return true;
            }
        }
        return false;
    }

    /** The stored records of the array whose companyId is the company's. */
    public List<JsonObject> ofCompany(String array, int companyId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(array)) {
            if (e.getAsJsonObject().get("companyId").getAsInt() == companyId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The company's stored shareholders (companyShareholders), an empty array when it has none. */
    public JsonArray shareholders(String companyId) {
        JsonObject all = data.has("companyShareholders") ? data.getAsJsonObject("companyShareholders") : new JsonObject();
        return all.has(companyId) ? all.getAsJsonArray(companyId) : new JsonArray();
    }

    /** The company's stored licence facts (companyLicenses), or null when it has none. */
    public JsonObject license(String companyId) {
        JsonObject all = data.has("companyLicenses") ? data.getAsJsonObject("companyLicenses") : new JsonObject();
        return all.getAsJsonObject(companyId);
    }

    /** The name of a shareholder type (constituteTypeNames), "其他" for a type without one. */
    public String typeName(int type) {
        JsonElement name = data.getAsJsonObject("constituteTypeNames").get(String.valueOf(type));
        return name == null ? "其他" : name.getAsString();
    }

    /** The company the session has chosen (0 before a choice). */
    static int companyId(JsonObject session) {
        return session.get("companyId").getAsInt();
    }

    /** The field of a JSON body or record as text, or null when it is missing or null. */
    static String str(JsonObject body, String field) {
        JsonElement v = body.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** The int field of a JSON body or record, or the given value when it has no such field. */
    static int intOr(JsonObject body, String field, int otherwise) {
        return body.has(field) ? body.get(field).getAsInt() : otherwise;
    }

    /** The start (local midnight) of the day containing the time. */
    static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The time the given number of calendar days (local time) later. */
    static long addDays(long time, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** The text read as a date by the format; a refusal with the message when it is no date (or no text). */
    static Date parseDate(String text, DateFormat format, String refusal) {
        try {
            return format.parse(text);
        } catch (ParseException | NullPointerException e) {
            throw new Refusal(ERROR, refusal);
        }
    }

    /** Sorts the records newest first by their time field (a long). */
    static void newestFirst(List<JsonObject> records, String timeField) {
        records.sort((x, y) -> Long.compare(y.get(timeField).getAsLong(), x.get(timeField).getAsLong()));
    }

    /** Refuses a page number or page size below 1. */
    static void checkPage(int pageNumber, int pageSize) {
        if (pageNumber < 1 || pageSize < 1) {
            throw new Refusal(ERROR, "分页参数错误");
        }
    }

    /** Page pageNumber (from 1) of pageSize records of the list; empty past its end. */
    static <T> List<T> pageOf(List<T> all, int pageNumber, int pageSize) {
        List<T> page = new ArrayList<>();
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(all.size(), pageNumber * pageSize); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** The number of pages of pageSize that the given number of records fill. */
    static int pageCount(int records, int pageSize) {
        return (records + pageSize - 1) / pageSize;
    }

    /** The newest version record, or no record when none is stored. */
    private Object latestVersion(Call call) {
        JsonObject latest = null;
        for (JsonElement e : array("appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (latest == null || compareVersions(v.get("versionNumber").getAsString(),
                    latest.get("versionNumber").getAsString()) > 0) {
                latest = v;
            }
        }
        JsonObject res = new JsonObject();
        res.add("appVersion", latest);
        return res;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    public JsonArray array(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** Starts on a free loopback port and returns the base URL ("http://127.0.0.1:PORT/"). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
        address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return address;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        if (ex.getRequestMethod().equals("GET") && isFile(path)) {
            serveFile(ex, path);
            return;
        }
        Map<String, String> query = new LinkedHashMap<>();
        String rawQuery = ex.getRequestURI().getQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject body = text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
        String token = ex.getRequestHeaders().getFirst("X-Access-Auth-Token");
        JsonObject envelope = new JsonObject();
        Handler handler = find(ex.getRequestMethod(), path, query);
        try {
            if (handler == null) {
                throw new Refusal(404, "no such path: " + path);
            }
            Object result;
            synchronized (this) {
                result = handler.handle(new Call(ex.getRequestMethod(), path, query, body, token));
            }
            envelope.addProperty("code", OK);
            envelope.addProperty("msg", "success");
            envelope.add("data", withFileUrls(GSON.toJsonTree(result)));
        } catch (Refusal r) {
            envelope.addProperty("code", r.code);
            envelope.addProperty("msg", r.getMessage());
        }
        System.out.println("[stub] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + envelope.get("code"));
        byte[] out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The path of a file that this server serves. */
    private static boolean isFile(String path) {
        return path.startsWith("/files/") || path.startsWith("/download/");
    }

    /** The stored file's bytes, from the files folder by the name after the path's first segment; 404 when not stored. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        Path file = files.resolve(path.substring(path.indexOf('/', 1) + 1)).normalize();
        boolean stored = file.startsWith(files) && Files.isRegularFile(file);
        byte[] out = stored ? Files.readAllBytes(file) : new byte[0];
        System.out.println("[stub] GET " + path + " -> " + (stored ? OK : 404));
        ex.sendResponseHeaders(stored ? OK : 404, stored ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The answer (a copy of the stored data) with each stored file path as a full URL on this server's address. */
    private JsonElement withFileUrls(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                field.setValue(withFileUrls(field.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, withFileUrls(array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && isFile(e.getAsString())) {
            return new JsonPrimitive(address + e.getAsString().substring(1));
        }
        return e;
    }

    /** Exact paths first, then paths whose last segments are parameters ("/a/{x}" stored as "GET /a/*"). */
    private Handler find(String method, String path, Map<String, String> query) {
        Handler h = handlers.get(method + " " + path);
        String prefix = path;
        int params = 0;
        while (h == null && prefix.lastIndexOf('/') > 0) {
            query.put("$" + params++, prefix.substring(prefix.lastIndexOf('/') + 1));
            prefix = prefix.substring(0, prefix.lastIndexOf('/'));
            String stars = String.join("", java.util.Collections.nCopies(params, "/*"));
            h = handlers.get(method + " " + prefix + stars);
        }
        return h;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        StubBackend backend = new StubBackend(args.length > 0 ? args[0] : "stubs/backend/data.json");
        System.out.println("stub backend at " + backend.start());
    }
}
