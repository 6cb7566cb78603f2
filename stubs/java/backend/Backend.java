/*
 * Stand-in for the kindergarten app's school backend (GlobalConfig.HOST, paths api/v1/app/...),
 * for WeChat's sns/userinfo host and for the Aliyun OSS / VOD upload hosts.
 * A plain JDK HTTP server (com.sun.net.httpserver + Gson) over an in-memory store of JsonObject lists per
 * collection, loaded at start from the class-path resource /backend/seed.json ("${base}" in it becomes this
 * server's address). Handlers live in UserApi, FeedApi, SchoolApi and GrowApi.
 *
 * Wire format: POST (a few GET) with a JSON body of string values; answers {"code":"0","desc":..,"result":..}.
 * Every call except login/account-login, login/auth-login and wx/openid needs the token handed out at login,
 * sent as the HTTP header "token" (or a "token" query parameter); without it the answer is code "101002".
 * Uploads: PUT/POST of bytes to any other path (OSS path-style http://host:port/bucket/objectKey, or the VOD
 * uploadAddress http://host:port/vod/videoId/fileName with header "Authorization: <uploadAuth>", else 403) stores
 * them; GET of that path serves them back; GET /static/NAME.png draws a placeholder picture.
 *
 * Run: java backend.Backend [port]   (prints "backend on http://127.0.0.1:PORT/")
 * Tests: Backend b = Backend.start(0); System.setProperty("baby.host", b.host()) (and "baby.wxhost");
 *        b.url(); b.port(); b.store("users") (live list of a collection); b.file(path); b.reset(); b.stop();
 * Seed accounts: teacher 13800000001 / 123456 (王老师, class 小一班), parent 13800000002 / 123456 (小明妈妈, baby 小明),
 * relative 13800000003 / 123456 (小明奶奶, no baby yet).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class Backend {
    /** A route handler: returns the envelope's result (JsonElement, String or null). */
    public interface Handler { Object handle(Req r) throws Exception; }

    /** Thrown by handlers: answered as {"code":code,"desc":message}. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String message) { this("1", message); }
        Fail(String code, String message) { super(message); this.code = code; }
    }

    /** One API call: body fields, query parameters, the caller (null on public routes). */
    public final class Req {
        final JsonObject body;
        final Map<String, String> query;
        final String token;
        JsonObject me;

        Req(JsonObject body, Map<String, String> query, String token) { this.body = body; this.query = query; this.token = token; }

        /** A request value as a string ("" when absent). */
        String s(String k) {
            JsonElement e = body.get(k);
            if (e == null || e.isJsonNull()) return query.getOrDefault(k, "");
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        JsonElement j(String k) { return body.get(k); }

        String uid() { return str(me, "userId"); }
    }

    static final Gson GSON = new Gson();
    static final String API = "/api/v1/app/";
    static final String BUCKET = "kids-album";

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong seq = new AtomicLong(100000);
    private HttpServer server;
    private ExecutorService pool;
    String base; // http://127.0.0.1:PORT (no trailing slash)

    // ---------------------------------------------------------------- start / stop / test access

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.base = "http://127.0.0.1:" + b.server.getAddress().getPort();
        b.loadSeed();
        UserApi.register(b);
        FeedApi.register(b);
        SchoolApi.register(b);
        GrowApi.register(b);
        b.server.createContext("/", b::serve);
        b.pool = Executors.newCachedThreadPool();
        b.server.setExecutor(b.pool);
        b.server.start();
        return b;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend on " + b.url());
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:PORT/ (Retrofit's base URL and the WeChat host). */
    public String url() { return base + "/"; }

    /** The same without the trailing slash: the form of GlobalConfig.HOST, for the "baby.host" / "baby.wxhost" properties. */
    public String host() { return base; }

    public int port() { return server.getAddress().getPort(); }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The live list of one collection (users, babies, dynamics, ...), for test assertions. */
    public synchronized List<JsonObject> store(String collection) { return all(collection); }

    /** Back to the seed data, with no one logged in and no uploads (between tests). */
    public synchronized void reset() throws IOException {
        db.clear();
        tokens.clear();
        files.clear();
        loadSeed();
    }

    /** The bytes stored by an upload (path without the leading slash, e.g. "kids-album/Avatar/..."). */
    public byte[] file(String path) { return files.get(path); }

    private void loadSeed() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("no /backend/seed.json on the class path");
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("${base}", base);
            JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                List<JsonObject> l = all(e.getKey());
                for (JsonElement x : e.getValue().getAsJsonArray()) l.add(x.getAsJsonObject());
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    void on(String verbAndPath, Handler h) { routes.put(verbAndPath, h); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String verb = ex.getRequestMethod();
            byte[] in = readAll(ex.getRequestBody());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.startsWith(API)) {
                send(ex, 200, "application/json; charset=utf-8", api(verb + " " + path.substring(API.length()), in, q,
                        ex.getRequestHeaders().getFirst("token")).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/sns/userinfo")) {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(wxUserInfo(q)).getBytes(StandardCharsets.UTF_8));
            } else if (verb.equals("PUT") || verb.equals("POST")) {
                if (!uploadAllowed(path.substring(1), ex.getRequestHeaders().getFirst("Authorization"))) {
                    send(ex, 403, "text/plain", "upload auth invalid or expired".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                // A POST body is stored as raw bytes under the path, the same as a PUT; OSS's form
                // upload (PostObject) instead takes a multipart form sent to the bucket, with the
                // object key as a form field.
                files.put(path.substring(1), in);
                ex.getResponseHeaders().set("ETag", "\"" + md5(in) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", nextId());
                ex.sendResponseHeaders(200, -1);
            } else if (path.startsWith("/static/")) {
                send(ex, 200, "image/png", placeholder(path));
            } else if (files.containsKey(path.substring(1))) {
                send(ex, 200, contentType(path), files.get(path.substring(1)));
            } else {
                // A missing object gets a plain-text "not found" here; OSS answers a GET for a
                // missing key with 404 and an XML error body (code NoSuchKey).
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private synchronized String api(String key, byte[] in, Map<String, String> q, String token) {
        JsonObject res = new JsonObject();
        try {
            Handler h = routes.get(key);
            if (h == null) throw new Fail("404", "接口不存在：" + key);
            String text = new String(in, StandardCharsets.UTF_8).trim();
            JsonElement body = text.isEmpty() ? null : JsonParser.parseString(text);
            if (token == null) token = q.get("token");
            Req r = new Req(body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), q, token);
            if (!key.endsWith("login/account-login") && !key.endsWith("login/auth-login") && !key.endsWith("wx/openid")) {
                String uid = token == null ? null : tokens.get(token);
                r.me = uid == null ? null : one("users", "userId", uid);
                if (r.me == null) throw new Fail("101002", "登录失效，请重新登录");
            }
            Object result = h.handle(r);
            res.addProperty("code", "0");
            res.addProperty("desc", "success");
            if (result instanceof JsonElement) res.add("result", (JsonElement) result);
            else if (result != null) res.addProperty("result", String.valueOf(result));
        } catch (Fail f) {
            res.addProperty("code", f.code);
            res.addProperty("desc", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res.addProperty("code", "500");
            res.addProperty("desc", "服务器异常：" + e);
        }
        return GSON.toJson(res);
    }

    /** A VOD upload (path of a video from image/uploadAuth) needs that video's current uploadAuth as Authorization. */
    private synchronized boolean uploadAllowed(String path, String auth) {
        JsonObject v = one("videos", "path", path);
        // Only vod/ paths are checked here: an upload to any other path is stored without reading
        // Authorization at all, whereas OSS verifies the request signature unless the bucket
        // allows anonymous writes.
        return v == null ? !path.startsWith("vod/") : str(v, "uploadAuth").equals(auth);
    }

    /** WeChat's GET sns/userinfo?access_token&openid: raw WeChat JSON, no envelope. */
    private synchronized JsonObject wxUserInfo(Map<String, String> q) {
        JsonObject a = one("wxAccounts", "openid", q.getOrDefault("openid", ""));
        // The access_token only has to equal the stored one and never expires in this stub, unlike
        // WeChat, where web-authorization access tokens expire and must be refreshed.
        if (a == null || !str(a, "access_token").equals(q.get("access_token")))
            return o("errcode", 40003, "errmsg", "invalid openid or access_token");
        // "sex" is always 0 here whatever the account, and province, city, country and privilege
        // are left out; WeChat's sns/userinfo gives the user's recorded gender (1 male, 2 female,
        // 0 unknown) and returns those fields too.
        return o("openid", str(a, "openid"), "unionid", str(a, "unionid"), "nickname", str(a, "nickname"),
                "headimgurl", str(a, "headimgurl"), "sex", 0);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(data); }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** A flat-coloured 96x96 PNG whose colour comes from the name: the seed's pictures. */
    private static byte[] placeholder(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.95f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- store helpers

    List<JsonObject> all(String c) { return db.computeIfAbsent(c, k -> new ArrayList<>()); }

    String nextId() { return String.valueOf(seq.incrementAndGet()); }

    /** Records of c whose fields equal the given key/value pairs. */
    List<JsonObject> where(String c, String... kv) {
        return all(c).stream().filter(o -> {
            for (int i = 0; i < kv.length; i += 2) if (!str(o, kv[i]).equals(kv[i + 1])) return false;
            return true;
        }).collect(Collectors.toList());
    }

    List<JsonObject> where(String c, Predicate<JsonObject> p) { return all(c).stream().filter(p).collect(Collectors.toList()); }

    JsonObject one(String c, String k, String v) {
        for (JsonObject o : all(c)) if (str(o, k).equals(v)) return o;
        return null;
    }

    /** The record, or a failure "记录不存在". */
    JsonObject need(String c, String k, String v) {
        JsonObject o = one(c, k, v);
        if (o == null) throw new Fail("记录不存在或已删除");
        return o;
    }

    /** Adds o to c with a fresh id in idKey and a "created" time. */
    JsonObject add(String c, String idKey, JsonObject o) {
        o.addProperty(idKey, nextId());
        if (!o.has("created")) o.addProperty("created", now());
        all(c).add(o);
        return o;
    }

    void remove(String c, String k, String v) { all(c).removeIf(o -> str(o, k).equals(v)); }

    static String str(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JsonObject from key/value pairs (String, Number, Boolean, JsonElement; null values are left out). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v != null) o.addProperty(k, v.toString());
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonArray strs(String commaList) {
        JsonArray a = new JsonArray();
        for (String s : commaList.split(",")) if (!s.trim().isEmpty()) a.add(new JsonPrimitive(s.trim()));
        return a;
    }

    /** Copies the named request fields that were sent into o. */
    static JsonObject set(JsonObject o, Req r, String... keys) {
        for (String k : keys) if (r.body.has(k) && !r.body.get(k).isJsonNull()) o.add(k, r.body.get(k).deepCopy());
        return o;
    }

    /** The page of l that the request asks for (currentPage or pageNum, 1-based; pageSize, default 20). */
    static <T> List<T> page(List<T> l, Req r) {
        int p = Math.max(1, num(r.s("currentPage").isEmpty() ? r.s("pageNum") : r.s("currentPage"), 1));
        int size = Math.max(1, num(r.s("pageSize"), 20));
        int from = Math.min(l.size(), (p - 1) * size);
        return l.subList(from, Math.min(l.size(), from + size));
    }

    static int num(String s, int def) {
        try { return Integer.parseInt(s.trim()); } catch (Exception e) { return def; }
    }

    /** Newest first by the given time field. */
    static List<JsonObject> newest(List<JsonObject> l, String timeKey) {
        List<JsonObject> c = new ArrayList<>(l);
        Collections.reverse(c); // equal times keep the later insert first
        c.sort((a, b) -> str(b, timeKey).compareTo(str(a, timeKey)));
        return c;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String today() { return LocalDate.now().toString(); }

    /** The yyyy-MM-dd part of a date or date-time string (today when empty). */
    static String day(String s) { return s == null || s.length() < 10 ? today() : s.substring(0, 10); }

    static String uuid() { return UUID.randomUUID().toString().replace("-", ""); }

    // ---------------------------------------------------------------- shared views

    String dict(String dictEnum, String key) {
        for (JsonObject d : where("dicts", "dictEnum", dictEnum)) if (str(d, "dictKey").equals(key)) return str(d, "dictValue");
        return "";
    }

    JsonObject login(JsonObject u) {
        String token = uuid();
        tokens.put(token, str(u, "userId"));
        return o("token", token, "userResDto", userInfo(u));
    }

    boolean isTeacher(JsonObject u) { return "2".equals(str(u, "roleId")); }

    /** A user as embedded in lists: userId, userName, imgUrl, roleId. */
    JsonObject brief(String userId) {
        JsonObject u = one("users", "userId", userId);
        return o("userId", userId, "userName", str(u, "userName"), "imgUrl", str(u, "imgUrl"), "roleId", str(u, "roleId"),
                "phone", str(u, "phone"));
    }

    /** The approved user-baby links of a user. */
    List<JsonObject> links(String userId) { return where("userBabies", "userId", userId, "auditStatus", "1"); }

    /** The user's selected baby (or null). */
    JsonObject selBaby(JsonObject u) {
        for (JsonObject l : links(str(u, "userId"))) if ("1".equals(str(l, "isSelect"))) return one("babies", "babyId", str(l, "babyId"));
        return null;
    }

    /** The class a user works in (teacher) or whose feed they see (parent: the selected baby's class). */
    String classIdOf(JsonObject u) { return isTeacher(u) ? str(u, "classId") : str(selBaby(u), "classId"); }

    String schoolIdOf(JsonObject u) { return isTeacher(u) ? str(u, "schoolId") : str(selBaby(u), "schoolId"); }

    JsonObject linkView(JsonObject l) {
        JsonObject v = l.deepCopy();
        v.addProperty("typeDesc", dict("family_relation", str(l, "type")));
        v.addProperty("isManageDesc", dict("family_auth", str(l, "isManage")));
        return v;
    }

    /** user/info's UserInfo: the user, their class and school, and their babies with the selected one. */
    JsonObject userInfo(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        String uid = str(u, "userId");
        JsonArray babies = new JsonArray();
        for (JsonObject l : links(uid)) {
            JsonObject baby = one("babies", "babyId", str(l, "babyId"));
            if (baby == null) continue;
            JsonObject w = linkView(l);
            w.add("babyResDto", babyView(baby, uid));
            babies.add(w);
            if ("1".equals(str(l, "isSelect"))) v.add("userBabyResDto", linkView(l));
        }
        v.add("userBabyListResDto", babies);
        String classId = classIdOf(u), schoolId = schoolIdOf(u);
        v.addProperty("classId", classId);
        v.addProperty("schoolId", schoolId);
        JsonObject c = one("classes", "classId", classId);
        if (c != null) v.add("classResDto", c.deepCopy());
        JsonObject s = one("schools", "schoolId", schoolId);
        if (s != null) v.add("schoolResDto", s.deepCopy());
        return v;
    }

    /** A baby with class name, sex, age, and the viewer's relation to it. */
    JsonObject babyView(JsonObject baby, String viewerId) {
        JsonObject v = baby.deepCopy();
        JsonObject c = one("classes", "classId", str(baby, "classId"));
        v.addProperty("className", str(c, "className"));
        v.addProperty("classFullName", str(c, "classFullName"));
        v.addProperty("sexDesc", "0".equals(str(baby, "genderCode")) ? "男" : "1".equals(str(baby, "genderCode")) ? "女" : "");
        v.addProperty("age", age(str(baby, "birthday")));
        for (JsonObject l : where("userBabies", "userId", viewerId, "babyId", str(baby, "babyId"))) {
            v.addProperty("type", str(l, "type"));
            v.addProperty("typeDesc", dict("family_relation", str(l, "type")));
            v.addProperty("isManage", str(l, "isManage"));
        }
        return v;
    }

    JsonObject babyView(String babyId, String viewerId) {
        JsonObject b = one("babies", "babyId", babyId);
        return b == null ? o("babyId", babyId) : babyView(b, viewerId);
    }

    static String age(String birthday) {
        try {
            LocalDate b = LocalDate.parse(day(birthday)), n = LocalDate.now();
            int y = n.getYear() - b.getYear() - (n.getDayOfYear() < b.getDayOfYear() ? 1 : 0);
            return Math.max(0, y) + "岁";
        } catch (Exception e) {
            return "";
        }
    }

    List<JsonObject> classBabies(String classId) {
        return classId.isEmpty() ? new ArrayList<>() : where("babies", "classId", classId);
    }

    /** Users who follow a baby (approved links). */
    List<String> familyOf(String babyId) {
        return where("userBabies", "babyId", babyId, "auditStatus", "1").stream().map(l -> str(l, "userId")).collect(Collectors.toList());
    }

    List<JsonObject> teachersOf(String classId) {
        return where("users", u -> isTeacher(u) && !classId.isEmpty() && str(u, "classId").equals(classId));
    }

    /** Adds a notice for one user: type "1" system message, "2" to-do (targetType 5 dynamic, 7 plan, 8 homework). */
    void notify(String userId, String type, String subject, String content, String targetType, String jumpId, String by) {
        add("notices", "noticeId", o("userId", userId, "type", type, "subject", subject, "content", content,
                "targetType", targetType, "targetTypeDesc", dict("notice_target", targetType), "jumpId", jumpId,
                "createdBy", by, "createTime", now(), "isRead", "0"));
    }

    /** Notifies the family of every baby in a class. */
    void notifyClass(String classId, String type, String subject, String content, String targetType, String jumpId, String by) {
        for (JsonObject b : classBabies(classId))
            for (String uid : familyOf(str(b, "babyId"))) notify(uid, type, subject, content, targetType, jumpId, by);
    }
}
