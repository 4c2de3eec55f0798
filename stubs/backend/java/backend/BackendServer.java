/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that answers
 * the service API (net/API.kt), the question-bank API (net/APIBrush.kt) and the error-tracking call
 * (trackong/TrackingService.java) in the envelope the app reads, from the seed data in
 * /backend/seed.json and from what earlier calls stored; it also keeps the app's storage bucket (COS)
 * and serves its downloads. Payment is not rebuilt: an order that
 * costs money stays unpaid until a test calls markOrderPaid; free orders and orders paid in full
 * from the scholarship balance are completed here.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Service-API paths under a login-only prefix that also answer a visitor. */
    private static final Set<String> OPEN = Set.of("/myRuiTong/app/version", "/myRuiTong/learn/freeVideo",
        "/myRuiTong/learn/chargeVideo", "/myRuiTong/learn/chargeWyVideo",
        "/myRuiTong/dataAnalysis/saveLearningPlatFormPointData", "/myRuiTong/dataAnalysis/videoRecord",
        "/myRuiTong/mobileCenter/myFunction2");

    /** An answer with a business error: sent as HTTP 200 with this code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Route {
        JsonElement run(Req r);
    }

    /** One call: its path, its parameters (query and form), its JSON body and the caller, if logged in. */
    static final class Req {
        final String path;
        final Map<String, String> params;
        final JsonObject body;
        JsonObject user;

        Req(String path, Map<String, String> params, JsonObject body) {
            this.path = path;
            this.params = params;
            this.body = body;
        }

        /** A parameter from the JSON body, else the form or query; "" when absent. */
        String s(String name) {
            JsonElement v = body.get(name);
            if (v != null && !v.isJsonNull()) return v.isJsonPrimitive() ? v.getAsString() : v.toString();
            return params.getOrDefault(name, "");
        }

        int i(String name, int def) {
            String v = s(name).trim();
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject me() {
            if (user == null) throw new Fail(401, "暂未登录或token已经过期");
            return user;
        }
    }

    private final HttpServer http;
    private final Db db = new Db();
    private final Map<String, Route> routes = new HashMap<>();
    /** Paths whose next call the service doesn't answer (see failNext). */
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** The bucket's objects by path: the seed's ("bucket"), then what the app uploaded. */
    private final Map<String, byte[]> objects = new HashMap<>();

    private BackendServer(HttpServer http) {
        this.http = http;
        new Service(db).register(routes);
        new Brush(db).register(routes);
        routes.put("/WyzcApi/Ruitong/saveAbnormalData", r -> {
            db.list("trackings").add(r.body);
            return null;
        });
        for (JsonElement key : db.seed.getAsJsonArray("bucket")) objects.put(key.getAsString(), file(key.getAsString()));
        http.createContext("/", this::handle);
        http.createContext("/download/", this::download);
        http.createContext("/cos/", this::cos);
    }

    /**
     * Files the app downloads (an update package, study materials): one that the build published
     * (backend/download/ on the class path: the update package of this app), else a made-up file.
     */
    private void download(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/download/".length());
        try (InputStream published = BackendServer.class.getResourceAsStream("/backend/download/" + name)) {
            send(ex, 200, published != null ? published.readAllBytes() : file(name));
        }
    }

    /** A made-up file: a 64 KB body naming it. */
    private static byte[] file(String name) {
        byte[] body = new byte[64 * 1024];
        byte[] label = ("stand-in file " + name + "\n").getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < body.length; i++) body[i] = label[i % label.length];
        return body;
    }

    /** The storage bucket (COS): PUT stores an object, GET answers it, or 404 if the bucket lacks it. */
    private void cos(HttpExchange ex) throws IOException {
        String key = ex.getRequestURI().getPath().substring("/cos/".length());
        byte[] body = ex.getRequestMethod().equals("PUT") ? ex.getRequestBody().readAllBytes() : null;
        synchronized (objects) {
            if (body != null) objects.put(key, body);
            else body = objects.get(key);
        }
        send(ex, body == null ? 404 : 200, body == null ? new byte[0] : body);
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer s = new BackendServer(http);
        s.db.rebase(s.url());
        http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Marks an order paid, as the payment provider's notice would; only tests call this. */
    public void markOrderPaid(String orderNo) {
        synchronized (db) {
            JsonObject o = Db.find(db.list("orders"), "orderNo", orderNo);
            if (o == null) throw new IllegalArgumentException("no order " + orderNo);
            db.complete(o, false);
        }
    }

    /** Ends every login session, as the passing of a token's expiresIn would; only tests call this. */
    public void expireLogins() {
        synchronized (db) {
            db.tokens.clear();
        }
    }

    /**
     * Moves the stand-in's calendar on by [days] (back, when negative), as the days going by would:
     * course validity that ends in that time has run out. Only tests call this.
     */
    public void passDays(long days) {
        synchronized (db) {
            Db.daysPassed += days;
        }
    }

    /** The last SMS code sent to this mobile (null if none): what the user would read on the phone. */
    public String lastSmsCode(String mobile) {
        synchronized (db) {
            return db.sms.get(mobile);
        }
    }

    /** The number of the last order this mobile placed (null if none): what WeChat's pay page shows the user. */
    public String lastOrderNo(String mobile) {
        synchronized (db) {
            String no = null;
            for (JsonObject o : Db.objs(db.list("orders"))) {
                JsonObject u = db.user(Db.str(o, "memberId"));
                if (u != null && mobile.equals(Db.str(u, "mobile"))) no = Db.str(o, "orderNo");
            }
            return no;
        }
    }

    /** A copy of what the server keeps for this mobile's member (null if none): tests check what the app stored there. */
    public JsonObject member(String mobile) {
        synchronized (db) {
            JsonObject u = Db.find(db.seed.getAsJsonArray("users"), "mobile", mobile);
            return u == null ? null : u.deepCopy();
        }
    }

    /** A copy of a list of records the app posted (e.g. "trackings", the error reports). */
    public JsonArray stored(String name) {
        synchronized (db) {
            return db.list(name).deepCopy();
        }
    }

    /** The next call to [path] gets HTTP 502 with no body, as a gateway answers while the service is down; only tests call this. */
    public void failNext(String path) {
        failing.add(path);
    }

    /** Drops the records of a list whose [key] holds [value], so one test's records don't reach another's; only tests call this. */
    public void forget(String name, String key, String value) {
        synchronized (db) {
            JsonArray list = db.list(name);
            for (JsonObject o : Db.objs(list)) if (value.equals(Db.str(o, key))) list.remove(o);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean brush = path.startsWith("/Evaluation/");
        if (failing.remove(path)) {
            ex.getRequestBody().readAllBytes();
            send(ex, 502, new byte[0]);
            return;
        }
        JsonObject out;
        try {
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            JsonObject body = new JsonObject();
            if (raw.trim().startsWith("{")) body = JsonParser.parseString(raw).getAsJsonObject();
            else parseForm(raw, params);
            Req r = new Req(path, params, body);
            Route route = routes.get(path);
            if (route == null) throw new Fail(404, "接口不存在: " + path);
            JsonElement data;
            synchronized (db) {
                r.user = db.userByToken(token(ex));
                if (r.user == null && needsLogin(path)) throw new Fail(brush ? 1099 : 401, brush ? "token已失效，请重新登录" : "暂未登录或token已经过期");
                data = route.run(r);
            }
            if (path.startsWith("/WyzcApi/")) out = Beans.fill("TrackingBean", Db.o("code", "200", "msg", "success")).getAsJsonObject();
            else out = envelope(200, "操作成功", data == null ? JsonNull.INSTANCE : data, true);
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), JsonNull.INSTANCE, false);
        } catch (RuntimeException e) {
            out = envelope(500, "服务器错误: " + e, JsonNull.INSTANCE, false);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data, boolean success) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        o.add("data", data);
        o.addProperty("success", success);
        return o;
    }

    private static boolean needsLogin(String path) {
        return path.startsWith("/Evaluation/") || path.startsWith("/integral/") || path.equals("/user/user/getLogin")
            || path.startsWith("/myRuiTong/") && !OPEN.contains(path);
    }

    /** The login token from the header token, Authorization (with or without "Bearer ") or oauth_token. */
    private static String token(HttpExchange ex) {
        for (String h : new String[] {"token", "Authorization", "oauth_token"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v == null || v.isBlank()) continue;
            v = v.trim();
            return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
        }
        return null;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
