/*
 * Stand-in server. It stands in for what can't be had here: the maker's backend (config by keyword, categories, videos
 * and their episodes, feedback, sign-in, user info, account removal, products, orders, draw-card quota, version check,
 * devices, upload config), the bilibili play-url service, the upload store, and the three AI image generators (the
 * yijian painting, the avatar job and Wenxin txt2img). State lives in memory and starts from seed.json beside this file
 * (system property `sumiao.seed`, a path relative to the working directory). Every call is a POST with a form body
 * and gets a JSON answer; files (pages, images, uploads, results) are served back by GET /files/<name>.
 * Nothing here grants VIP, pays an order or raises a quota: orders stay unpaid and every user starts non-VIP.
 */
package com.ralvotia.sumiao.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubServer {

    private static final String SERVER = "{server}"; // placeholder in seed texts, replaced by the base url

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private final JsonObject seed;
    private final List<JsonObject> videos = new ArrayList<>();
    private final Map<String, List<JsonObject>> episodes = new HashMap<>();
    private final Map<String, JsonObject> episodeById = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> feedback = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Set<String> devices = new HashSet<>();
    private final Set<String> wenxinTokens = new HashSet<>();
    private final Map<String, Task> tasks = new HashMap<>();
    private long nextId = 1000;

    private static class User {
        String key, userName, avatar;
        final List<Map<String, Object>> functions = new ArrayList<>(); // {id, productCode, maxNum, useNum}
    }

    private static class Task {
        int polls;
        final List<String> images = new ArrayList<>();
        JsonObject info; // the painting's TaskBean data
    }

    private StubServer(int port) throws IOException {
        String path = System.getProperty("sumiao.seed", "stubs/server/com/ralvotia/sumiao/server/seed.json");
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("pages").entrySet()) {
            String html = "<html><head><meta charset=\"utf-8\"></head><body>" + e.getValue().getAsString() + "</body></html>";
            files.put(e.getKey(), html.getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("images").entrySet()) {
            files.put(e.getKey(), png(96, 96, Integer.parseInt(e.getValue().getAsString().substring(1), 16)));
        }
        // The start of an mp4 file (an ftyp box): the player stand-in only holds the url.
        files.put("video.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1'});
        for (JsonElement v : seed.getAsJsonArray("videos")) {
            loadVideo(v.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** A video row, and its episodes: the first-listed fields come from the seed, the rest from the video. */
    private void loadVideo(JsonObject s) {
        String videoId = s.get("videoId").getAsString();
        String cover = SERVER + "/files/" + s.get("cover").getAsString();
        JsonObject v = new JsonObject();
        v.addProperty("videoId", videoId);
        v.addProperty("categoryId", s.get("categoryId").getAsString());
        v.addProperty("title", s.get("title").getAsString());
        v.addProperty("coverImage", cover);
        v.addProperty("sourceLink", cover);
        v.addProperty("author", s.get("author").getAsString());
        videos.add(v);
        List<JsonObject> list = new ArrayList<>();
        JsonArray eps = s.getAsJsonArray("episodes");
        for (int i = 0; i < eps.size(); i++) {
            JsonObject es = eps.get(i).getAsJsonObject();
            String id = videoId + String.format("%02d", i + 1);
            boolean bili = es.has("author") && "bilibili".equals(es.get("author").getAsString());
            JsonObject e = new JsonObject();
            e.addProperty("id", id);
            e.addProperty("videoId", videoId);
            e.addProperty("title", es.get("title").getAsString());
            e.addProperty("coverImage", cover);
            // A bilibili episode's source is its page on the bilibili stand-in, resolved by /bilibili/playUrl.
            e.addProperty("sourceLink", bili ? SERVER + "/bilibili/video/" + id : cover);
            // Each episode plays its own address, named by its id.
            e.addProperty("link", SERVER + "/files/" + id + ".mp4");
            files.put(id + ".mp4", files.get("video.mp4"));
            e.addProperty("author", bili ? "bilibili" : s.get("author").getAsString());
            e.addProperty("upVote", 100 + (id.hashCode() & 0x3ff));
            e.addProperty("duration", es.get("duration").getAsString());
            list.add(e);
            episodeById.put(id, e);
        }
        episodes.put(videoId, list);
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new RuntimeException("stand-in server did not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println(s.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            if ("GET".equals(ex.getRequestMethod())) {
                byte[] file;
                synchronized (this) {
                    file = path.startsWith("/files/") ? files.get(path.substring(7))
                            : path.startsWith("/bilibili/video/") ? files.get("bilibili.png") : null;
                }
                if (file == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, contentType(path), file);
                }
                return;
            }
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            String answer;
            synchronized (this) {
                answer = "/upload".equals(path) ? upload(p.get("name"), body)
                        : route(path, p, form(new String(body, StandardCharsets.UTF_8)));
            }
            if (answer == null) {
                send(ex, 404, "application/json; charset=utf-8", fail("404", "no such route").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", answer.replace(SERVER, baseUrl()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", fail("500", String.valueOf(e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".jpg") || path.endsWith(".jpeg")) return "image/jpeg";
        if (path.endsWith(".png") || path.startsWith("/bilibili/")) return "image/png";
        return "application/octet-stream";
    }

    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        if (text == null || text.isEmpty()) return m;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---- routes ----

    private String route(String path, Map<String, String> query, Map<String, String> p) {
        query.forEach(p::putIfAbsent);
        switch (path) {
            case "/config": return config(p);
            case "/video/list": return videoList(p);
            case "/video/ext": return videoExt(p);
            case "/video/extDetail": return videoExtDetail(p);
            case "/category/list": return categoryList(p);
            case "/feedback/add": return feedbackAdd(p);
            case "/feedback/list": return feedbackList(p);
            case "/login": return login(p);
            case "/user/info": return userInfo(p);
            case "/user/logoff": return userLogoff(p);
            case "/order/create": return orderCreate(p);
            case "/product/list": return productList(p);
            case "/function/list": return functionList(p);
            case "/function/get": return functionGet(p);
            case "/function/editUseNum": return editUseNum(p);
            case "/bilibili/playUrl": return bilibiliPlayUrl(p);
            case "/version/check": return versionCheck(p);
            case "/device/add": devices.add(p.getOrDefault("deviceNo", "")); return json("code", "0", "msg", "ok");
            case "/oss/config": return json("code", "0", "data", obj("uploadUrl", SERVER + "/upload"));
            case "/paint/create": return paintCreate(p);
            case "/paint/detail": return paintDetail(p);
            case "/aiart/create": return aiartCreate(p);
            case "/aiart/detail": return aiartDetail(p);
            case "/moduleApi/portal/api/oauth/token": return wenxinToken(p);
            case "/moduleApi/portal/api/rest/1.0/ernievilg/v1/txt2img": return wenxinTxt2img(p);
            case "/moduleApi/portal/api/rest/1.0/ernievilg/v1/getImg": return wenxinGetImg(p);
            default: return null;
        }
    }

    private String config(Map<String, String> p) {
        JsonElement c = seed.getAsJsonObject("config").get(p.getOrDefault("keyword", ""));
        if (c == null) return fail("1", "no config");
        return json("code", "0", "data", List.of(c));
    }

    private String videoList(Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : videos) {
            if (v.get("categoryId").getAsString().equals(p.get("categoryId"))) {
                JsonObject r = v.deepCopy();
                r.remove("categoryId");
                rows.add(r);
            }
        }
        return json("code", "0", "total", rows.size(), "rows", page(rows, p));
    }

    private String videoExt(Map<String, String> p) {
        List<JsonObject> rows = episodes.getOrDefault(p.getOrDefault("videoId", ""), List.of());
        return json("code", "0", "total", rows.size(), "rows", page(rows, p));
    }

    private String videoExtDetail(Map<String, String> p) {
        JsonObject e = episodeById.get(p.getOrDefault("extId", ""));
        List<Object> rows = new ArrayList<>();
        if (e != null) {
            rows.add(obj("id", e.get("id").getAsString(), "extId", e.get("id").getAsString(),
                    "title", e.get("title").getAsString(), "link", e.get("link").getAsString()));
        }
        return json("code", "0", "total", rows.size(), "rows", rows);
    }

    private String categoryList(Map<String, String> p) {
        String code = p.getOrDefault("code", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            if (code.isEmpty() || code.equals(c.getAsJsonObject().get("code").getAsString())) rows.add(c.getAsJsonObject());
        }
        return json("code", "0", "total", rows.size(), "rows", page(rows, p));
    }

    private String feedbackAdd(Map<String, String> p) {
        Map<String, Object> f = obj("phone", p.getOrDefault("phone_num", ""),
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "opinion", p.getOrDefault("feed_back", ""), "reply", null);
        feedback.computeIfAbsent(p.getOrDefault("imei", ""), k -> new ArrayList<>()).add(0, f);
        return json("code", 0, "msg", "ok");
    }

    private String feedbackList(Map<String, String> p) {
        List<Map<String, Object>> rows = feedback.getOrDefault(p.getOrDefault("imei", ""), List.of());
        return json("code", "0", "total", rows.size(), "rows", page(rows, p));
    }

    /** Signs in by user name (or openId / nickName): the same name is the same user; each sign-in gets a new token. */
    private String login(Map<String, String> p) {
        String key = first(p.get("userName"), p.get("openId"), p.get("nickName"));
        if (key == null) return fail("1", "用户名不能为空");
        User u = users.get(key);
        if (u == null) {
            u = new User();
            u.key = key;
            u.userName = first(p.get("userName"), p.get("nickName"), key);
            u.avatar = first(p.get("avatar"), SERVER + "/files/avatar.png");
            for (JsonElement q : seed.getAsJsonArray("quota")) {
                u.functions.add(obj("id", nextId++, "productCode", q.getAsJsonObject().get("productCode").getAsString(),
                        "maxNum", q.getAsJsonObject().get("maxNum").getAsInt(), "useNum", 0));
            }
            users.put(key, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return json("code", "0", "msg", "ok", "data", token);
    }

    private User user(Map<String, String> p) {
        return tokens.get(p.getOrDefault("token", ""));
    }

    private String userInfo(Map<String, String> p) {
        User u = user(p);
        if (u == null) return fail("401", "请先登录");
        return json("code", "0", "msg", "ok", "data", obj("userName", u.userName, "avatar", u.avatar, "userType", "0", "endDate", null));
    }

    private String userLogoff(Map<String, String> p) {
        User u = user(p);
        if (u == null) return fail("401", "请先登录");
        users.remove(u.key);
        tokens.values().removeIf(x -> x == u);
        return json("code", "0", "msg", "ok");
    }

    private String orderCreate(Map<String, String> p) {
        User u = user(p);
        if (u == null) return fail("401", "请先登录");
        JsonObject product = null;
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("productId").getAsString().equals(p.get("productId"))) product = e.getAsJsonObject();
        }
        if (product == null) return fail("1", "商品不存在");
        String payType = p.getOrDefault("payType", "");
        if (!"1".equals(payType) && !"2".equals(payType)) return fail("1", "支付方式错误");
        String outTradeNo = "SM" + System.currentTimeMillis() + (nextId++);
        String amount = product.get("salePrice").getAsString();
        // Stored unpaid; nothing here ever marks it paid.
        orders.put(outTradeNo, obj("outTradeNo", outTradeNo, "user", u.key, "productId", product.get("productId").getAsInt(),
                "payType", payType, "amount", amount, "paid", false));
        return json("code", "0", "msg", "ok", "data", obj("outTradeNo", outTradeNo, "mwebUrl", "", "payDomain", SERVER,
                "prepayid", "wx" + outTradeNo,
                "orderInfo", "out_trade_no=" + outTradeNo + "&total_amount=" + amount + "&subject=" + product.get("name").getAsString()));
    }

    private String productList(Map<String, String> p) {
        List<JsonObject> data = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("useType").getAsString().equals(p.get("useType"))) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.remove("useType");
                data.add(r);
            }
        }
        return json("code", "0", "msg", "ok", "data", data);
    }

    private String functionList(Map<String, String> p) {
        User u = user(p);
        if (u == null) return fail("401", "请先登录");
        return json("code", "0", "total", u.functions.size(), "rows", u.functions);
    }

    private static Map<String, Object> function(User u, String productCode) {
        for (Map<String, Object> f : u.functions) {
            if (f.get("productCode").equals(productCode)) return f;
        }
        return null;
    }

    /** A user without that function gets data null. */
    private String functionGet(Map<String, String> p) {
        User u = user(p);
        if (u == null) return fail("401", "请先登录");
        return json("code", "0", "msg", "ok", "data", function(u, p.getOrDefault("productCode", "")));
    }

    private String editUseNum(Map<String, String> p) {
        User u = user(p);
        if (u == null) return fail("401", "请先登录");
        for (Map<String, Object> f : u.functions) {
            if (String.valueOf(f.get("id")).equals(p.get("funcId"))) {
                String error = use(f, intOr(p.get("useNum"), 1));
                return error == null ? json("code", "0", "msg", "ok") : fail("1", error);
            }
        }
        return fail("1", "功能不存在");
    }

    /** Raises useNum by n; a use beyond maxNum, or a non-positive n, is refused. */
    private static String use(Map<String, Object> f, int n) {
        if (f == null) return "画卡不足";
        if (n <= 0) return "次数错误";
        int used = (Integer) f.get("useNum");
        if (used + n > (Integer) f.get("maxNum")) return "画卡不足";
        f.put("useNum", used + n);
        return null;
    }

    private String bilibiliPlayUrl(Map<String, String> p) {
        String url = p.getOrDefault("url", "");
        int i = url.indexOf("/bilibili/video/");
        JsonObject e = i < 0 ? null : episodeById.get(url.substring(i + 16).replaceAll("[?#].*", ""));
        if (e == null || !"bilibili".equals(e.get("author").getAsString())) return fail("1", "视频不存在");
        return json("code", "0", "msg", "ok", "data", e.get("link").getAsString());
    }

    private String versionCheck(Map<String, String> p) {
        JsonObject v = seed.getAsJsonObject("version");
        boolean newer = compareVersions(v.get("versionName").getAsString(), p.getOrDefault("appCode", "0")) > 0;
        return json("code", "0", "msg", "ok", "data", newer ? v : null);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = intOr(i < x.length ? x[i] : "0", 0) - intOr(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private String upload(String name, byte[] body) {
        if (body.length == 0) return fail("1", "文件为空");
        String stored = "up" + (nextId++) + "-" + (name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(stored, body);
        return json("code", "0", "msg", "ok", "data", SERVER + "/files/" + stored);
    }

    // ---- the AI image generators: accepted, running on the first poll, done on the next ----

    /** The painting's ratio index, in the order of the app's size.json. */
    private static final String[] RATIOS = {"4:3", "3:4", "1:1", "16:9", "9:16"};

    /** Pictures in the ratio asked for ("w:h" or "w*h", square when unreadable), 128 pixels on the long side, each its own colour. */
    private Task newTask(String id, String seedText, String ratio, int count) {
        String[] wh = String.valueOf(ratio).split("[:*]");
        int w = wh.length == 2 ? Math.max(1, intOr(wh[0], 1)) : 1, h = wh.length == 2 ? Math.max(1, intOr(wh[1], 1)) : 1;
        int width = Math.max(1, 128 * w / Math.max(w, h)), height = Math.max(1, 128 * h / Math.max(w, h));
        Task t = new Task();
        for (int i = 1; i <= count; i++) {
            String name = id + "-" + i + ".png";
            int rgb = 0x808080 | ((seedText + i).hashCode() & 0x7f7f7f);
            files.put(name, png(width, height, rgb));
            t.images.add(SERVER + "/files/" + name);
        }
        tasks.put(id, t);
        return t;
    }

    /** The yijian painting: one use of funKey is charged to the signed-in user. */
    private String paintCreate(Map<String, String> p) {
        User u = user(p);
        if (u == null) return fail("401", "请先登录");
        JsonObject params;
        try {
            params = JsonParser.parseString(p.getOrDefault("params", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("1", "参数错误");
        }
        String prompt = params.has("prompt") ? params.get("prompt").getAsString() : "";
        if (prompt.isEmpty()) return fail("1", "请输入关键词");
        String error = use(function(u, p.getOrDefault("funKey", "")), 1);
        if (error != null) return fail("1", error);
        String uuid = UUID.randomUUID().toString();
        int ratioType = params.has("ratio") ? intOr(params.get("ratio").getAsString(), 0) : 0;
        Task t = newTask(uuid, prompt, ratioType >= 0 && ratioType < RATIOS.length ? RATIOS[ratioType] : "", 1);
        JsonObject d = new JsonObject();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        d.addProperty("Uuid", uuid);
        d.addProperty("CreateTime", now);
        d.addProperty("UpdateTime", now);
        d.addProperty("TextPrompt", prompt);
        d.addProperty("RatioType", ratioType);
        d.addProperty("Progress", 100);
        d.addProperty("ImagePath", t.images.get(0));
        d.addProperty("ThumbImagePath", t.images.get(0));
        d.addProperty("Status", 1);
        d.addProperty("Style", params.has("style") ? params.get("style").getAsString() : "");
        d.addProperty("Engine", params.has("engine") ? params.get("engine").getAsString() : "");
        d.addProperty("GuidenceScale", params.has("guidence_scale") ? doubleOr(params.get("guidence_scale").getAsString(), 0) : 0);
        d.addProperty("EnableFaceEnhance", params.has("enable_face_enhance") && params.get("enable_face_enhance").getAsBoolean());
        d.addProperty("IsLastLayerSkip", params.has("is_last_layer_skip") && params.get("is_last_layer_skip").getAsBoolean());
        d.addProperty("InitImagePath", params.has("init_image") ? params.get("init_image").getAsString() : "");
        t.info = d;
        return json("code", "0", "msg", "ok", "data", uuid);
    }

    private String paintDetail(Map<String, String> p) {
        Task t = tasks.get(p.getOrDefault("uuid", ""));
        if (t == null || t.info == null) return fail("1", "任务不存在");
        if (t.polls++ == 0) return json("code", "2", "msg", "生成中", "data", null);
        return json("code", "0", "msg", "ok", "data", gson.toJson(obj("status", 0, "reason", "", "data", t.info)));
    }

    /**
     * The avatar job. With a token, useNum of productCode is charged to that user (and refused when short); a call
     * without a token is accepted uncharged, as the contract's AiArtParam fields carry none. An init_image must be a
     * file this server holds (its query, such as a resize, aside), as the generator fetches it.
     */
    private String aiartCreate(Map<String, String> p) {
        User u = p.containsKey("token") ? user(p) : null;
        if (p.containsKey("token") && u == null) return json("code", 401, "msg", "请先登录");
        String image = p.getOrDefault("init_image", "");
        if (image.isEmpty() && p.getOrDefault("uuid", "").isEmpty()) {
            return json("code", 1, "msg", "请选择图片");
        }
        if (!image.isEmpty() && !files.containsKey(image.replaceFirst("^.*/files/", "").replaceAll("[?#].*", ""))) {
            return json("code", 1, "msg", "图片不存在");
        }
        if (u != null) {
            String error = use(function(u, p.getOrDefault("productCode", "sm-draw")), intOr(p.get("useNum"), 1));
            if (error != null) return json("code", 1, "msg", error);
        }
        String uuid = UUID.randomUUID().toString();
        newTask(uuid, p.getOrDefault("style", "") + p.getOrDefault("init_image", ""), p.get("ratio"), Math.max(1, intOr(p.get("picNum"), 1)));
        return json("code", 0, "msg", "ok", "data", uuid);
    }

    private String aiartDetail(Map<String, String> p) {
        Task t = tasks.get(p.getOrDefault("uuid", ""));
        if (t == null || t.info != null) return json("code", 1, "msg", "任务不存在");
        if (t.polls++ == 0) return json("code", 2, "msg", "生成中");
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < t.images.size(); i++) {
            images.add(obj("Uuid", p.get("uuid") + "-" + (i + 1), "requestId", p.get("uuid"), "ImagePath", t.images.get(i)));
        }
        return json("code", 0, "msg", "ok", "data", gson.toJson(obj("data", images)));
    }

    private String wenxinToken(Map<String, String> p) {
        if (p.getOrDefault("client_id", "").isEmpty()) return json("code", 1, "msg", "client_id is empty");
        String token = UUID.randomUUID().toString().replace("-", "");
        wenxinTokens.add(token);
        return json("code", 0, "msg", "success", "data", token);
    }

    private String wenxinTxt2img(Map<String, String> p) {
        if (!wenxinTokens.contains(p.getOrDefault("access_token", ""))) return json("code", 4, "msg", "invalid access_token");
        String text = p.getOrDefault("text", "");
        if (text.isEmpty()) return json("code", 1, "msg", "text is empty");
        long taskId = nextId++;
        newTask("wx" + taskId, text + p.getOrDefault("style", ""), p.get("resolution"), 2);
        return json("code", 0, "msg", "success", "data", obj("taskId", taskId));
    }

    private String wenxinGetImg(Map<String, String> p) {
        if (!wenxinTokens.contains(p.getOrDefault("access_token", ""))) return json("code", 4, "msg", "invalid access_token");
        Task t = tasks.get("wx" + p.getOrDefault("taskId", ""));
        if (t == null) return json("code", 1, "msg", "task not found");
        if (t.polls++ == 0) return json("code", 0, "msg", "success", "data", obj("status", 0));
        List<Object> urls = new ArrayList<>();
        for (String image : t.images) urls.add(obj("image", image));
        return json("code", 0, "msg", "success", "data", obj("status", 1, "imgUrls", urls));
    }

    // ---- helpers ----

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private String json(Object... kv) {
        return gson.toJson(obj(kv));
    }

    private String fail(String code, String msg) {
        return json("code", code, "msg", msg);
    }

    private static <T> List<T> page(List<T> rows, Map<String, String> p) {
        int size = Math.max(1, intOr(p.get("pageSize"), 10));
        int from = (Math.max(1, intOr(p.get("pageIndex"), 1)) - 1) * size;
        return from >= rows.size() ? List.of() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static String first(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }

    private static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static double doubleOr(String s, double fallback) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** A small PNG: the colour shaded from the top left corner to the bottom right one. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0); // filter: none
                    for (int x = 0; x < w; x++) {
                        int shade = 70 + 30 * (x + y) / (w + h); // 70..100 %
                        z.write(((rgb >> 16) & 0xff) * shade / 100);
                        z.write(((rgb >> 8) & 0xff) * shade / 100);
                        z.write((rgb & 0xff) * shade / 100);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
