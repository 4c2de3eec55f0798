/*
 * Keeps all of one server's data in memory: the seed JSON is read from the class path with its
 * relative dates resolved, and logins, SMS codes and records added by calls live in maps and a
 * JSON object that nothing writes back, so each restart begins again from the seed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's data for one server: the seed (read afresh, so each server starts alike) and
 * everything calls have stored since, kept as JSON records.
 */
final class Db {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** "@d+3", "@d-1 19:00", "@t-2" or "@ms+3 09:00" in the seed: dates counted from today. */
    private static final Pattern WHEN = Pattern.compile("@(d|t|ms)([+-]\\d+)(?: (\\d\\d:\\d\\d))?");
    static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final JsonObject state = new JsonObject();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    private long seq = 1000;

    Db() {
        try (InputStream in = Db.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("/backend/seed.json is not on the class path");
            seed = expand(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, JsonElement> en : obj(seed, "state").entrySet()) state.add(en.getKey(), en.getValue());
        for (JsonObject u : objs(seed.getAsJsonArray("users"))) seq = Math.max(seq, Long.parseLong(str(u, "memberId")));
    }

    /** Seed links written as http://127.0.0.1/... point at this server once its port is known. */
    void rebase(String url) {
        rebase(seed, url);
    }

    private static void rebase(JsonElement e, String url) {
        strings(e, s -> new JsonPrimitive(s.startsWith("http://127.0.0.1/") ? url + s.substring("http://127.0.0.1/".length()) : s));
    }

    /** Seed dates written relative to today (WHEN) become dates of the running stand-in. */
    private static JsonElement expand(JsonElement e) {
        return strings(e, s -> {
            Matcher m = WHEN.matcher(s);
            if (!m.matches()) return new JsonPrimitive(s);
            LocalDate d = LocalDate.now().plusDays(Long.parseLong(m.group(2)));
            String hm = m.group(3);
            switch (m.group(1)) {
                case "d": return new JsonPrimitive(hm == null ? d.toString() : d + " " + hm);
                case "t": return new JsonPrimitive(LocalDateTime.now().plusDays(Long.parseLong(m.group(2))).withNano(0).format(TS));
                default: return new JsonPrimitive(millis(d + " " + (hm == null ? "00:00" : hm)));
            }
        });
    }

    /** Replaces, in place, each string of a JSON tree with what [f] makes of it; answers the tree's new root. */
    private static JsonElement strings(JsonElement e, Function<String, JsonElement> f) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(strings(en.getValue(), f));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, strings(a.get(i), f));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return f.apply(e.getAsString());
        }
        return e;
    }

    /** A list of stored records, created empty on first use. */
    JsonArray list(String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }

    String next(String prefix) {
        return prefix + (++seq);
    }

    JsonObject user(String memberId) {
        return find(seed.getAsJsonArray("users"), "memberId", memberId);
    }

    JsonObject userByToken(String token) {
        return token == null ? null : user(tokens.get(token));
    }

    String login(JsonObject user) {
        // A token is two random longs in hex, kept only in this map; the login reply announces an
        // expiry, but nothing here checks it, so a token works until logoutAll or a restart.
        String token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, str(user, "memberId"));
        return token;
    }

    void logoutAll(JsonObject user) {
        tokens.values().removeIf(id -> id.equals(str(user, "memberId")));
    }

    /** Marks an order paid; with useGrant its scholarship part is taken from the balance. */
    void complete(JsonObject o, boolean useGrant) {
        if ("1".equals(str(o, "state"))) return;
        JsonObject u = user(str(o, "memberId"));
        double grant = useGrant ? Beans.num(o.get("grant")) : 0;
        o.addProperty("state", "1");
        o.addProperty("payTime", now());
        o.addProperty("grantUsed", money(grant));
        if (grant > 0 && u != null) {
            u.addProperty("scholar", Math.round((Beans.num(u.get("scholar")) - grant) * 100) / 100.0);
            JsonObject rec = new JsonObject();
            rec.addProperty("orderId", str(o, "orderId"));
            rec.addProperty("remark", str(o, "name"));
            rec.addProperty("salary", "-" + money(grant));
            rec.addProperty("sourceRemark", "订单抵扣");
            rec.addProperty("srMeansEnum", 0);
            rec.addProperty("time", now());
            arr(u, "scholarRecords").add(rec);
        }
    }

    // ---- small JSON and time helpers ----

    static String str(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject find(JsonArray a, String k, String v) {
        if (v == null) return null;
        for (JsonObject o : objs(a)) if (v.equals(str(o, k))) return o;
        return null;
    }

    static List<String> strs(JsonArray a) {
        List<String> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    static JsonArray jarr(Iterable<String> items) {
        JsonArray a = new JsonArray();
        for (String s : items) a.add(s);
        return a;
    }

    /** A record from name/value pairs; values are strings, numbers, booleans, JSON or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, com.google.gson.JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    /** Splits "a,b," into [a, b]. */
    static List<String> csv(String s) {
        List<String> l = new ArrayList<>();
        for (String p : s.split(",")) if (!p.isBlank()) l.add(p.trim());
        return l;
    }

    static boolean in(String v, String... options) {
        return Set.of(options).contains(v);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(TS);
    }

    /** Days the stand-in's calendar has been moved on (BackendServer.passDays). */
    static volatile long daysPassed;

    static String today() {
        return LocalDate.now().plusDays(daysPassed).toString();
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** "yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd" as epoch milliseconds; 0 when unreadable. */
    static long millis(String when) {
        try {
            String s = when.trim();
            if (s.length() == 10) s += " 00:00";
            if (s.length() == 16) s += ":00";
            return LocalDateTime.parse(s, TS).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
