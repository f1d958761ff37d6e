/*
 * Stand-in for the app's backend server: a small local HTTP server (JDK com.sun.net.httpserver) on
 * 127.0.0.1 that answers the /index/... endpoints of the start, login and settings flows with the
 * reply envelope parser.ResponseParser reads, {"code": 1, "msg": "...", "data": ...} (code 1 = success),
 * plus the agreement H5 pages under the web base. Requests are GETs with query parameters or form
 * (or JSON) posts; the user is named by the "token" header. Templates (app config, guide pages,
 * shortcuts, filing entries, latest version, captcha length, agreement titles) come from data.json;
 * devices, users, tokens and captchas are kept in memory. Started by tests and the start command,
 * never by the app: BackendStandIn.start(port) ... url() ... stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    public static final String DEFAULT_DATA_FILE = "stubs/backend/data.json";
    private static final String DATA_RESOURCE = "backend/data.json";

    private static final int CODE_OK = 1;
    private static final int CODE_FAIL = 0;
    private static final int CODE_TOKEN_EXPIRED = -9;
    private static final long CAPTCHA_LIFETIME_MILLIS = 5 * 60 * 1000L;
    private static final Pattern MOBILE = Pattern.compile("^(?:\\+?86)?(1\\d{10})$");
    private static final Pattern AGREEMENT_PATH = Pattern.compile("^/([A-Za-z]+)/?$");
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();

    // All state below is guarded by `this`.
    private long nextUserId = 10001L;
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Long> userIdByToken = new HashMap<>();
    private final Map<String, Long> touristIdByDevice = new HashMap<>();
    private final Map<String, Long> userIdByMobile = new HashMap<>();
    private final Map<String, Captcha> captchaByMobile = new HashMap<>();
    private long nextWorkId = 1L;
    private final Map<Long, List<JsonObject>> worksByUser = new HashMap<>();

    private static final class User {
        long id;
        String token;
        String mobile;
        String channel;
        String touristDevice;
        boolean tourist;
        long createdMillis;
        long lastLoginMillis;
    }

    private static final class Captcha {
        final String code;
        final long sentMillis;

        Captcha(String code, long sentMillis) {
            this.code = code;
            this.sentMillis = sentMillis;
        }
    }

    /** An error reply: HTTP 200 with a non-1 code, unless httpStatus says otherwise. */
    private static final class ApiError extends Exception {
        final int code;
        final int httpStatus;

        ApiError(int code, String msg) {
            this(code, msg, 200);
        }

        ApiError(int code, String msg, int httpStatus) {
            super(msg);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    private BackendStandIn(int port, JsonObject data) throws IOException {
        this.data = data;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the port (0 = any free port) with data.json from the working directory or the class path. */
    public static BackendStandIn start(int port) throws IOException {
        Path file = Paths.get(DEFAULT_DATA_FILE);
        if (Files.isRegularFile(file)) {
            return start(port, file);
        }
        InputStream in = BackendStandIn.class.getClassLoader().getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            throw new IOException("No " + DEFAULT_DATA_FILE + " under " + Paths.get("").toAbsolutePath()
                + " and no " + DATA_RESOURCE + " on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new BackendStandIn(port, JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** Starts on the port (0 = any free port) with the given data file. */
    public static BackendStandIn start(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new BackendStandIn(port, JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** Base address without a trailing slash, e.g. http://127.0.0.1:41234 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last captcha sent to the mobile (what the SMS would carry), or null if none. */
    public synchronized String lastCaptcha(String mobile) {
        Captcha captcha = captchaByMobile.get(normalizeMobile(mobile));
        return captcha == null ? null : captcha.code;
    }

    /** `java backend.BackendStandIn [port] [data.json]`: runs until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendStandIn backend = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(backend.url());
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = readParams(exchange);
            String token = exchange.getRequestHeaders().getFirst("token");
            Matcher agreement = AGREEMENT_PATH.matcher(path);
            if (agreement.matches() && agreements().has(agreement.group(1))) {
                sendHtml(exchange, agreementPage(agreements().get(agreement.group(1)).getAsString(), params));
                return;
            }
            JsonElement reply;
            switch (path) {
                case "/index/login/getDeviceNo": reply = deviceNo(); break;
                case "/index/Preloadads/appConfig": reply = template("app_config"); break;
                case "/index/login/touristlogin": reply = touristLogin(params, exchange); break;
                case "/index/Preloadads/refreshToken": reply = refreshToken(params); break;
                case "/index/guidepage/guidepageList": reply = template("guide_pages"); break;
                case "/index/member/getMemberSpecial": reply = memberSpecial(token); break;
                case "/index/Member/getShortcuts": reply = template("shortcuts"); break;
                case "/index/version/checkVersion": reply = checkVersion(params); break;
                case "/index/member/logLoginTime": reply = logLoginTime(token); break;
                case "/index/login/get_captcha_v2": reply = sendCaptcha(params); break;
                case "/index/login/login": reply = login(params, token, exchange); break;
                case "/index/login/oneClickLogin":
                    throw new ApiError(CODE_FAIL, "本机号码一键登录暂不可用，请使用验证码登录");
                case "/index/login/active":
                case "/index/login/sendKpi": reply = new JsonPrimitive(""); break;
                case "/index/chatgpt/functionDetails": reply = functionDetails(params, token); break;
                case "/index/chatgpt/delVideo": reply = deleteWorks(params, token); break;
                case "/index/member/cancelAccount": reply = cancelAccount(token); break;
                case "/index/challengetournament/activityConfig": reply = template("challenge_config"); break;
                case "/index/help/getRefundStatus":
                case "/index/help/getSubOrderInfo": reply = helpConfig(token); break;
                // No AI generation runs on this server, so no task is ever left incomplete.
                case "/index/chatgpt/queryAllIncompleteTask": reply = new JsonArray(); break;
                default:
                    if (isFilingPath(path)) {
                        reply = template("filing_info");
                        break;
                    }
                    throw new ApiError(404, "接口不存在: " + path, 404);
            }
            sendJson(exchange, 200, envelope(CODE_OK, "success", reply));
        } catch (ApiError e) {
            sendJson(exchange, e.httpStatus, envelope(e.code, e.getMessage(), JsonNull.INSTANCE));
        } catch (RuntimeException e) {
            sendJson(exchange, 500, envelope(500, "服务器错误: " + e, JsonNull.INSTANCE));
        } finally {
            exchange.close();
        }
    }

    /** The filing list: /index/index/filingInfo, or any /index/<module>/<action> naming filing or beian. */
    private static boolean isFilingPath(String path) {
        if (!path.startsWith("/index/")) {
            return false;
        }
        String action = path.substring(path.lastIndexOf('/') + 1).toLowerCase();
        return action.contains("filing") || action.contains("beian");
    }

    // ---- endpoints ----

    private static JsonElement deviceNo() {
        return new JsonPrimitive("D" + UUID.randomUUID().toString().replace("-", ""));
    }

    private synchronized JsonElement touristLogin(Map<String, String> params, HttpExchange exchange) throws ApiError {
        String device = params.getOrDefault("tourist_device", "");
        if (device.isEmpty()) {
            throw new ApiError(CODE_FAIL, "缺少设备号");
        }
        Long id = touristIdByDevice.get(device);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            user = newUser(channelOf(exchange));
            user.tourist = true;
            user.touristDevice = device;
            touristIdByDevice.put(device, user.id);
        }
        issueToken(user);
        return userJson(user);
    }

    private synchronized JsonElement refreshToken(Map<String, String> params) throws ApiError {
        User user = null;
        try {
            user = users.get(Long.parseLong(params.getOrDefault("user_id", "").trim()));
        } catch (NumberFormatException ignored) {
            // unknown user, below
        }
        if (user == null) {
            throw new ApiError(CODE_TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        issueToken(user);
        return new JsonPrimitive(user.token);
    }

    private synchronized JsonElement memberSpecial(String token) throws ApiError {
        return userJson(requireUser(token));
    }

    private JsonElement checkVersion(Map<String, String> params) {
        JsonObject latest = data.getAsJsonObject("version");
        String latestVersion = latest.get("latest").getAsString();
        int[] installed = versionParts(params.getOrDefault("version", ""));
        // Without a readable version there is nothing to offer an update against.
        boolean isNew = installed.length == 0 || compareVersions(installed, versionParts(latestVersion)) >= 0;
        JsonObject bean = new JsonObject();
        bean.addProperty("isNewVersion", isNew);
        bean.addProperty("version", latestVersion);
        bean.addProperty("content", isNew ? "" : latest.get("content").getAsString());
        bean.addProperty("download", isNew ? "" : latest.get("download").getAsString());
        bean.addProperty("is_force", isNew ? 0 : latest.get("is_force").getAsInt());
        return bean;
    }

    private synchronized JsonElement logLoginTime(String token) {
        // Lenient: the app fires this without an error handler, so an unknown token is just not recorded.
        User user = token == null ? null : userOf(token);
        if (user != null) {
            user.lastLoginMillis = System.currentTimeMillis();
        }
        return new JsonPrimitive("");
    }

    private synchronized JsonElement sendCaptcha(Map<String, String> params) throws ApiError {
        String mobile = requireMobile(params);
        int length = data.has("captcha_length") ? data.get("captcha_length").getAsInt() : 6;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(random.nextInt(10));
        }
        captchaByMobile.put(mobile, new Captcha(code.toString(), System.currentTimeMillis()));
        return new JsonPrimitive("");
    }

    /**
     * Login with mobile + captcha. With tourist_device set the caller asks to bind: the tourist of
     * that device (or else the tourist named by the token header) gets the mobile, unless the
     * mobile already has its own account, which is then logged into.
     */
    private synchronized JsonElement login(Map<String, String> params, String token, HttpExchange exchange)
            throws ApiError {
        String mobile = requireMobile(params);
        String code = params.getOrDefault("code", "").trim();
        Captcha captcha = captchaByMobile.get(mobile);
        if (captcha == null) {
            throw new ApiError(CODE_FAIL, "请先获取验证码");
        }
        if (System.currentTimeMillis() - captcha.sentMillis > CAPTCHA_LIFETIME_MILLIS) {
            captchaByMobile.remove(mobile);
            throw new ApiError(CODE_FAIL, "验证码已过期，请重新获取");
        }
        if (!captcha.code.equals(code)) {
            throw new ApiError(CODE_FAIL, "验证码错误");
        }
        captchaByMobile.remove(mobile);

        Long id = userIdByMobile.get(mobile);
        User user = id == null ? null : users.get(id);
        if (user == null) {
            String device = params.getOrDefault("tourist_device", "");
            if (!device.isEmpty()) {
                user = bindableTourist(device, token);
            }
            if (user == null) {
                user = newUser(channelOf(exchange));
            } else {
                touristIdByDevice.remove(user.touristDevice);
                user.tourist = false;
                user.touristDevice = null;
            }
            user.mobile = mobile;
            userIdByMobile.put(mobile, user.id);
        }
        issueToken(user);
        return userJson(user);
    }

    private User bindableTourist(String device, String token) {
        Long id = touristIdByDevice.get(device);
        User user = id == null ? null : users.get(id);
        if (user == null && token != null) {
            user = userOf(token);
        }
        return user != null && user.tourist ? user : null;
    }

    private String agreementPage(String title, Map<String, String> params) {
        String channel = params.getOrDefault("channel", "");
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<title>" + escapeHtml(title) + "</title></head>\n<body><h1>" + escapeHtml(title) + "</h1>\n"
            + "<p>本页为《" + escapeHtml(title) + "》" + (channel.isEmpty() ? "" : "（渠道 " + escapeHtml(channel) + "）")
            + "，使用本产品即表示您已阅读并同意本协议。</p></body></html>\n";
    }

    /**
     * The user's AI works of one function type (0 = all), newest first, paged by page/limit, as the
     * paging bean {data, nothing} the app reads; nothing is true on the last page.
     */
    private synchronized JsonElement functionDetails(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        int type = intParam(params, "function_type", 0);
        int page = Math.max(1, intParam(params, "page", 1));
        int limit = Math.max(1, intParam(params, "limit", 30));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject work : worksByUser.getOrDefault(user.id, new ArrayList<>())) {
            if (type == 0 || work.get("function_type").getAsInt() == type) {
                matching.add(0, work);
            }
        }
        JsonArray items = new JsonArray();
        int from = Math.min((page - 1) * limit, matching.size());
        int to = Math.min(from + limit, matching.size());
        for (JsonObject work : matching.subList(from, to)) {
            items.add(work.deepCopy());
        }
        JsonObject bean = new JsonObject();
        bean.add("data", items);
        bean.addProperty("nothing", to >= matching.size());
        return bean;
    }

    /** Deletes the user's works named in task_id (ids joined by commas). */
    private synchronized JsonElement deleteWorks(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        List<String> ids = java.util.Arrays.asList(params.getOrDefault("task_id", "").split(","));
        List<JsonObject> works = worksByUser.getOrDefault(user.id, new ArrayList<>());
        if (!works.removeIf(work -> ids.contains(work.get("id").getAsString()))) {
            throw new ApiError(CODE_FAIL, "作品不存在");
        }
        return new JsonPrimitive("");
    }

    /** Cancels the account: its token, mobile and works are gone; the device starts over as a new tourist. */
    private synchronized JsonElement cancelAccount(String token) throws ApiError {
        User user = requireUser(token);
        users.remove(user.id);
        userIdByToken.values().removeIf(id -> id == user.id);
        userIdByMobile.values().removeIf(id -> id == user.id);
        touristIdByDevice.values().removeIf(id -> id == user.id);
        worksByUser.remove(user.id);
        return new JsonPrimitive("");
    }

    /**
     * The help and service page's config for the user: its address on this server, the customer-service
     * host, and the user's last charge, of which there is none here (payment answers unpaid), so no refund
     * entry (is_show 0).
     */
    private synchronized JsonElement helpConfig(String token) throws ApiError {
        requireUser(token);
        JsonObject bean = new JsonObject();
        bean.addProperty("url", url() + "/helpandservice");
        bean.addProperty("host_number", data.get("service_host_number").getAsString());
        bean.addProperty("is_show", 0);
        bean.addProperty("sub_start_time", "");
        bean.addProperty("order_no", "");
        bean.addProperty("price", "");
        bean.addProperty("createtime", "");
        return bean;
    }

    /**
     * Records a finished (itemType 1), failed (2) or still running (0) AI work of the token's user, as a
     * generation job of that function type would leave it; returns its id.
     */
    public synchronized long addWork(String token, int functionType, int itemType, String video, String image,
                                     String copywriting) {
        User user = userOf(token);
        if (user == null) {
            throw new IllegalArgumentException("no user has the token " + token);
        }
        JsonObject work = new JsonObject();
        work.addProperty("id", nextWorkId++);
        work.addProperty("itemType", itemType);
        work.addProperty("function_type", functionType);
        work.addProperty("video", video);
        work.addProperty("image", image);
        work.addProperty("copywriting", copywriting);
        worksByUser.computeIfAbsent(user.id, id -> new ArrayList<>()).add(work);
        return work.get("id").getAsLong();
    }

    private static int intParam(Map<String, String> params, String key, int fallback) {
        try {
            return Integer.parseInt(params.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    // ---- users and tokens (callers hold the lock) ----

    private User newUser(String channel) {
        User user = new User();
        user.id = nextUserId++;
        user.channel = channel;
        user.createdMillis = System.currentTimeMillis();
        users.put(user.id, user);
        return user;
    }

    private void issueToken(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        user.token = token.toString();
        user.lastLoginMillis = System.currentTimeMillis();
        userIdByToken.put(user.token, user.id);
    }

    private User userOf(String token) {
        Long id = userIdByToken.get(token);
        return id == null ? null : users.get(id);
    }

    private User requireUser(String token) throws ApiError {
        User user = token == null || token.isEmpty() ? null : userOf(token);
        if (user == null) {
            throw new ApiError(CODE_TOKEN_EXPIRED, "登录已过期，请重新登录");
        }
        return user;
    }

    private static JsonObject userJson(User user) {
        LocalDateTime created = LocalDateTime.ofInstant(Instant.ofEpochMilli(user.createdMillis), ZoneId.systemDefault());
        JsonObject bean = new JsonObject();
        bean.addProperty("id", user.id);
        bean.addProperty("token", user.token);
        bean.addProperty("username", user.tourist ? "游客" + user.id
            : user.mobile.substring(0, 3) + "****" + user.mobile.substring(7));
        bean.addProperty("avatar", "");
        bean.addProperty("mobile", user.mobile == null ? "" : user.mobile);
        bean.addProperty("channel", user.channel);
        bean.addProperty("register_time", created.format(TIME_FORMAT));
        bean.addProperty("createtime", user.createdMillis / 1000);
        bean.addProperty("start_date", "");
        bean.addProperty("end_date", "");
        bean.addProperty("memberState", 0);
        bean.addProperty("expiredState", 0);
        bean.addProperty("touristState", user.tourist ? 1 : 0);
        bean.addProperty("share_member", 0);
        bean.addProperty("recall_member", 0);
        bean.addProperty("coin", 0);
        return bean;
    }

    // ---- helpers ----

    private JsonElement template(String key) {
        JsonElement element = data.get(key);
        return element == null ? new JsonArray() : element.deepCopy();
    }

    private JsonObject agreements() {
        return data.has("agreements") ? data.getAsJsonObject("agreements") : new JsonObject();
    }

    /** The mobile as plain digits; the app sends StringCodec.encrypt("+86" + number), i.e. Base64 of its UTF-8 bytes. */
    private static String normalizeMobile(String value) {
        Matcher m = MOBILE.matcher(value == null ? "" : value.trim());
        if (!m.matches() && value != null) {
            try {
                m = MOBILE.matcher(new String(java.util.Base64.getDecoder().decode(value.trim()), StandardCharsets.UTF_8).trim());
            } catch (IllegalArgumentException notBase64) {
                return null;
            }
        }
        return m.matches() ? m.group(1) : null;
    }

    private static String requireMobile(Map<String, String> params) throws ApiError {
        String raw = params.getOrDefault("mobile", "");
        if (raw.isEmpty()) {
            throw new ApiError(CODE_FAIL, "请输入手机号");
        }
        String mobile = normalizeMobile(raw);
        if (mobile == null) {
            throw new ApiError(CODE_FAIL, "请输入正确的手机号");
        }
        return mobile;
    }

    private static String channelOf(HttpExchange exchange) {
        String channel = exchange.getRequestHeaders().getFirst("channel");
        return channel == null ? "" : channel;
    }

    private static int[] versionParts(String version) {
        Matcher m = Pattern.compile("\\d+").matcher(version);
        List<Integer> parts = new ArrayList<>();
        while (m.find()) {
            parts.add(Integer.parseInt(m.group().length() > 9 ? m.group().substring(0, 9) : m.group()));
        }
        return parts.stream().mapToInt(Integer::intValue).toArray();
    }

    private static int compareVersions(int[] a, int[] b) {
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0;
            int y = i < b.length ? b[i] : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    /** Query parameters, plus form fields or a flat JSON object from a request body. */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseUrlEncoded(exchange.getRequestURI().getRawQuery(), params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().contains("json")) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            } else if (type == null || type.toLowerCase().contains("x-www-form-urlencoded")) {
                parseUrlEncoded(text, params);
            }
        }
        return params;
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject root = new JsonObject();
        root.addProperty("code", code);
        root.addProperty("msg", msg);
        root.add("data", data);
        return root;
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static void sendHtml(HttpExchange exchange, String html) throws IOException {
        send(exchange, 200, "text/html; charset=utf-8", html);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
