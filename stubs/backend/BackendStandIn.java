/*
 * Stand-in for the app's backend server: a small local HTTP server (JDK com.sun.net.httpserver) on
 * 127.0.0.1 that answers the /index/... endpoints of the start, login and settings flows with the
 * reply envelope parser.ResponseParser reads, {"code": 1, "msg": "...", "data": ...} (code 1 = success),
 * plus the agreement H5 pages under the web base, and the AI chat, whose reply (made from the
 * question) is streamed as server-sent events. Requests are GETs with query parameters or form
 * (or JSON) posts; the user is named by the "token" header. Templates (app config, guide pages,
 * shortcuts, filing entries, latest version, captcha length, agreement titles, chat roles, same-style
 * categories and works, the tools home's banners and menu, the AI video tools) come from data.json;
 * devices, users, tokens, captchas, chat conversations, each user's collected works and AI tasks are
 * kept in memory. AI video tasks (members only) finish at once with a sample video, and uploaded
 * pictures are kept and served back under /uploads/; the data file's own pictures and media are
 * site-relative /static/ paths, given this server's address on loading and drawn or made here. Started by tests and the start command, never by
 * the app: BackendStandIn.start(port) ... url() ... stop().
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

import java.awt.image.BufferedImage;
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
    private long nextTaskId = 1L;
    private String lastEffectOption;
    private long nextRoleId = 1001L;
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Face-swap tasks by task id: the template's file, the chosen face and whether that face was uploaded here. */
    private final Map<String, JsonObject> faceTasks = new HashMap<>();
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Long> userIdByToken = new HashMap<>();
    private final Map<String, Long> touristIdByDevice = new HashMap<>();
    private final Map<String, Long> userIdByMobile = new HashMap<>();
    private final Map<String, Captcha> captchaByMobile = new HashMap<>();
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();

    private static final class User {
        long id;
        String token;
        String mobile;
        String channel;
        String touristDevice;
        boolean tourist;
        long createdMillis;
        long lastLoginMillis;
        /** The user's AI generation records (works), newest first. */
        final List<JsonObject> works = new ArrayList<>();
        final java.util.Set<Long> collectedMaterials = new java.util.LinkedHashSet<>();
        /** Call-show videos the user collected and bought (a paid order would add one). */
        final java.util.Set<Long> collectedCallShows = new java.util.LinkedHashSet<>();
        final java.util.Set<Long> purchasedCallShows = new java.util.LinkedHashSet<>();
        /** Face-swap templates the user collected (my collection), by customBusinessId. */
        final java.util.Set<Long> collectedTemplates = new java.util.LinkedHashSet<>();
        int chatQuestions;
        final List<JsonObject> customRoles = new ArrayList<>();
        final Map<String, String> conversationByRole = new HashMap<>();
        boolean member;
        /** The membership's first and last day (yyyy-MM-dd), from the equity code that gave it. */
        String memberStart = "";
        String memberEnd = "";
        boolean retentionOffered;
        int coins;
        /** Coin records (title, coin: positive got, negative spent, createtime), newest first. */
        final List<JsonObject> coinRecords = new ArrayList<>();
        int upgradeRetainsShown;
        /** Check-in challenge: days checked in and the last day checked in (yyyy-MM-dd). */
        int checkInDays;
        String lastCheckInDay;
        final java.util.Set<String> usedEquityCodes = new java.util.HashSet<>();
        /** Drawings made so far (a non-member has ai_draw_free_times of them). */
        int drawings;
        /** The user's drawing tasks: task id to the picture's address. */
        final Map<String, String> drawingTasks = new HashMap<>();
    }

    private static final class Conversation {
        String number;
        long userId;
        long roleId;
        String roleType;
        int contextStart;
        final List<JsonObject> messages = new ArrayList<>();
    }

    /** An order for a package: made by /index/order/wxpay or alipay, never paid on this server. */
    private static final class Order {
        String orderNo;
        long userId;
        long goodsId;
        String payWay;
        boolean paid;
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
        withOwnAddress(data);
        server.start();
    }

    /** Puts url() in front of every site-relative "/static/..." address of the data, so pictures and media come from here. */
    private JsonElement withOwnAddress(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(entry -> entry.setValue(withOwnAddress(entry.getValue())));
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, withOwnAddress(array.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/static/")) {
            return new JsonPrimitive(url() + e.getAsString());
        }
        return e;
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
            if (path.startsWith("/uploads/")) {
                sendUpload(exchange, path);
                return;
            }
            if (path.startsWith("/static/")) {
                sendStatic(exchange, path);
                return;
            }
            if (path.equals("/index/upload/image")) {
                sendJson(exchange, 200, envelope(CODE_OK, "success", storeUpload(exchange)));
                return;
            }
            if (path.equals("/index/taiben/audioToText")) {
                sendJson(exchange, 200, envelope(CODE_OK, "success", audioToText(exchange)));
                return;
            }
            Map<String, String> params = readParams(exchange);
            if (path.equals("/oauth/2.0/token") || path.equals("/rest/2.0/ocr/v1/general_basic")) {
                sendJson(exchange, 200, ocr(path, params));
                return;
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            Matcher agreement = AGREEMENT_PATH.matcher(path);
            if (agreement.matches() && agreements().has(agreement.group(1))) {
                String title = agreements().get(agreement.group(1)).getAsString();
                sendHtml(exchange, agreement.group(1).matches("helpandservice|subscribemanage")
                        ? page(title, servicePage(agreement.group(1), params)) : agreementPage(title, params));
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
                case "/index/member/cancelAccount": reply = cancelAccount(token); break;
                case "/index/challengetournament/activityConfig": reply = template("challenge_config"); break;
                // Check-in challenge: its package, carousel and comments from the data file, each user's check-in days.
                case "/index/goods/getChallengeTournamentPackage": reply = dataObject("challenge_package"); break;
                case "/index/challengetournament/cashbackCarousetList": reply = template("challenge_carousel"); break;
                case "/index/challengetournament/cashbackContentList": reply = pageOf(data.getAsJsonArray("challenge_comments"), params, 10); break;
                case "/index/challengetournament/clockInList": reply = checkInInfo(token); break;
                case "/index/challengetournament/reportClockInRecords": reply = checkIn(token); break;
                // A share from the video player: the app checks in itself where the challenge counts shares.
                case "/index/challengetournament/reportShareRecords": requireUser(token); reply = new JsonPrimitive("分享成功"); break;
                // The help page's config (helpandservice), and the subscription page's (subscribemanage).
                case "/index/help/getRefundStatus": reply = helpConfig(token, "helpandservice"); break;
                case "/index/help/getSubOrderInfo": reply = helpConfig(token, "subscribemanage"); break;
                // No AI generation runs on this server, so no task is ever left incomplete.
                case "/index/chatgpt/queryAllIncompleteTask": reply = new JsonArray(); break;
                case "/index/chatgpt/functionCategory": reply = template("function_categories"); break;
                case "/index/chatgpt/functionDetails": reply = functionDetails(params, token); break;
                case "/index/chatgpt/delVideo": reply = delVideo(params, token); break;
                // AI chat: roles, conversations and their messages, the reply stream.
                case "/index/chatgpt/roleList": reply = roleList(params, token); break;
                case "/index/chatgpt/examplesScriptList": reply = examples(params, token); break;
                case "/index/chatgpt/tips": reply = template("chat_tips"); break;
                case "/index/chatgpt/template": reply = template("chat_templates"); break;
                // The AI video's prompt optimisation: its template (type 3); the answer streams from /send.
                case "/index/chatgpt/optimizePromptWordsTemplate": reply = data.getAsJsonObject("prompt_optimization").get("template"); break;
                case "/index/chatgpt/create": reply = conversation(params, token, false); break;
                case "/index/chatgpt/reload": reply = conversation(params, token, true); break;
                case "/index/chatgpt/message": reply = conversationMessages(params, token); break;
                case "/index/chatgpt/resetAssociatedContext": reply = resetContext(params, token); break;
                case "/index/chatgpt/reportContent": reply = reportContent(params); break;
                // AI advisers: the user's own (role_type 2) are kept per user; the instruction list and the
                // DeepSeek role come from the data file (instructionList, tutorialList and delRole are paths the
                // app's code names nowhere, chosen for its screens).
                case "/index/chatgpt/addOrEditRole": reply = addOrEditRole(params, token); break;
                case "/index/chatgpt/delRole": reply = delRole(params, token); break;
                case "/index/chat/baiduTextDetection": reply = textDetection(params); break;
                case "/index/chatgpt/instructionList": reply = template("instruction_list"); break;
                case "/index/chatgpt/tutorialList": reply = useTutorials(params); break;
                case "/index/chatgpt/deepSeekRole": reply = template("deepseek_roles"); break;
                case "/index/chatgpt/send":
                case "/index/chatgpt/copywritingSend":
                    streamReply(exchange, path, params, token);
                    return;
                case "/index/drawsamestyle/drawSameStyleCategory": reply = template("same_style_categories"); break;
                case "/index/drawsamestyle/drawSameStyleMaterial": reply = sameStyleMaterials(params, token); break;
                case "/index/drawsamestyle/addCollectMaterial": reply = collectMaterial(params, token); break;
                // Membership shop: packages, banners and retain offers from the data file; orders are made
                // but never paid here (payment answers unpaid on the app side), so members stay as they are.
                case "/index/memberconfig/getMemberimg": reply = template("vip_banners"); break;
                case "/index/goods/getSVipPackageAndPeriodNew": reply = vipPackages(params, token); break;
                case "/index/order/wxpay": reply = createOrder("wxpay", params, token); break;
                case "/index/order/alipay": reply = createOrder("alipay", params, token); break;
                case "/index/member/check_agreement": reply = signStatus(token); break;
                case "/index/memberupgradethree/guideHighChannelPricing": reply = priceGuidance(params); break;
                case "/index/Memberconfig/memberRetentionReminder": reply = dataObject("vip_retain"); break;
                case "/index/memberconfig/preferentialRetention": reply = discountRetention(token); break;
                case "/index/member/uesEquityCode": reply = useEquityCode(params, token); break;
                case "/index/member/firstCashierConfig": reply = firstCashierConfig(token); break;
                // Creation coins: a balance per user, packages from the data file, recharge orders never paid here.
                case "/index/tushengvideo/creativeCurrencyBalance": reply = coinBalance(token); break;
                case "/index/goods/creativeCurrencyPackageList": reply = coinPackages(params, token); break;
                case "/index/order/wxpayCoin": reply = createCoinOrder("wxpay", params, token); break;
                case "/index/order/alipayCoin": reply = createCoinOrder("alipay", params, token); break;
                case "/index/tushengvideo/creativeCurrencyDetails": reply = coinDetails(params, token); break;
                // Membership upgrade: the offer and the leaving coupon/remind from the data file; orders never paid here.
                case "/index/Memberupgradenew/getUpgradeDetail": reply = upgradeDetail(token); break;
                case "/index/Memberupgradenew/upgradePopup": reply = upgradeRetain(token); break;
                case "/index/Memberupgradenew/getUserCoupon": reply = upgradeStep(params, token); break;
                case "/index/Order/wxpayupgrade": reply = createUpgradeOrder("wxpay", params, token); break;
                case "/index/Order/alipayupgrade": reply = createUpgradeOrder("alipay", params, token); break;
                // My team (function module): members by team and time range, the invite page.
                case "/index/member/myTeamListsNew": reply = teamMembers(params, token); break;
                case "/index/memberupgradethree/getShareurl": reply = inviteShare(token); break;
                case "/index/goods/getPackageInfo": reply = vipPackage(params.getOrDefault("goodsId", "")); break;
                // Discover tab (tools home): banners, function menu, challenge entry.
                case "/index/memberupgradenew/getBannerList": reply = template("home_banners"); break;
                case "/index/layout/getLayout": reply = treasureChestMenu(); break;
                // Face swap: the three kinds' specials (topics) and category tabs, by type
                case "/index/quavedex/collectionBannerList": reply = ofKind("face_specials", params); break;
                case "/index/quavedex/getCategoryList": reply = ofKind("face_categories", params); break;
                case "/index/face/faceVideoList": reply = faceTemplatePage(params, token); break;
                case "/index/quavedex/videoRecommendListNew": reply = faceTemplatePage(params, token); break;
                case "/index/face/faceVideoPreviewPage": reply = faceTemplatePreview(params, token); break;
                // My collection: collecting a template, the collected ones of a kind, their preview pager.
                case "/index/memberupgrade/addCollection":
                case "/index/memberupgrade/delCollection": reply = collectTemplate(path.endsWith("addCollection"), params, token); break;
                case "/index/memberupgrade/collectionListnew": reply = collectedTemplatePage(params, token); break;
                case "/index/memberupgrade/previewPageVdAndTpnew": reply = collectedTemplatePreview(params, token); break;
                // A face-swap special: its header, its templates page by page, the preview list around one
                case "/index/Quavedex/specialDetailsCover": reply = faceSpecialInfo(params); break;
                case "/index/quavedex/getVideoList": reply = faceTemplatePage(params, token); break;
                case "/index/quavedex/previewPage": reply = faceTemplatePreview(params, token); break;
                case "/index/face/saveFaceCoverAndVideo": reply = submitFaceTask(params, token); break;
                // A picture template's face swap (polled at get_image_reulst) and the effect avatars (answered at once).
                case "/index/face/submitFaceTaskSpecial": reply = submitPictureFaceTask(params, token); break;
                case "/index/face/peopleStyleNew":
                case "/index/face/peopleCartoon": reply = effectAvatar(params, token); break;
                case "/index/face/queryFaceTask": reply = queryFaceTask(params, token); break;
                case "/index/face/get_image_reulst": reply = queryFacePicture(params, token); break;
                case "/index/face/getImageDetectionnew": reply = checkFacePicture(params, token); break;
                case "/index/face/getKuangshiVerify": reply = verifyLiveness(params, token); break;
                // Photo effects: repair, colouring, and the age and gender tasks.
                case "/index/face/new_peopleclear": reply = new JsonPrimitive(uploadedImage(params, token)); break;
                case "/index/face/pictureColorNew": reply = photoColoring(params, token); break;
                case "/index/face/peopleAgeNew":
                case "/index/face/peopleSexNew": reply = effectTask(params, token); break;
                case "/index/challengetournament/indexPopupAndButton": reply = template("home_challenge"); break;
                // Image to video: materials, keyword chips, coins, membership, tasks and task records.
                case "/index/tushengvideo/creationExample": reply = template("figure_video_examples"); break;
                // Function type 3 asks for the one-key song ideas, 4 for the music styles (AI music).
                case "/index/tushengvideo/creationKeyword": reply = template(creationKeywords(params)); break;
                case "/index/beltara/submitBeltaRaTask": reply = submitMusic(params, token); break;
                // The embrace page's material: the prompt its video tasks are made with.
                case "/index/tushengvideo/indexCreationExample": reply = template("figure_video_embrace"); break;
                case "/index/member/checkMember": reply = checkMember(token); break;
                case "/index/tushengvideo/submitTuShengVideoTask": reply = submitFigureVideo(params, token); break;
                // Text to video: keyword chips, ratios, tasks.
                case "/index/wenshengvideo/creationKeyword": reply = template("text_video_keywords"); break;
                case "/index/wenshengvideo/videoRatio": reply = template("text_video_ratios"); break;
                case "/index/wenshengvideo/submitWenShengVideoTask": reply = submitTextVideo(params, token); break;
                // Create tab: template groups and one page of a group's templates.
                case "/index/chatgpt/templateGroupList": reply = template("template_groups"); break;
                case "/index/chatgpt/templateList": reply = templateList(params); break;
                // Photo modules: muscle building.
                case "/index/musclebuilding/strengthList": reply = muscleStrengths(params); break;
                case "/index/musclebuilding/generateImage": reply = muscleBuildingImage(params, token); break;
                // Photo modules: picture dance.
                case "/index/picturedance/templateList": reply = pageOf(data.getAsJsonArray("picture_dance_templates"), params, 10); break;
                case "/index/picturedance/submitPictureDanceTask": reply = submitPictureDance(params, token); break;
                // Photo modules: talking video.
                case "/index/oralvideo/audio2Text": reply = oralVideoWords(params); break;
                case "/index/oralvideo/submitOralVideoTask": reply = submitOralVideo(params, token); break;
                // Photo singing: song templates from the data file; a task (members only, coins checked) sings with the template's video.
                case "/index/picturesinging/pictureSingingTemplate": reply = data.getAsJsonObject("picture_singing").getAsJsonArray("templates"); break;
                case "/index/picturesinging/submitPictureSingingTask": reply = submitPictureSinging(params, token); break;
                // Photo singing's own audio (from a link or a video): the content audit of the uploaded audio.
                case "/tool/open/audio/create/audit": reply = audioAudit("audit_" + params.getOrDefault("content", "").replaceAll(".*/", ""), "running"); break;
                case "/tool/open/audio/query/audit": reply = queryAudioAudit(params); break;
                // Hair style and colour try-on: categories, styles, colours, the face in a photo.
                case "/index/hairdo/getCateList": reply = template("hair_style_tabs"); break;
                case "/index/hairdo/getList": reply = pageOf(hairStyles(params), params, 10); break;
                case "/index/hairdo/getColorList": reply = template("hair_colors"); break;
                case "/index/hairdo/faceKeyPoints": reply = faceKeyPoints(params); break;
                // One-key video builders: dubbing voices, music, painting styles, the copy check and the task.
                case "/index/chatgpt/dubbingList": reply = template("dubbing_list"); break;
                case "/index/chatgpt/musicscoreList": reply = template("music_scores"); break;
                case "/index/ai_painting/paintingStyleList": reply = template("painting_styles"); break;
                case "/index/Sensitiveword/checkContent": reply = checkContent(params); break;
                case "/index/chatgpt/submitMakeVideo": reply = submitMakeVideo(params, token); break;
                case "/index/chatgpt/oneClickMakeTemplateList": reply = moreTemplates(params); break;
                case "/index/chatgpt/oneClickMakeRetentionPopup": reply = template("one_key_video_retain"); break;
                case "/index/chatgpt/addUserWatchVideosRecord": reply = watchVideoRecord(token); break;
                // Call show: specials, categories, videos, the preview pager, collecting, buy state.
                case "/index/callshow/collectionBannerList": reply = template("call_show_specials"); break;
                case "/index/callshow/getCategoryList": reply = template("call_show_categories"); break;
                case "/index/callshow/getVideoList": reply = callShowVideos(params, token); break;
                case "/index/callshow/previewPage": reply = callShowPreview(params, token); break;
                case "/index/callshow/addCollection":
                case "/index/callshow/delCollection": reply = collectCallShow(path.endsWith("addCollection"), params, token); break;
                case "/index/callshow/checkPurchased": reply = callShowBuyState(params, token); break;
                // My call shows and wallpapers: collected, bought (business_type 1 call show, 2 wallpaper), made (no business_type).
                case "/index/callshow/CollectionList": reply = collectedCallShows(params, token); break;
                case "/index/callshow/collectionVideoPreviewPage": reply = collectedCallShowPreview(params, token); break;
                case "/index/face/purchasedVideoListSpecial": reply = ownedVideos(params, token); break;
                case "/index/callshow/submitFaceTaskCallshow": reply = submitCallShowFaceTask(params, token); break;
                case "/index/face/checkPurchasedPackage": reply = params.containsKey("business_type") ? extraServicePrice(params, token) : unlockState(token); break;
                // The finished swap video: its call-show / wallpaper service (never bought: orders stay unpaid), their popup videos, the save screen's samples.
                case "/index/face/checkPurchased": reply = faceVideoServiceState(params, token); break;
                case "/index/memberupgrade/getPopupVideo": reply = template("face_service_popups").getAsJsonObject().get("callshow"); break;
                case "/index/face/wallpaperPopup": reply = template("face_service_popups").getAsJsonObject().get("wallpaper"); break;
                case "/index/face/saveFaceRecommendVideo": reply = template("save_face_recommend_video"); break;
                case "/index/Order/wxpayCustomLdx": reply = extraServiceOrder("wxpay", params, token); break;
                case "/index/Order/alipayCustomLdx": reply = extraServiceOrder("alipay", params, token); break;
                case "/index/taiben/getParsedLink": reply = parsedLink(params, exchange); break;
                // AI drawing: styles and their examples from the data file, the drawing task, a video from the pictures.
                case "/index/ai_painting/getPaintingStyle": reply = drawStyles(); break;
                case "/index/ai_painting/paintingExamplesScriptList": reply = drawExamples(params); break;
                case "/index/PaintingNew/vipPainting": reply = submitDrawing(params, token, exchange); break;
                case "/index/PaintingNew/getImageResult": reply = drawingResult(params, token); break;
                case "/index/chatgpt/imageOneClickMake": reply = picturesVideo(params, token); break;
                case "/index/chatgpt/graphicTextOneClickMake": reply = storyboardVideo(params, token); break;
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

    /**
     * The OCR host (config.xml ocr_base_url), in its own shape: a token for the client id, then the
     * lines recorded in data.json "ocr_pictures" for the colour at the uploaded picture's centre
     * (none when no record is near it), or error_code/error_msg for a bad token or picture.
     */
    private JsonObject ocr(String path, Map<String, String> params) throws IOException {
        JsonObject reply = new JsonObject();
        if (path.startsWith("/oauth/")) {
            reply.addProperty("access_token", "ocr." + params.getOrDefault("client_id", ""));
            reply.addProperty("expires_in", 2592000);
            return reply;
        }
        java.awt.image.BufferedImage image = null;
        try {
            image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(
                    java.util.Base64.getMimeDecoder().decode(params.getOrDefault("image", ""))));
        } catch (IllegalArgumentException ignored) {
        }
        if (!params.getOrDefault("access_token", "").startsWith("ocr.") || image == null) {
            reply.addProperty("error_code", image == null ? 216201 : 110);
            reply.addProperty("error_msg", image == null ? "image format error" : "Access token invalid or no longer valid");
            return reply;
        }
        int rgb = image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
        JsonArray lines = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("ocr_pictures")) {
            int c = Integer.parseInt(e.getAsJsonObject().get("colour").getAsString().substring(1), 16);
            int d = 0;
            for (int shift = 0; shift <= 16; shift += 8) {
                d = Math.max(d, Math.abs((c >> shift & 0xFF) - (rgb >> shift & 0xFF)));
            }
            for (JsonElement w : d <= 24 ? e.getAsJsonObject().getAsJsonArray("words") : new JsonArray()) {
                JsonObject line = new JsonObject();
                line.add("words", w);
                lines.add(line);
            }
        }
        reply.addProperty("log_id", System.nanoTime());
        reply.addProperty("words_result_num", lines.size());
        reply.add("words_result", lines);
        return reply;
    }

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

    /** One page of the user's works of a function type (0 = all), newest first. */
    private synchronized JsonElement functionDetails(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        long type = longParam(params, "function_type", 0);
        JsonArray ofType = new JsonArray();
        for (JsonObject work : user.works) {
            if (type == 0 || work.get("function_type").getAsInt() == type) {
                ofType.add(work);
            }
        }
        return pageOf(ofType, params, 30);
    }

    /** Deletes the user's works named in task_id (one id, or several joined by commas). */
    private synchronized JsonElement delVideo(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        List<String> ids = List.of(params.getOrDefault("task_id", "").split(","));
        if (!user.works.removeIf(work -> ids.contains(work.get("id").getAsString()))) {
            throw new ApiError(CODE_FAIL, "作品不存在");
        }
        return new JsonPrimitive("");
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

    // ---- AI chat ----

    /** Platform roles (data file) for role_type 1 or none; the user's own advisers for role_type 2. */
    private synchronized JsonElement roleList(Map<String, String> params, String token) throws ApiError {
        if ("2".equals(params.get("role_type"))) {
            JsonArray own = new JsonArray();
            List<JsonObject> sorted = new ArrayList<>(requireUser(token).customRoles);
            sorted.sort((a, b) -> b.get("weigh").getAsInt() - a.get("weigh").getAsInt());
            for (JsonObject role : sorted) {
                if (!role.has("is_temporary_role")) {
                    own.add(role.deepCopy());
                }
            }
            return own;
        }
        JsonArray roles = new JsonArray();
        for (JsonElement role : data.getAsJsonArray("ai_roles")) {
            JsonObject bean = role.getAsJsonObject().deepCopy();
            bean.remove("examples");
            roles.add(bean);
        }
        return roles;
    }

    private JsonObject findRole(long id, String roleType, User user) {
        if ("2".equals(roleType)) {
            for (JsonObject role : user == null ? new ArrayList<JsonObject>() : user.customRoles) {
                if (role.get("id").getAsLong() == id) {
                    return role;
                }
            }
            return null;
        }
        for (String list : new String[] {"ai_roles", "deepseek_roles"}) {
            for (JsonElement role : data.getAsJsonArray(list)) {
                if (role.getAsJsonObject().get("id").getAsLong() == id) {
                    return role.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Creates a user adviser (role_type 2) or, with an id, edits one of the user's own (the fields sent,
     * weigh among them). A temporary one (is_temporary_role, the create screen's trial) is kept for its
     * conversation but not listed.
     */
    private synchronized JsonElement addOrEditRole(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        for (String field : new String[] {"name", "content"}) {
            if (sensitiveWord(params.getOrDefault(field, "")) != null) {
                throw new ApiError(CODE_FAIL, "内容包含违禁词");
            }
        }
        long id = longParam(params, "id", 0);
        JsonObject role = id == 0 ? null : findRole(id, "2", user);
        if (id != 0 && role == null) {
            throw new ApiError(CODE_FAIL, "顾问不存在");
        }
        if (role == null) {
            role = new JsonObject();
            role.addProperty("id", nextRoleId++);
            role.addProperty("role_type", 2);
            int top = 0;
            for (JsonObject own : user.customRoles) {
                top = Math.max(top, own.get("weigh").getAsInt());
            }
            role.addProperty("weigh", top + 1);
            if ("1".equals(params.get("is_temporary_role"))) {
                role.addProperty("is_temporary_role", 1);
            }
            user.customRoles.add(role);
        }
        for (String field : new String[] {"name", "content", "avatar_left"}) {
            if (params.containsKey(field)) {
                role.addProperty(field, params.get(field));
            }
        }
        for (String field : new String[] {"contact_context_num", "weigh"}) {
            if (params.containsKey(field)) {
                role.addProperty(field, longParam(params, field, 0));
            }
        }
        return role.deepCopy();
    }

    private synchronized JsonElement delRole(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        JsonObject role = findRole(longParam(params, "id", 0), "2", user);
        if (role == null) {
            throw new ApiError(CODE_FAIL, "顾问不存在");
        }
        user.customRoles.remove(role);
        return new JsonPrimitive("");
    }

    /** The content check: refused when the text holds a listed word. */
    private JsonElement textDetection(Map<String, String> params) throws ApiError {
        if (sensitiveWord(params.getOrDefault("content", "")) != null) {
            throw new ApiError(CODE_FAIL, "内容包含违禁词");
        }
        return new JsonPrimitive("");
    }

    /** The role's example questions; a role without examples gets an empty bean. */
    private synchronized JsonElement examples(Map<String, String> params, String token) {
        JsonObject role = findRole(longParam(params, "role_id", 0), params.get("role_type"),
            token == null ? null : userOf(token));
        return role != null && role.has("examples") ? role.get("examples").deepCopy() : new JsonObject();
    }

    /**
     * The user's conversation with a role (category_id + role_type): create hands back the one
     * already open, reload replaces it with an empty one.
     */
    private synchronized JsonElement conversation(Map<String, String> params, String token, boolean fresh)
            throws ApiError {
        User user = requireUser(token);
        String key = params.getOrDefault("role_type", "") + ":" + params.getOrDefault("category_id", "");
        Conversation conversation = conversations.get(user.conversationByRole.get(key));
        if (conversation == null || fresh) {
            conversation = new Conversation();
            conversation.number = "C" + UUID.randomUUID().toString().replace("-", "");
            conversation.userId = user.id;
            conversation.roleId = longParam(params, "category_id", 0);
            conversation.roleType = params.getOrDefault("role_type", "");
            conversations.put(conversation.number, conversation);
            user.conversationByRole.put(key, conversation.number);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("conversation_number", conversation.number);
        return bean;
    }

    private Conversation requireConversation(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        Conversation conversation = conversations.get(params.getOrDefault("conversation_number", ""));
        if (conversation == null || conversation.userId != user.id) {
            throw new ApiError(CODE_FAIL, "会话不存在");
        }
        return conversation;
    }

    private synchronized JsonElement conversationMessages(Map<String, String> params, String token) throws ApiError {
        JsonArray messages = new JsonArray();
        for (JsonObject message : requireConversation(params, token).messages) {
            messages.add(message.deepCopy());
        }
        return messages;
    }

    /** Later replies no longer take the earlier questions as context. */
    private synchronized JsonElement resetContext(Map<String, String> params, String token) throws ApiError {
        Conversation conversation = requireConversation(params, token);
        conversation.contextStart = conversation.messages.size();
        return new JsonPrimitive("");
    }

    /**
     * The content check of a finished reply: it fails on a word of the data file's list. A drawing's
     * message (it carries its content_type) is answered with its conversation.
     */
    private JsonElement reportContent(Map<String, String> params) throws ApiError {
        if (sensitiveWord(params.getOrDefault("content", "")) != null) {
            throw new ApiError(CODE_FAIL, "内容包含违禁词");
        }
        if (params.containsKey("content_type")) {
            JsonObject bean = new JsonObject();
            bean.addProperty("conversation_number", params.getOrDefault("conversation_number", ""));
            return bean;
        }
        return new JsonPrimitive("");
    }

    /** The other quick-build and one-key templates, shown under a one-key video's copy. */
    private JsonElement moreTemplates(Map<String, String> params) throws ApiError {
        long id = longParam(params, "id", 0);
        JsonArray more = new JsonArray();
        for (JsonElement t : template("templates").getAsJsonArray()) {
            JsonObject bean = t.getAsJsonObject();
            if (bean.get("id").getAsLong() != id && bean.get("template_type").getAsInt() == 1) {
                more.add(bean);
            }
        }
        return more;
    }

    /** A watched reward video gives back one of the free questions. */
    private synchronized JsonElement watchVideoRecord(String token) throws ApiError {
        User user = requireUser(token);
        user.chatQuestions = Math.max(0, user.chatQuestions - 1);
        return new JsonPrimitive("");
    }

    /** Passes a text without a listed word; one with a listed word fails. */
    private JsonElement checkContent(Map<String, String> params) throws ApiError {
        if (sensitiveWord(params.getOrDefault("content", "")) != null) {
            throw new ApiError(CODE_FAIL, "内容包含敏感词");
        }
        return new JsonPrimitive("");
    }

    /**
     * A one-key video task (function type 1) for members: the copy with the chosen template, voice,
     * music and style; it finishes at once with the sample video, its cover the style's picture.
     */
    private synchronized JsonElement submitMakeVideo(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String copy = params.getOrDefault("copywriting", "").trim();
        if (copy.isEmpty()) {
            throw new ApiError(CODE_FAIL, "请输入文案");
        }
        if (!user.member) {
            throw new ApiError(CODE_FAIL, "请先开通会员");
        }
        JsonObject task = new JsonObject();
        task.addProperty("id", nextTaskId++);
        task.addProperty("itemType", 1);
        task.addProperty("function_type", 1);
        task.addProperty("video", data.get("figure_video_default").getAsString());
        for (JsonElement e : data.getAsJsonArray("painting_styles")) {
            if (e.getAsJsonObject().get("id").getAsLong() == longParam(params, "painting_template_id", 0)) {
                task.addProperty("image", e.getAsJsonObject().get("image").getAsString());
            }
        }
        task.addProperty("copywriting", copy);
        for (String key : new String[] {"template_id", "dubbing_id", "music_id", "painting_template_id"}) {
            task.addProperty(key, longParam(params, key, 0));
        }
        user.works.add(0, task);
        JsonObject answer = new JsonObject();
        answer.addProperty("task_id", task.get("id").getAsLong());
        return answer;
    }

    private String sensitiveWord(String text) {
        for (JsonElement word : data.getAsJsonArray("sensitive_words")) {
            if (text.contains(word.getAsString())) {
                return word.getAsString();
            }
        }
        return null;
    }

    /**
     * The reply as server-sent events, each {"code", "data"}: a reply made from the question (no
     * model runs here) in pieces, one every chat_event_interval_ms, or one event with an error
     * code: -9 not logged in, -2 unknown conversation, -1001 too long, -4 a listed word, -1 the
     * free questions (data file) used up.
     */
    private void streamReply(HttpExchange exchange, String path, Map<String, String> params, String token)
            throws IOException {
        List<JsonObject> events = new ArrayList<>();
        String content = URLDecoder.decode(params.getOrDefault("content", ""), StandardCharsets.UTF_8);
        synchronized (this) {
            User user = token == null ? null : userOf(token);
            Conversation conversation = conversations.get(params.getOrDefault("conversation_number", ""));
            int limit = data.getAsJsonObject("app_config").getAsJsonObject("other_config")
                .get("send_chatgpt_word_limit").getAsInt();
            boolean chat = path.endsWith("/send");
            if (user == null) {
                events.add(sseEvent(CODE_TOKEN_EXPIRED, "登录已过期"));
            } else if (chat && (conversation == null || conversation.userId != user.id)) {
                events.add(sseEvent(-2, "会话已失效"));
            } else if (content.isEmpty() || content.length() > limit) {
                events.add(sseEvent(-1001, "问题超过字数上限"));
            } else if (sensitiveWord(content) != null) {
                events.add(sseEvent(-4, "内容包含违禁词"));
            } else if (user.chatQuestions >= data.get("chat_free_questions").getAsInt()) {
                // The app shows this event's data as the picture of its membership popup.
                events.add(sseEvent(-1, data.get("chat_vip_remind_image").getAsString()));
            } else {
                user.chatQuestions++;
                String answer = "3".equals(params.get("template_type")) ? optimizedPrompt(params)
                    : chat ? chatAnswer(conversation, content)
                    : "按你的要求（类型 " + params.getOrDefault("type", "") + "）整理的文案：\n\n" + content;
                JsonObject role = chat ? findRole(conversation.roleId, conversation.roleType, user) : null;
                if (role != null && data.getAsJsonArray("deepseek_roles").contains(role)) {
                    // The DeepSeek role thinks aloud first: reasoning_content_data events before the answer.
                    String thinking = "先弄清问题“" + content + "”，再按要点作答。";
                    for (int i = 0; i < thinking.length(); i += 8) {
                        JsonObject event = sseEvent(1, "");
                        event.addProperty("reasoning_content_data", thinking.substring(i, Math.min(thinking.length(), i + 8)));
                        events.add(event);
                    }
                }
                for (int i = 0; i < answer.length(); i += 8) {
                    events.add(sseEvent(1, answer.substring(i, Math.min(answer.length(), i + 8))));
                }
                if (chat) {
                    conversation.messages.add(chatMessage(conversation, content, 1));
                    conversation.messages.add(chatMessage(conversation, answer, 2));
                }
            }
        }
        long interval = data.get("chat_event_interval_ms").getAsLong();
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (JsonObject event : events) {
                out.write(("data: " + GSON.toJson(event) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                Thread.sleep(interval);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            exchange.close();
        }
    }

    /** A prompt optimisation's answer: the prompt sent in the template's first item, with the data file's words added. */
    private String optimizedPrompt(Map<String, String> params) {
        JsonArray items = JsonParser.parseString(URLDecoder.decode(params.getOrDefault("template_content", "[]"), StandardCharsets.UTF_8))
            .getAsJsonArray();
        return items.get(0).getAsJsonObject().get("content").getAsString() + "，"
            + data.getAsJsonObject("prompt_optimization").get("words").getAsString();
    }

    /** The answer names the role and the question, and how many earlier questions it took as context. */
    private String chatAnswer(Conversation conversation, String question) {
        JsonObject role = findRole(conversation.roleId, conversation.roleType, users.get(conversation.userId));
        String roleName = role == null ? "AI助理" : role.get("name").getAsString();
        int context = (conversation.messages.size() - conversation.contextStart) / 2;
        return "**" + roleName + "**：你的问题是“" + question + "”。\n\n"
            + (context == 0 ? "这是本次话题的第一个问题。" : "结合前面的 " + context + " 个问题作答。");
    }

    private static JsonObject chatMessage(Conversation conversation, String content, int place) {
        JsonObject message = new JsonObject();
        message.addProperty("conversation_number", conversation.number);
        message.addProperty("content", content);
        message.addProperty("content_type", 1);
        message.addProperty("place", place);
        message.addProperty("createtime", System.currentTimeMillis() / 1000);
        message.addProperty("is_sensitive_word", 0);
        return message;
    }

    private static JsonObject sseEvent(int code, String text) {
        JsonObject event = new JsonObject();
        event.addProperty("code", code);
        event.addProperty("data", text);
        return event;
    }

    private User bindableTourist(String device, String token) {
        Long id = touristIdByDevice.get(device);
        User user = id == null ? null : users.get(id);
        if (user == null && token != null) {
            user = userOf(token);
        }
        return user != null && user.tourist ? user : null;
    }

    /** The tools-home menu: data.json's function cards under "cards". */
    private JsonElement treasureChestMenu() {
        JsonObject menu = new JsonObject();
        menu.add("cards", template("treasure_chest_menu"));
        return menu;
    }

    /**
     * A face-swap task for the template (custom_business_id: a face-swap template, or a call-show or
     * wallpaper video remade with my face) and the chosen face (the address of an uploaded picture). Non-members wait face_wait_time seconds first. No swap runs here: the result
     * is the template's file made with that face; a face that is no picture uploaded here fails.
     */
    private synchronized JsonElement submitFaceTask(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        JsonObject template = null;
        JsonArray templates = template("face_templates").getAsJsonArray();
        templates.addAll(template("call_show_videos").getAsJsonArray());
        for (JsonElement e : templates) {
            if (e.getAsJsonObject().get("customBusinessId").getAsLong() == longParam(params, "custom_business_id", -1)) {
                template = e.getAsJsonObject();
            }
        }
        if (template == null) {
            throw new ApiError(CODE_FAIL, "模板不存在");
        }
        String face = params.getOrDefault("face", "");
        JsonObject task = new JsonObject();
        task.addProperty("task_id", "face" + nextTaskId++);
        task.addProperty("wait_time", user.member ? 0 : data.get("face_wait_time").getAsInt());
        faceTasks.put(task.get("task_id").getAsString(), task.deepCopy());
        JsonObject kept = faceTasks.get(task.get("task_id").getAsString());
        // The made video: a file kept with the uploads that names the template's video and the face (no video is made here).
        String made = "made_" + task.get("task_id").getAsString() + ".mp4";
        uploads.put(made, (template.get("video").getAsString() + "\n" + face).getBytes(StandardCharsets.UTF_8));
        kept.addProperty("video", url() + "/uploads/" + made);
        kept.addProperty("face", face);
        int at = face.indexOf("/uploads/");
        kept.addProperty("failed", at < 0 || !uploads.containsKey(face.substring(at + "/uploads/".length())));
        return task;
    }

    /**
     * The picture check of a face the user picked: a picture uploaded here, or one sent inline (Base64),
     * passes. The answer is empty when the face may be used as it is, or a liveness token when the data
     * file asks faces to be verified live (face_liveness) first.
     */
    private synchronized JsonElement checkFacePicture(Map<String, String> params, String token) throws ApiError {
        requireUser(token);
        String image = params.getOrDefault("image", "");
        int at = image.indexOf("/uploads/");
        boolean inline = !image.isEmpty() && !image.startsWith("http");
        if (!inline && (at < 0 || !uploads.containsKey(image.substring(at + "/uploads/".length())))) {
            throw new ApiError(CODE_FAIL, "图片不合规，请换一张照片");
        }
        boolean live = data.has("face_liveness") && data.get("face_liveness").getAsBoolean();
        return new JsonPrimitive(live ? "biz" + Integer.toHexString(image.hashCode()) : "");
    }

    /** The server side of a liveness check: the token handed out by the picture check, with the detection's data. */
    private synchronized JsonElement verifyLiveness(Map<String, String> params, String token) throws ApiError {
        requireUser(token);
        if (!params.getOrDefault("token", "").startsWith("biz") || params.getOrDefault("image", "").isEmpty()) {
            throw new ApiError(CODE_FAIL, "活体检测未通过");
        }
        return new JsonPrimitive("");
    }

    /** A face-swap task's result: its video, or status -2 when it failed. */
    private synchronized JsonElement queryFaceTask(Map<String, String> params, String token) throws ApiError {
        requireUser(token);
        JsonObject task = faceTasks.get(params.getOrDefault("task_id", ""));
        if (task == null) {
            throw new ApiError(CODE_FAIL, "任务不存在");
        }
        JsonObject result = new JsonObject();
        boolean failed = task.get("failed").getAsBoolean();
        result.addProperty("status", failed ? -2 : 2);
        result.addProperty("video", failed ? "" : task.get("video").getAsString());
        result.addProperty("face", task.get("face").getAsString());
        return result;
    }

    /** A face-swap picture task's result: status 2 with the chosen face's picture made into the template, or -1 when it failed. */
    private synchronized JsonElement queryFacePicture(Map<String, String> params, String token) throws ApiError {
        JsonObject task = queryFaceTask(params, token).getAsJsonObject();
        JsonObject result = new JsonObject();
        boolean failed = task.get("status").getAsInt() == -2;
        result.addProperty("status", failed ? -1 : 2);
        result.addProperty("image", failed ? "" : task.get("face").getAsString());
        result.addProperty("image_path", failed ? "" : task.get("face").getAsString());
        return result;
    }

    /**
     * A picture template's face swap: the template of project_id and model_id with the chosen faces (the
     * addresses of uploaded pictures, joined with ",") for its faces face_id, one face each. Polled at
     * get_image_reulst like the other face tasks; its result is the picture made from the first face and the
     * template (a face that is no picture, or a count of faces other than face_id's, fails).
     */
    private synchronized JsonElement submitPictureFaceTask(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        for (JsonElement e : template("face_templates").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("project_id") && t.get("project_id").getAsString().equals(params.get("project_id"))
                    && t.get("model_id").getAsString().equals(params.get("model_id"))) {
                JsonObject task = new JsonObject();
                task.addProperty("task_id", "face" + nextTaskId++);
                task.addProperty("wait_time", user.member ? 0 : data.get("face_wait_time").getAsInt());
                String[] faces = params.getOrDefault("face", "").split(",", -1);
                boolean oneEach = faces.length == params.getOrDefault("face_id", "").split(",", -1).length;
                for (String face : faces) {
                    oneEach &= uploadedPicture(face) != null;
                }
                String made = oneEach ? madePicture(task.get("task_id").getAsString(), faces[0],
                    t.get("customBusinessId").getAsString() + params.getOrDefault("face_id", "")) : null;
                JsonObject kept = task.deepCopy();
                kept.addProperty("video", "");
                kept.addProperty("face", made == null ? "" : made);
                kept.addProperty("failed", made == null);
                faceTasks.put(task.get("task_id").getAsString(), kept);
                return task;
            }
        }
        throw new ApiError(CODE_FAIL, "模板不存在");
    }

    /**
     * An effect avatar for a member, answered at once: template id (peopleStyleNew also sends its style as
     * type) made from the uploaded face; the answer is the made picture's address.
     */
    private synchronized JsonElement effectAvatar(Map<String, String> params, String token) throws ApiError {
        if (!requireUser(token).member) {
            throw new ApiError(CODE_FAIL, "请先开通会员");
        }
        String template = faceTemplate(longParam(params, "id", 0)).get("customBusinessId").getAsString();
        String made = madePicture("effect" + nextTaskId++, params.getOrDefault("image", ""), template + params.getOrDefault("type", ""));
        if (made == null) {
            throw new ApiError(CODE_FAIL, "请上传清晰的正面照片");
        }
        return new JsonPrimitive(made);
    }

    /** The uploaded picture at the address, or null when it is no picture uploaded here. */
    private BufferedImage uploadedPicture(String address) {
        int at = address.indexOf("/uploads/");
        byte[] bytes = at < 0 ? null : uploads.get(address.substring(at + "/uploads/".length()));
        try {
            return bytes == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * A picture made from an uploaded face and a template (no swap or effect runs here): the face on a
     * backdrop in a colour made from the template, kept with the uploads as made_KEY.png; its address,
     * or null when the face is no picture uploaded here.
     */
    private String madePicture(String key, String face, String template) {
        BufferedImage picture = uploadedPicture(face);
        if (picture == null) {
            return null;
        }
        byte[] made = png(240, 320, BufferedImage.TYPE_INT_RGB, g -> {
            g.setColor(new java.awt.Color(template.hashCode() & 0xFFFFFF));
            g.fillRect(0, 0, 240, 320);
            g.drawImage(picture, 40, 60, 160, 200, null);
        });
        if (made == null) {
            return null;
        }
        uploads.put("made_" + key + ".png", made);
        return url() + "/uploads/made_" + key + ".png";
    }

    /** The picture an effect is made from: the address of a picture uploaded here (no effect runs, so it is also the result). */
    private synchronized String uploadedImage(Map<String, String> params, String token) throws ApiError {
        requireUser(token);
        String image = params.getOrDefault("image", "");
        int at = image.indexOf("/uploads/");
        if (at < 0 || !uploads.containsKey(image.substring(at + "/uploads/".length()))) {
            throw new ApiError(CODE_FAIL, "请上传照片");
        }
        return image;
    }

    private JsonElement photoColoring(Map<String, String> params, String token) throws ApiError {
        JsonObject result = new JsonObject();
        result.addProperty("resultUrl", uploadedImage(params, token));
        return result;
    }

    /** An age or gender change: a task whose result (get_image_reulst) is the uploaded picture. */
    private synchronized JsonElement effectTask(Map<String, String> params, String token) throws ApiError {
        String image = uploadedImage(params, token);
        String id = "effect" + nextTaskId++;
        JsonObject task = new JsonObject();
        task.addProperty("video", "");
        task.addProperty("face", image);
        task.addProperty("failed", false);
        faceTasks.put(id, task);
        lastEffectOption = params.containsKey("age") ? params.get("age") : params.get("sex");
        return new JsonPrimitive(id);
    }

    /** The age or gender the last age or gender change asked for (what the user chose). */
    public synchronized String lastEffectOption() {
        return lastEffectOption;
    }

    /**
     * The face-swap templates of a kind (type) in a category (category_id; -1 or none: the recommended
     * ones, "recommend" in the data file), or those of a special (cid, "special" in the data file), in
     * data-file order, each with its kind as collection type (ctype), its id (its customBusinessId, which
     * the effect avatars are asked by) and the user's collect flag.
     */
    private List<JsonObject> faceTemplatesOf(Map<String, String> params, String token) {
        long type = longParam(params, "type", 0);
        long category = longParam(params, "category_id", -1);
        User user = token == null ? null : userOf(token);
        long special = longParam(params, "cid", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : template("face_templates").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            boolean inCategory = category == -1
                    ? t.has("recommend") && t.get("recommend").getAsBoolean()
                    : t.has("category") && t.get("category").getAsLong() == category;
            if (special != 0 ? t.has("special") && t.get("special").getAsLong() == special
                    : t.get("kind").getAsLong() == type && inCategory) {
                t.addProperty("ctype", t.get("kind").getAsInt());
                t.add("id", t.get("customBusinessId"));
                boolean collected = user != null && user.collectedTemplates.contains(t.get("customBusinessId").getAsLong());
                t.addProperty("collection", collected ? 1 : 0);
                list.add(t);
            }
        }
        return list;
    }

    /** One page (page, limit) of a category's face-swap templates, or of the recommended ones. */
    private synchronized JsonElement faceTemplatePage(Map<String, String> params, String token) {
        List<JsonObject> templates = faceTemplatesOf(params, token);
        int[] range = pageRange(templates.size(), params, 20);
        JsonObject bean = encodedPage(templates.subList(range[0], range[1]));
        bean.addProperty("nothing", range[1] >= templates.size());
        return bean;
    }

    /** The preview pager's page of a category's templates around template id, as for call shows. */
    private synchronized JsonElement faceTemplatePreview(Map<String, String> params, String token) {
        List<JsonObject> templates = faceTemplatesOf(params, token);
        long id = longParam(params, "id", 0);
        int limit = (int) Math.max(1, longParam(params, "limit", 30));
        int at = 0;
        while (at < templates.size() && templates.get(at).get("customBusinessId").getAsLong() != id) at++;
        long state = longParam(params, "state", 1);
        int from = state == 2 ? Math.max(0, at - limit) : state == 3 ? Math.min(templates.size(), at + 1) : at;
        int to = state == 2 ? at : Math.min(templates.size(), from + limit);
        JsonObject bean = encodedPage(templates.subList(from, to));
        bean.addProperty("hasprepage", from > 0);
        bean.addProperty("hasnextpage", to < templates.size());
        return bean;
    }

    private JsonObject faceTemplate(long id) throws ApiError {
        for (JsonElement e : template("face_templates").getAsJsonArray()) {
            if (e.getAsJsonObject().get("customBusinessId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new ApiError(CODE_FAIL, "模板不存在");
    }

    /** Collects the template video_id for the user (add), or takes it out of the collection. */
    private synchronized JsonElement collectTemplate(boolean add, Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        long id = faceTemplate(longParam(params, "video_id", 0)).get("customBusinessId").getAsLong();
        if (add) user.collectedTemplates.add(id); else user.collectedTemplates.remove(id);
        return new JsonPrimitive("");
    }

    /**
     * The user's collected templates of a kind (1 video face swap, 2 photo singing, 3 picture face
     * swap, 4 effect avatar), in collecting order, each with its collection_id (the template's id).
     */
    private List<JsonObject> collectedTemplatesOf(User user, long kind) {
        List<JsonObject> list = new ArrayList<>();
        for (long id : user.collectedTemplates) {
            for (JsonElement e : template("face_templates").getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("customBusinessId").getAsLong() == id && t.get("kind").getAsLong() == kind) {
                    t.addProperty("ctype", kind);
                    t.add("id", t.get("customBusinessId"));
                    t.addProperty("collection", 1);
                    t.addProperty("collection_id", id);
                    list.add(t);
                }
            }
        }
        return list;
    }

    /** One page (page, limit) of the user's collected templates of a kind (type). */
    private synchronized JsonElement collectedTemplatePage(Map<String, String> params, String token) throws ApiError {
        List<JsonObject> templates = collectedTemplatesOf(requireUser(token), longParam(params, "type", 0));
        int[] range = pageRange(templates.size(), params, 30);
        JsonObject bean = encodedPage(templates.subList(range[0], range[1]));
        bean.addProperty("nothing", range[1] >= templates.size());
        return bean;
    }

    /**
     * The preview pager's page of the collected templates of collection_id's kind: state 1 from it on,
     * 3 those after it, 2 those before it (limit at most).
     */
    private synchronized JsonElement collectedTemplatePreview(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        long id = longParam(params, "collection_id", 0);
        long kind = 0;
        for (JsonElement e : template("face_templates").getAsJsonArray()) {
            if (e.getAsJsonObject().get("customBusinessId").getAsLong() == id) kind = e.getAsJsonObject().get("kind").getAsLong();
        }
        return previewPage(collectedTemplatesOf(user, kind), id, params);
    }

    /** A face-swap special's header (id): its name and banner picture. */
    private JsonElement faceSpecialInfo(Map<String, String> params) throws ApiError {
        for (JsonElement e : template("face_specials").getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("id").getAsLong() == longParam(params, "id", 0)) {
                JsonObject info = new JsonObject();
                info.add("name", s.get("name"));
                info.add("cover", s.get("details_banner_image_text"));
                return info;
            }
        }
        throw new ApiError(CODE_FAIL, "专题不存在");
    }

    /** The entries of a data-file list whose "kind" is the request's type (the face-swap kinds 1 to 3, effect avatars 4). */
    private JsonElement ofKind(String key, Map<String, String> params) {
        long type = longParam(params, "type", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : template(key).getAsJsonArray()) {
            if (e.getAsJsonObject().get("kind").getAsLong() == type) {
                list.add(e);
            }
        }
        return list;
    }

    /** Keeps the file part of a multipart upload and answers the address it is served at. */
    private JsonElement storeUpload(HttpExchange exchange) throws IOException, ApiError {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = b < 0 ? -1 : text.indexOf("\r\n\r\n", text.indexOf("filename="));
        int end = start < 0 ? -1 : text.indexOf("\r\n--" + type.substring(b + 9).replace("\"", ""), start);
        if (end < 0) {
            throw new ApiError(CODE_FAIL, "上传失败");
        }
        Matcher name = Pattern.compile("filename=\"[^\"]*?(\\.[A-Za-z0-9]+)?\"").matcher(text);
        String ext = name.find() && name.group(1) != null ? name.group(1) : "";
        String key = UUID.randomUUID().toString().replace("-", "") + ext;
        synchronized (this) {
            uploads.put(key, java.util.Arrays.copyOfRange(body, start + 4, end));
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        return new JsonPrimitive("http://" + (host == null ? "127.0.0.1" : host) + "/uploads/" + key);
    }

    /**
     * A share link's video without its watermark. Nothing is fetched from the link: the video is a
     * small MP4 (an ftyp box and a free box whose payload is what is "said" in it, made from the
     * link), kept with the uploads and answered by its address.
     */
    private JsonElement parsedLink(Map<String, String> params, HttpExchange exchange) throws ApiError {
        String link = params.getOrDefault("link", "");
        Matcher url = Pattern.compile("https?://\\S+").matcher(link);
        if (!url.find()) {
            throw new ApiError(CODE_FAIL, "链接解析失败");
        }
        String key = "parsed" + Integer.toHexString(url.group().hashCode()) + ".mp4";
        synchronized (this) {
            uploads.put(key, tinyMp4("大家好，这段视频来自 " + url.group() + "，讲的是今天的分享内容。"));
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        JsonObject answer = new JsonObject();
        answer.addProperty("url", "http://" + (host == null ? "127.0.0.1" : host) + "/uploads/" + key);
        answer.addProperty("cover", "");
        return answer;
    }

    /** A small MP4: an ftyp box and a free box whose payload is what is "said" in it. */
    private static byte[] tinyMp4(String said) {
        byte[] speech = said.getBytes(StandardCharsets.UTF_8);
        return java.nio.ByteBuffer.allocate(32 + speech.length)
            .putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
            .put("isommp41".getBytes(StandardCharsets.US_ASCII))
            .putInt(8 + speech.length).put("free".getBytes(StandardCharsets.US_ASCII)).put(speech).array();
    }

    /** A PNG of the given size and type with what draw paints on it, or null if it can't be written. */
    private static byte[] png(int width, int height, int type, java.util.function.Consumer<java.awt.Graphics2D> draw) {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height, type);
        java.awt.Graphics2D g = picture.createGraphics();
        draw.accept(g);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", out);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    /**
     * Writes name centred on a picture of the given size, on one line or split into two at a space,
     * whichever lets it be larger, as large as fits in the middle (at most 80% of the width, 60% of the
     * height, a line at most a quarter of the height), black on a light background, white on a dark one.
     */
    private static void drawName(java.awt.Graphics2D g, String name, int width, int height, java.awt.Color background) {
        g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        java.awt.Font font = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 100);
        java.awt.FontMetrics measure = g.getFontMetrics(font);
        List<String[]> layouts = new ArrayList<>();
        layouts.add(new String[] {name});
        for (int space = name.indexOf(' '); space >= 0; space = name.indexOf(' ', space + 1)) {
            layouts.add(new String[] {name.substring(0, space), name.substring(space + 1)});
        }
        String[] best = layouts.get(0);
        float size = 0;
        for (String[] lines : layouts) {
            int widest = 0;
            for (String line : lines) {
                widest = Math.max(widest, measure.stringWidth(line));
            }
            float fits = Math.min(Math.min(80f * width / widest, 60f * height / (measure.getHeight() * lines.length)), height / 4f);
            if (fits > size) {
                size = fits;
                best = lines;
            }
        }
        g.setFont(font.deriveFont(size));
        java.awt.FontMetrics metrics = g.getFontMetrics();
        int light = (299 * background.getRed() + 587 * background.getGreen() + 114 * background.getBlue()) / 1000;
        g.setColor(light > 150 ? new java.awt.Color(0x212121) : java.awt.Color.WHITE);
        int top = (height - metrics.getHeight() * best.length) / 2 + metrics.getAscent();
        for (int i = 0; i < best.length; i++) {
            g.drawString(best[i], (width - metrics.stringWidth(best[i])) / 2, top + i * metrics.getHeight());
        }
    }

    /**
     * The data file's pictures and media (/static/...): no artwork here, so a picture is a PNG filled
     * with one colour taken from its path (the items of a list differ). One that stands for a button or
     * a banner, whose words the real art would carry (the tools home's menu cells and banners, any
     * picture named a banner, the chat and drawing gates' VIP remind), carries its name from its file
     * name ("/static/chest/figure_video.png": "figure video") in black or white, whichever reads on the
     * colour: 480 x 200 for a banner, 240 x 320 for a remind, 240 x 144 for a menu cell; the others are
     * plain, 48 x 48. A video or .m4a is a small MP4 naming its path, an .mp3/.aac/.wav song a second
     * of silent MPEG audio frames.
     */
    private void sendStatic(HttpExchange exchange, String path) throws IOException {
        byte[] bytes = null;
        if (path.matches(".*\\.(png|jpe?g|webp|gif)")) {
            java.awt.Color colour = java.awt.Color.getHSBColor(new java.util.Random(path.hashCode()).nextFloat(), 0.55f, 0.9f);
            String name = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')).replace('_', ' ');
            boolean banner = path.startsWith("/static/banner/") || name.contains("banner");
            boolean remind = name.equals("vip remind");
            boolean named = banner || remind || path.startsWith("/static/chest/");
            int width = banner ? 480 : named ? 240 : 48;
            int height = banner ? 200 : remind ? 320 : named ? 144 : 48;
            bytes = png(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB, g -> {
                g.setColor(colour);
                g.fillRect(0, 0, width, height);
                if (named) {
                    drawName(g, name, width, height, colour);
                }
            });
        } else if (path.matches(".*\\.(mp4|m4a)")) {
            bytes = tinyMp4("示例视频 " + path);
        } else if (path.matches(".*\\.(mp3|aac|wav)")) {
            bytes = new byte[417 * 38];
            for (int at = 0; at < bytes.length; at += 417) {
                bytes[at] = (byte) 0xFF;
                bytes[at + 1] = (byte) 0xFB;
                bytes[at + 2] = (byte) 0x90;
            }
        }
        sendBytes(exchange, bytes);
    }

    /**
     * Speech to text stand-in: the uploaded audio's words are the free box payload of the videos made
     * by parsedLink; any other recording is described by its size.
     */
    private JsonElement audioToText(HttpExchange exchange) throws IOException, ApiError {
        String address = storeUpload(exchange).getAsString();
        byte[] audio;
        synchronized (this) {
            audio = uploads.remove(address.substring(address.lastIndexOf('/') + 1));
        }
        java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(audio);
        String text = "一段 " + audio.length + " 字节的录音";
        if (audio.length > 32 && "ftyp".equals(new String(audio, 4, 4, StandardCharsets.US_ASCII))
                && "free".equals(new String(audio, 28, 4, StandardCharsets.US_ASCII))) {
            text = new String(audio, 32, Math.min(in.getInt(24) - 8, audio.length - 32), StandardCharsets.UTF_8);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("content", text);
        return answer;
    }

    private void sendUpload(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = uploads.get(path.substring("/uploads/".length()));
            if (bytes == null) {
                bytes = hairMaterial(path);
            }
        }
        sendBytes(exchange, bytes);
    }

    /** Answers the bytes, or 404 for none. */
    private static void sendBytes(HttpExchange exchange, byte[] bytes) throws IOException {
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonElement checkMember(String token) throws ApiError {
        JsonObject bean = new JsonObject();
        User user = requireUser(token);
        bean.addProperty("isVIP", user.member);
        bean.addProperty("isNormalVIP", user.member);
        // Recall and share members are non-members the data file lets swap faces after a reward video.
        bean.addProperty("recall_member", 0);
        bean.addProperty("share_member", !user.member && data.has("face_share_member")
                && data.get("face_share_member").getAsBoolean() ? 1 : 0);
        // The seconds a non-member waits before a finished swap video offers membership.
        bean.addProperty("face_wait_time", data.get("face_wait_time").getAsInt());
        return bean;
    }

    /**
     * A picture-to-video task for members (code -1 asks a non-member to join). No video is generated
     * here: the task is finished at once with the sample video of the material whose picture was sent,
     * or else the default sample, and keeps the picture and prompt it was made from.
     */
    private synchronized JsonElement submitFigureVideo(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String image = params.getOrDefault("image", "");
        if (!image.startsWith("http")) {
            throw new ApiError(CODE_FAIL, "请先上传图片");
        }
        JsonObject answer = new JsonObject();
        if (!user.member) {
            answer.addProperty("code", -1);
            return answer;
        }
        String video = data.get("figure_video_default").getAsString();
        for (JsonElement e : data.getAsJsonArray("figure_video_examples")) {
            if (image.equals(e.getAsJsonObject().get("image").getAsString())) {
                video = e.getAsJsonObject().get("video").getAsString();
            }
        }
        JsonObject task = new JsonObject();
        task.addProperty("id", nextTaskId++);
        task.addProperty("itemType", 1);
        task.addProperty("function_type", 2);
        task.addProperty("image", image);
        task.addProperty("video", video);
        task.addProperty("copywriting", params.getOrDefault("prompt", ""));
        user.works.add(0, task);
        answer.addProperty("code", 0);
        answer.addProperty("task_id", task.get("id").getAsLong());
        return answer;
    }

    private static String creationKeywords(Map<String, String> params) {
        String type = params.getOrDefault("function_type", "");
        return type.equals("3") ? "music_keywords" : type.equals("4") ? "music_styles" : "figure_video_keywords";
    }

    /**
     * An AI song for members (code -1 asks a non-member to join): type 1 from a title and an idea, type 2
     * from a title and lyrics. No music is made here: the task is finished at once as a work (function
     * type 3, chosen here) with the data file's sample song video and cover, named by the song title.
     */
    private synchronized JsonElement submitMusic(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String words = params.getOrDefault(params.get("type").equals("2") ? "lyric" : "prompt", "").trim();
        if (params.getOrDefault("song_name", "").isBlank() || words.isEmpty()) {
            throw new ApiError(CODE_FAIL, "请输入歌曲名称和内容");
        }
        JsonObject answer = new JsonObject();
        if (!user.member) {
            answer.addProperty("code", -1);
            return answer;
        }
        JsonObject sample = data.getAsJsonObject("music_sample");
        long id = addWork(token, 3, 1, sample.get("video").getAsString(), sample.get("image").getAsString(),
                params.get("song_name").trim());
        answer.addProperty("code", 0);
        answer.addProperty("task_id", id);
        return answer;
    }

    /**
     * A text-to-video task for members (code -1 asks a non-member to join), finished at once with
     * the default sample video; it keeps the prompt as its text.
     */
    private synchronized JsonElement submitTextVideo(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String prompt = params.getOrDefault("prompt", "").trim();
        if (prompt.isEmpty()) {
            throw new ApiError(CODE_FAIL, "请输入创意描述");
        }
        JsonObject answer = new JsonObject();
        if (!user.member) {
            answer.addProperty("code", -1);
            return answer;
        }
        JsonObject task = new JsonObject();
        task.addProperty("id", nextTaskId++);
        task.addProperty("itemType", 1);
        task.addProperty("function_type", 4);
        task.addProperty("video", data.get("figure_video_default").getAsString());
        task.addProperty("copywriting", prompt);
        user.works.add(0, task);
        answer.addProperty("code", 0);
        answer.addProperty("task_id", task.get("id").getAsLong());
        return answer;
    }

    /** The range {from, to} of page (page, limit) in a list of size items; limit defaults to defaultLimit. */
    private static int[] pageRange(int size, Map<String, String> params, int defaultLimit) {
        int page = (int) Math.max(1, longParam(params, "page", 1));
        int limit = (int) Math.max(1, longParam(params, "limit", defaultLimit));
        int from = (int) Math.min(size, (long) (page - 1) * limit);
        return new int[] {from, Math.min(size, from + limit)};
    }

    /** One page (page, limit) of a list: {data, nothing}, nothing on the last page. */
    private static JsonObject pageOf(JsonArray all, Map<String, String> params, int defaultLimit) {
        int[] range = pageRange(all.size(), params, defaultLimit);
        JsonArray items = new JsonArray();
        all.asList().subList(range[0], range[1]).forEach(items::add);
        JsonObject bean = new JsonObject();
        bean.add("data", items);
        bean.addProperty("nothing", range[1] >= all.size());
        return bean;
    }

    /**
     * A picture-dance task for members (code -1 asks a non-member to join). No video is generated
     * here: the task is finished at once with the template's own video and keeps the picture it was
     * made from (function type 7).
     */
    private synchronized JsonElement submitPictureDance(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String image = params.getOrDefault("image", "");
        if (!image.startsWith("http")) {
            throw new ApiError(CODE_FAIL, "请选择形象");
        }
        JsonObject template = null;
        for (JsonElement e : data.getAsJsonArray("picture_dance_templates")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(params.get("template_id"))) {
                template = e.getAsJsonObject();
            }
        }
        if (template == null) {
            throw new ApiError(CODE_FAIL, "模板不存在");
        }
        JsonObject answer = new JsonObject();
        if (!user.member) {
            answer.addProperty("code", -1);
            return answer;
        }
        JsonObject task = new JsonObject();
        task.addProperty("id", nextTaskId++);
        task.addProperty("itemType", 1);
        task.addProperty("function_type", 7);
        task.addProperty("image", image);
        task.addProperty("video", template.get("video").getAsString());
        task.addProperty("copywriting", template.get("name").getAsString());
        user.works.add(0, task);
        answer.addProperty("code", 0);
        answer.addProperty("task_id", task.get("id").getAsLong());
        return answer;
    }

    /**
     * The words spoken in a video (video: its address): one segment from the free box of a video
     * parsedLink made, else the data file's segments.
     */
    private synchronized JsonElement oralVideoWords(Map<String, String> params) {
        String video = params.getOrDefault("video", "");
        byte[] bytes = uploads.get(video.substring(video.lastIndexOf('/') + 1));
        if (bytes != null && bytes.length > 32 && "free".equals(new String(bytes, 28, 4, StandardCharsets.US_ASCII))) {
            JsonObject segment = new JsonObject();
            segment.addProperty("text", new String(bytes, 32, Math.min(java.nio.ByteBuffer.wrap(bytes).getInt(24) - 8, bytes.length - 32), StandardCharsets.UTF_8));
            segment.addProperty("begin_time", 0);
            JsonArray list = new JsonArray();
            list.add(segment);
            return list;
        }
        return data.getAsJsonObject("oral_video").get("audio_text");
    }

    /**
     * A talking video from an uploaded video and its text: non-members get -1; the finished work is
     * the data file's video with the user's video as its source and the text as its copy.
     */
    private synchronized JsonElement submitOralVideo(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String video = params.getOrDefault("video", "");
        String content = params.getOrDefault("content", "");
        if (!video.startsWith("http")) {
            throw new ApiError(CODE_FAIL, "请添加视频");
        }
        if (content.length() < 15) {
            throw new ApiError(CODE_FAIL, "配音文案不能少于15个字");
        }
        JsonObject answer = new JsonObject();
        if (!user.member) {
            answer.addProperty("code", -1);
            return answer;
        }
        JsonObject task = new JsonObject();
        task.addProperty("id", nextTaskId++);
        task.addProperty("itemType", 1);
        task.addProperty("function_type", 5);
        task.addProperty("image", video);
        task.addProperty("video", data.getAsJsonObject("oral_video").get("video").getAsString());
        task.addProperty("copywriting", content);
        user.works.add(0, task);
        answer.addProperty("code", 0);
        answer.addProperty("task_id", task.get("id").getAsLong());
        return answer;
    }

    /**
     * A photo-singing task: the uploaded photo with a song template (audio_template_id) or an audio (audio_url).
     * Non-members get code -1, a balance below the data file's consume_coin code -2; else the coins are taken
     * and a function type 6 work is made with the template's video (the data file's video for an own audio).
     */
    private synchronized JsonElement submitPictureSinging(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        if (!params.getOrDefault("image_url", "").startsWith("http")) {
            throw new ApiError(CODE_FAIL, "请上传清晰单人正面面部照片");
        }
        JsonObject singing = data.getAsJsonObject("picture_singing");
        String video = null;
        long templateId = longParam(params, "audio_template_id", 0);
        for (JsonElement e : singing.getAsJsonArray("templates")) {
            if (e.getAsJsonObject().get("id").getAsLong() == templateId) {
                video = e.getAsJsonObject().get("templateVideo").getAsString();
            }
        }
        if (video == null && params.getOrDefault("audio_url", "").startsWith("http")) {
            video = singing.get("video").getAsString();
        }
        if (video == null) {
            throw new ApiError(CODE_FAIL, "请选择歌曲模板");
        }
        JsonObject answer = new JsonObject();
        int cost = singing.get("consume_coin").getAsInt();
        if (!user.member || user.coins < cost) {
            answer.addProperty("code", user.member ? -2 : -1);
            return answer;
        }
        moveCoins(user, -cost, "照片唱歌");
        JsonObject task = new JsonObject();
        task.addProperty("id", nextTaskId++);
        task.addProperty("itemType", 1);
        task.addProperty("function_type", 6);
        task.addProperty("image", params.get("image_url"));
        task.addProperty("video", video);
        user.works.add(0, task);
        answer.addProperty("code", 0);
        answer.addProperty("task_id", task.get("id").getAsLong());
        return answer;
    }

    /** An audio audit job: its id names the uploaded audio it audits. */
    private static JsonObject audioAudit(String jobId, String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("jobId", jobId);
        answer.addProperty("status", status);
        return answer;
    }

    /** An audit passes for an audio uploaded here and fails for any other; no content is listened to. */
    private synchronized JsonElement queryAudioAudit(Map<String, String> params) {
        String jobId = params.getOrDefault("jobId", "");
        return audioAudit(jobId, uploads.containsKey(jobId.replaceFirst("^audit_", "")) ? "success" : "failed");
    }

    /** The muscle strength levels of one gender (1 male, 2 female) from the data file. */
    /** The hair styles of a category (cate_id; 0 or none: all). */
    private JsonArray hairStyles(Map<String, String> params) {
        long category = longParam(params, "cate_id", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("hair_styles")) {
            if (category == 0 || e.getAsJsonObject().get("cate_id").getAsLong() == category) {
                list.add(e);
            }
        }
        return list;
    }

    /**
     * A style's or colour's material (/uploads/hairdo_ID.png of the data file): no artwork here, so
     * it is drawn as a hair cap in the colour the data file gives it, on a transparent 200 x 200
     * picture whose forehead and cheek points are those the style lists. Null for other paths.
     */
    private byte[] hairMaterial(String path) {
        Matcher m = Pattern.compile("/uploads/hairdo_(\\d+)\\.png").matcher(path);
        if (!m.matches()) {
            return null;
        }
        String colour = null;
        for (String key : new String[] {"hair_styles", "hair_colors"}) {
            for (JsonElement e : data.getAsJsonArray(key)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(m.group(1))) {
                    colour = e.getAsJsonObject().get("colour").getAsString();
                }
            }
        }
        if (colour == null) {
            return null;
        }
        java.awt.Color cap = java.awt.Color.decode(colour);
        byte[] picture = png(200, 200, java.awt.image.BufferedImage.TYPE_INT_ARGB, g -> {
            g.setColor(cap);
            g.fillArc(20, 20, 160, 180, 0, 180);
        });
        if (picture != null) {
            uploads.put(path.substring("/uploads/".length()), picture);
        }
        return picture;
    }

    /**
     * The face in an uploaded photo: no face is detected here, so a picture that decodes is taken as
     * a frontal face filling it (forehead at the middle, a third down; cheeks at 30 % and 70 % of the
     * width, 55 % down); anything else has no face.
     */
    private synchronized JsonElement faceKeyPoints(Map<String, String> params) throws ApiError {
        BufferedImage picture = uploadedPicture(params.getOrDefault("image", ""));
        if (picture == null) {
            throw new ApiError(CODE_FAIL, "未检测到人脸");
        }
        float w = picture.getWidth();
        float h = picture.getHeight();
        JsonObject points = new JsonObject();
        points.addProperty("yaw", 0);
        points.addProperty("roll", 0);
        points.addProperty("forehead_center_x", w * 0.5f);
        points.addProperty("forehead_center_y", h / 3f);
        points.addProperty("cheek_left_x", w * 0.3f);
        points.addProperty("cheek_left_y", h * 0.55f);
        points.addProperty("cheek_right_x", w * 0.7f);
        points.addProperty("cheek_right_y", h * 0.55f);
        return points;
    }

    private JsonElement muscleStrengths(Map<String, String> params) {
        long gender = longParam(params, "gender", 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("muscle_building_strengths")) {
            if (e.getAsJsonObject().get("gender").getAsLong() == gender) {
                list.add(e);
            }
        }
        return list;
    }

    /**
     * A muscle-building picture for members, from an uploaded photo and a level of the data file. No
     * picture is generated here: the answer is the uploaded photo's own address.
     */
    private synchronized JsonElement muscleBuildingImage(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        if (!user.member) {
            throw new ApiError(CODE_FAIL, "请先开通会员");
        }
        String image = params.getOrDefault("image", "");
        if (!image.contains("/uploads/")) {
            throw new ApiError(CODE_FAIL, "请添加照片");
        }
        for (JsonElement e : data.getAsJsonArray("muscle_building_strengths")) {
            if (e.getAsJsonObject().get("template_face_id").getAsString().equals(params.get("template_face_id"))) {
                return new JsonPrimitive(image);
            }
        }
        throw new ApiError(CODE_FAIL, "请选择肌肉强度");
    }

    /** The AI chat tutorials (id, title) of the tutorial type asked for. */
    private JsonElement useTutorials(Map<String, String> params) {
        long type = longParam(params, "type", 0);
        JsonArray ofType = new JsonArray();
        for (JsonElement tutorial : template("use_tutorials").getAsJsonArray()) {
            if (tutorial.getAsJsonObject().get("type").getAsLong() == type) {
                ofType.add(tutorial);
            }
        }
        return ofType;
    }

    /** The drawing styles of the data file. */
    private JsonElement drawStyles() {
        JsonObject bean = new JsonObject();
        JsonArray styles = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("draw_styles")) {
            JsonObject style = e.getAsJsonObject().deepCopy();
            style.remove("examples");
            styles.add(style);
        }
        bean.add("style", styles);
        return bean;
    }

    /** The examples of the style whose role is role_id; none for another role. */
    private JsonElement drawExamples(Map<String, String> params) {
        for (JsonElement e : data.getAsJsonArray("draw_styles")) {
            if (e.getAsJsonObject().get("role_id").getAsLong() == longParam(params, "role_id", 0)) {
                return e.getAsJsonObject().get("examples").deepCopy();
            }
        }
        return new JsonObject();
    }

    /**
     * A drawing in the user's conversation: code 4 for a listed word, 2 (with the reminder picture)
     * once a non-member's free drawings are used up, else 1 with the task. No model runs here: the
     * picture is a PNG of the frame's shape (shape_type 0 = 16:9, 1 = 9:16, 2 = 1:1) in a colour made
     * from the prompt and the style, with a circle in the middle, kept with the uploads.
     */
    private synchronized JsonElement submitDrawing(Map<String, String> params, String token, HttpExchange exchange)
            throws ApiError {
        User user = requireUser(token);
        Conversation conversation = conversations.get(params.getOrDefault("conversation_number", ""));
        if (conversation == null || conversation.userId != user.id) {
            throw new ApiError(CODE_FAIL, "会话不存在");
        }
        String prompt = params.getOrDefault("prompt", "").trim();
        if (prompt.isEmpty()) {
            throw new ApiError(CODE_FAIL, "描述不能为空");
        }
        JsonObject answer = new JsonObject();
        if (sensitiveWord(prompt) != null) {
            answer.addProperty("code", 4);
            return answer;
        }
        if (!user.member && user.drawings >= data.get("ai_draw_free_times").getAsInt()) {
            answer.addProperty("code", 2);
            answer.addProperty("image", data.get("ai_draw_vip_remind").getAsString());
            return answer;
        }
        int shape = (int) longParam(params, "shape_type", 1);
        int width = shape == 0 ? 80 : shape == 2 ? 48 : 44;
        int height = shape == 0 ? 44 : shape == 2 ? 48 : 80;
        int seed = (prompt + ":" + params.getOrDefault("model_id", "")).hashCode();
        byte[] picture = png(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB, g -> {
            g.setColor(new java.awt.Color(seed & 0xFFFFFF));
            g.fillRect(0, 0, width, height);
            g.setColor(new java.awt.Color(~seed & 0xFFFFFF));
            int d = Math.min(width, height) / 2;
            g.fillOval((width - d) / 2, (height - d) / 2, d, d);
        });
        if (picture == null) {
            throw new ApiError(CODE_FAIL, "生成失败");
        }
        String taskId = "draw" + nextTaskId++;
        uploads.put(taskId + ".png", picture);
        String host = exchange.getRequestHeaders().getFirst("Host");
        user.drawingTasks.put(taskId, "http://" + (host == null ? "127.0.0.1" : host) + "/uploads/" + taskId + ".png");
        user.drawings++;
        answer.addProperty("code", 1);
        answer.addProperty("task_id", taskId);
        return answer;
    }

    /** A drawing task is done at once (status 2 with its picture); an unknown one has failed (3). */
    private synchronized JsonElement drawingResult(Map<String, String> params, String token) throws ApiError {
        String image = requireUser(token).drawingTasks.get(params.getOrDefault("task_id", ""));
        JsonObject answer = new JsonObject();
        answer.addProperty("status", image == null ? 3 : 2);
        if (image != null) {
            answer.addProperty("image", image);
        }
        return answer;
    }

    /**
     * A one-key video from drawn pictures, for members: a task (function type 1) finished at once
     * with the sample video, its cover the first picture, keeping the pictures, music, seconds per
     * picture and frame it was made from.
     */
    private synchronized JsonElement picturesVideo(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String images = params.getOrDefault("images", "").trim();
        if (images.isEmpty()) {
            throw new ApiError(CODE_FAIL, "请选择配图");
        }
        if (!user.member) {
            throw new ApiError(CODE_FAIL, "请先开通会员");
        }
        JsonObject task = new JsonObject();
        task.addProperty("id", nextTaskId++);
        task.addProperty("itemType", 1);
        task.addProperty("function_type", 1);
        task.addProperty("video", data.get("figure_video_default").getAsString());
        task.addProperty("image", images.split(",")[0]);
        task.addProperty("images", images);
        for (String key : new String[] {"music_id", "interval_time", "video_frame_id"}) {
            task.addProperty(key, longParam(params, key, 0));
        }
        user.works.add(0, task);
        JsonObject answer = new JsonObject();
        answer.addProperty("task_id", task.get("id").getAsLong());
        return answer;
    }

    /**
     * A pro one-key video from an article's storyboards, for members: a task (function type 1)
     * finished at once with the sample video, its cover the first storyboard's picture (or the
     * style's picture when pictures are made automatically), keeping the copy and the choices.
     */
    private synchronized JsonElement storyboardVideo(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String copy = params.getOrDefault("copywriting", "").trim();
        JsonElement boards = JsonParser.parseString(params.getOrDefault("content_storyboard_list", "[]"));
        if (copy.isEmpty() || !boards.isJsonArray() || boards.getAsJsonArray().isEmpty()) {
            throw new ApiError(CODE_FAIL, "请输入分镜内容");
        }
        if (!user.member) {
            throw new ApiError(CODE_FAIL, "请先开通会员");
        }
        JsonObject task = new JsonObject();
        task.addProperty("id", nextTaskId++);
        task.addProperty("itemType", 1);
        task.addProperty("function_type", 1);
        task.addProperty("video", data.get("figure_video_default").getAsString());
        String picture = boards.getAsJsonArray().get(0).getAsJsonObject().get("video_pic_url").getAsString();
        for (JsonElement e : data.getAsJsonArray("painting_styles")) {
            if (picture.isEmpty() && e.getAsJsonObject().get("id").getAsLong() == longParam(params, "painting_template_id", 0)) {
                picture = e.getAsJsonObject().get("image").getAsString();
            }
        }
        task.addProperty("image", picture);
        task.addProperty("copywriting", copy);
        task.add("content_storyboard_list", boards);
        for (String key : new String[] {"is_auto_video_pic", "dubbing_id", "music_id", "painting_template_id", "video_frame_id"}) {
            task.addProperty(key, longParam(params, key, 0));
        }
        user.works.add(0, task);
        JsonObject answer = new JsonObject();
        answer.addProperty("task_id", task.get("id").getAsLong());
        return answer;
    }

    private String agreementPage(String title, Map<String, String> params) {
        String channel = params.getOrDefault("channel", "");
        return page(title, "<p>本页为《" + escapeHtml(title) + "》" + (channel.isEmpty() ? "" : "（渠道 " + escapeHtml(channel) + "）")
            + "，使用本产品即表示您已阅读并同意本协议。</p>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<title>" + escapeHtml(title) + "</title></head>\n<body><h1>" + escapeHtml(title) + "</h1>\n"
            + body + "</body></html>\n";
    }

    /**
     * The help page (helpandservice: a form for customer service, sent with the data file's service group)
     * and the subscription page (subscribemanage: the membership of the token's user, and buttons to
     * subscribe, ask customer service and go back). Each button sends the message the app's JsBridge
     * handler for it takes; an unknown token sends handleTokenError.
     */
    private synchronized String servicePage(String name, Map<String, String> params) {
        if (name.equals("helpandservice")) {
            return "<p>客服热线：" + escapeHtml(data.get("service_host_number").getAsString()) + "</p>\n"
                + "<p><textarea id=\"reason\" placeholder=\"请描述遇到的问题或退款原因\"></textarea></p>\n"
                + "<p><input id=\"mobile\" placeholder=\"联系电话\"></p>\n"
                + pageButton("submitFeedbackSuc", "JSON.stringify({gid: '" + data.getAsJsonObject("help_config").get("service_group").getAsString()
                    + "', refundReason: reason.value, userMobile: mobile.value})", "提交")
                + "<script>mobile.value = new URLSearchParams(location.hash.split('?')[1] || '').get('phone') || '';</script>\n";
        }
        User user = userOf(params.getOrDefault("token", ""));
        return "<p>" + (user == null ? "登录已过期" : user.member ? "超级会员，到期时间：" + user.memberEnd : "暂无订阅") + "</p>\n"
            + pageButton("handleGoSubscription", "null", "开通会员") + pageButton("handleCustomerService", "null", "联系客服")
            + pageButton("handleGoBack", "null", "返回")
            + (user != null ? "" : "<script>document.addEventListener('WebViewJavascriptBridgeReady', function () {"
                + " WebViewJavascriptBridge.callHandler('handleTokenError'); });</script>\n");
    }

    /** A page's button that sends the app's handler the data (a JavaScript expression). */
    private static String pageButton(String handler, String data, String label) {
        return "<p><button onclick=\"WebViewJavascriptBridge.callHandler('" + handler + "', " + data + ")\">" + label + "</button></p>\n";
    }

    /** One page (page, limit) of the templates whose "group" is template_group_id; nothing on the last page. */
    private JsonElement templateList(Map<String, String> params) throws ApiError {
        long group;
        try {
            group = Long.parseLong(params.getOrDefault("template_group_id", ""));
        } catch (NumberFormatException e) {
            throw new ApiError(CODE_FAIL, "参数错误");
        }
        JsonArray inGroup = new JsonArray();
        for (JsonElement t : template("templates").getAsJsonArray()) {
            if (t.getAsJsonObject().get("group").getAsLong() == group) {
                inGroup.add(t);
            }
        }
        return pageOf(inGroup, params, 10);
    }

    /** Cancels the account: its token, mobile and works are gone; the device starts over as a new tourist. */
    private synchronized JsonElement cancelAccount(String token) throws ApiError {
        User user = requireUser(token);
        users.remove(user.id);
        userIdByToken.values().removeIf(id -> id == user.id);
        userIdByMobile.values().removeIf(id -> id == user.id);
        touristIdByDevice.values().removeIf(id -> id == user.id);
        return new JsonPrimitive("");
    }

    /**
     * The help or subscription page's config for the user: the page's address on this server, the
     * customer-service host, whether the subscription and refund entries show (the data file's is_show),
     * and the user's last charge, of which there is none here (payment answers unpaid).
     */
    private synchronized JsonElement helpConfig(String token, String page) throws ApiError {
        requireUser(token);
        JsonObject bean = new JsonObject();
        bean.addProperty("url", url() + "/" + page);
        bean.addProperty("host_number", data.get("service_host_number").getAsString());
        bean.addProperty("is_show", data.getAsJsonObject("help_config").get("is_show").getAsInt());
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
        work.addProperty("id", nextTaskId++);
        work.addProperty("itemType", itemType);
        work.addProperty("function_type", functionType);
        work.addProperty("video", video);
        work.addProperty("image", image);
        work.addProperty("copywriting", copywriting);
        user.works.add(0, work);
        return work.get("id").getAsLong();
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
        bean.addProperty("start_date", user.memberStart);
        bean.addProperty("end_date", user.memberEnd);
        bean.addProperty("memberState", user.member ? 1 : 0);
        bean.addProperty("expiredState", user.member ? 3 : 0);
        bean.addProperty("touristState", user.tourist ? 1 : 0);
        bean.addProperty("share_member", 0);
        bean.addProperty("recall_member", 0);
        bean.addProperty("coin", user.coins);
        return bean;
    }

    /** One page (page, limit) of a category's same-style works, each with the user's collect flag. */
    private synchronized JsonElement sameStyleMaterials(Map<String, String> params, String token) {
        long category = longParam(params, "category_id", 0);
        User user = token == null ? null : userOf(token);
        JsonArray works = new JsonArray();
        for (JsonElement element : template("same_style_materials").getAsJsonArray()) {
            JsonObject work = element.getAsJsonObject();
            if (work.get("category_id").getAsLong() == category) {
                boolean collected = user != null && user.collectedMaterials.contains(work.get("id").getAsLong());
                work.addProperty("is_collect", collected ? 1 : 0);
                works.add(work);
            }
        }
        return pageOf(works, params, 30);
    }

    /** type 1 collects the work material_id for the user, type 2 takes it out of the collection. */
    private synchronized JsonElement collectMaterial(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        long id = longParam(params, "material_id", 0);
        boolean known = false;
        for (JsonElement element : template("same_style_materials").getAsJsonArray()) {
            known |= element.getAsJsonObject().get("id").getAsLong() == id;
        }
        if (!known) {
            throw new ApiError(CODE_FAIL, "作品不存在");
        }
        switch (params.getOrDefault("type", "")) {
            case "1": user.collectedMaterials.add(id); break;
            case "2": user.collectedMaterials.remove(id); break;
            default: throw new ApiError(CODE_FAIL, "参数错误");
        }
        return new JsonPrimitive("");
    }

    // ---- call show ----

    /**
     * The call-show videos of category cid (type 0: of special cid; cid -1: the recommend list, all
     * of them), each with the user's collect flag.
     */
    private List<JsonObject> callShowsOf(Map<String, String> params, String token) {
        long cid = longParam(params, "cid", 0);
        boolean special = longParam(params, "type", 7) == 0;
        User user = token == null ? null : userOf(token);
        List<JsonObject> videos = new ArrayList<>();
        for (JsonElement element : template("call_show_videos").getAsJsonArray()) {
            JsonObject video = element.getAsJsonObject();
            if (special ? video.has("special_id") && video.get("special_id").getAsLong() == cid
                    : cid == -1 || video.get("cid").getAsLong() == cid) {
                boolean collected = user != null && user.collectedCallShows.contains(video.get("customBusinessId").getAsLong());
                video.addProperty("collection", collected ? 1 : 0);
                videos.add(video);
            }
        }
        return videos;
    }

    /** An encoded list page: the list's JSON in the protocol's codec (Base64 of its UTF-8 bytes). */
    private static JsonObject encodedPage(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        JsonObject bean = new JsonObject();
        bean.addProperty("data", java.util.Base64.getEncoder().encodeToString(array.toString().getBytes(StandardCharsets.UTF_8)));
        return bean;
    }

    /** One page (page, limit) of category cid's call-show videos. */
    private synchronized JsonElement callShowVideos(Map<String, String> params, String token) {
        List<JsonObject> videos = callShowsOf(params, token);
        int[] range = pageRange(videos.size(), params, 20);
        JsonObject bean = encodedPage(videos.subList(range[0], range[1]));
        bean.addProperty("nothing", range[1] >= videos.size());
        return bean;
    }

    /**
     * The preview pager's page of category cid around video id: state 1 from it on, 3 the videos
     * after it, 2 those before it (limit at most); with whether earlier and later videos follow.
     */
    private synchronized JsonElement callShowPreview(Map<String, String> params, String token) {
        return previewPage(callShowsOf(params, token), longParam(params, "id", 0), params);
    }

    /** The preview pager's page of list around the item whose customBusinessId is id, as params' state and limit ask. */
    private JsonObject previewPage(List<JsonObject> videos, long id, Map<String, String> params) {
        int limit = (int) Math.max(1, longParam(params, "limit", 30));
        int at = 0;
        while (at < videos.size() && videos.get(at).get("customBusinessId").getAsLong() != id) at++;
        at = Math.min(at, videos.size());
        long state = longParam(params, "state", 1);
        int from = state == 2 ? Math.max(0, at - limit) : state == 3 ? Math.min(videos.size(), at + 1) : at;
        int to = state == 2 ? at : Math.min(videos.size(), from + limit);
        JsonObject bean = encodedPage(videos.subList(from, to));
        bean.addProperty("hasprepage", from > 0);
        bean.addProperty("hasnextpage", to < videos.size());
        return bean;
    }

    private JsonObject callShowVideo(long id) throws ApiError {
        for (JsonElement element : template("call_show_videos").getAsJsonArray()) {
            if (element.getAsJsonObject().get("customBusinessId").getAsLong() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(CODE_FAIL, "视频不存在");
    }

    private synchronized JsonElement collectCallShow(boolean add, Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        long id = callShowVideo(longParam(params, "video_id", 0)).get("customBusinessId").getAsLong();
        if (add) user.collectedCallShows.add(id); else user.collectedCallShows.remove(id);
        return new JsonPrimitive("");
    }

    /** The user's collected call-show videos, each with its collection_id (the video's id). */
    private List<JsonObject> collectedOf(User user) throws ApiError {
        List<JsonObject> videos = new ArrayList<>();
        for (long id : user.collectedCallShows) {
            JsonObject video = callShowVideo(id).deepCopy();
            video.addProperty("collection", 1);
            video.addProperty("collection_id", id);
            videos.add(video);
        }
        return videos;
    }

    /** One page (page, limit) of the user's collected call shows. */
    private synchronized JsonElement collectedCallShows(Map<String, String> params, String token) throws ApiError {
        List<JsonObject> videos = collectedOf(requireUser(token));
        int limit = (int) Math.max(1, longParam(params, "limit", 30));
        int from = Math.min(videos.size(), (int) (Math.max(1, longParam(params, "page", 1)) - 1) * limit);
        int to = Math.min(videos.size(), from + limit);
        JsonObject bean = encodedPage(videos.subList(from, to));
        bean.addProperty("nothing", to >= videos.size());
        return bean;
    }

    /** The preview pager's page of the collected call shows from collection_id on (limit at most). */
    private synchronized JsonElement collectedCallShowPreview(Map<String, String> params, String token) throws ApiError {
        List<JsonObject> videos = collectedOf(requireUser(token));
        long id = longParam(params, "collection_id", 0);
        int from = 0;
        while (from < videos.size() && videos.get(from).get("collection_id").getAsLong() != id) from++;
        from = from == videos.size() ? 0 : from;
        int to = Math.min(videos.size(), from + (int) Math.max(1, longParam(params, "limit", 30)));
        JsonObject bean = encodedPage(videos.subList(from, to));
        bean.addProperty("hasprepage", from > 0);
        bean.addProperty("hasnextpage", to < videos.size());
        return bean;
    }

    /**
     * One page of the videos the user owns of a business_type: 1 the call shows bought, 2 the
     * wallpapers bought, none the call shows made with the user's face. They are the data file's
     * owned_videos of that type (every account owns them; a test's data) and, for call shows, the
     * ones the user paid for.
     */
    private synchronized JsonElement ownedVideos(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String type = params.getOrDefault("business_type", "0");
        java.util.Set<Long> ids = new java.util.LinkedHashSet<>();
        for (JsonElement element : data.getAsJsonArray("owned_videos")) {
            if (element.getAsJsonObject().get("business_type").getAsString().equals(type)) {
                ids.add(element.getAsJsonObject().get("video_id").getAsLong());
            }
        }
        if (type.equals("1")) ids.addAll(user.purchasedCallShows);
        List<JsonObject> videos = new ArrayList<>();
        for (long id : ids) videos.add(callShowVideo(id));
        int limit = (int) Math.max(1, longParam(params, "limit", 30));
        int from = Math.min(videos.size(), (int) (Math.max(1, longParam(params, "page", 1)) - 1) * limit);
        int to = Math.min(videos.size(), from + limit);
        JsonObject bean = encodedPage(videos.subList(from, to));
        bean.addProperty("nothing", to >= videos.size());
        return bean;
    }

    /**
     * A face-swap task for call-show video_id with the face at url (StringCodec-encoded: Base64 of
     * its UTF-8 bytes), polled like the other face tasks (/index/face/queryFaceTask); its result is
     * the call show's video, or a failure when the face is no picture uploaded here. The answer is
     * the task encoded the same way.
     */
    private synchronized JsonElement submitCallShowFaceTask(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        JsonObject video = callShowVideo(longParam(params, "video_id", 0));
        String face = new String(java.util.Base64.getDecoder().decode(params.getOrDefault("url", "").trim()), StandardCharsets.UTF_8);
        JsonObject task = new JsonObject();
        task.addProperty("task_id", "face" + nextTaskId++);
        task.addProperty("wait_time", user.member ? 0 : data.get("face_wait_time").getAsInt());
        JsonObject kept = task.deepCopy();
        kept.addProperty("video", video.get("video").getAsString());
        kept.addProperty("face", face);
        int at = face.indexOf("/uploads/");
        kept.addProperty("failed", at < 0 || !uploads.containsKey(face.substring(at + "/uploads/".length())));
        faceTasks.put(task.get("task_id").getAsString(), kept);
        return new JsonPrimitive(java.util.Base64.getEncoder().encodeToString(task.toString().getBytes(StandardCharsets.UTF_8)));
    }

    /** Whether the user bought video_id (1 / 0) and its price. */
    private synchronized JsonElement callShowBuyState(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        JsonObject video = callShowVideo(longParam(params, "video_id", 0));
        JsonObject bean = new JsonObject();
        bean.addProperty("ispurchased", user.purchasedCallShows.contains(video.get("customBusinessId").getAsLong()) ? 1 : 0);
        bean.add("salesprice", video.get("salesprice"));
        return bean;
    }

    /** The data file's extra service of business_type (3: unlock all call shows, 4: all wallpapers). */
    private JsonObject extraService(Map<String, String> params) throws ApiError {
        String type = params.getOrDefault("business_type", "");
        for (JsonElement element : template("extra_services").getAsJsonArray()) {
            if (element.getAsJsonObject().get("business_type").getAsString().equals(type)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(CODE_FAIL, "服务不存在");
    }

    /** Whether the user has unlocked all call shows / all wallpapers: never, as orders stay unpaid. */
    private synchronized JsonElement unlockState(String token) throws ApiError {
        requireUser(token);
        JsonObject bean = new JsonObject();
        bean.addProperty("isUnlockAllCallShow", 0);
        bean.addProperty("isUnlockAllWallPager", 0);
        return bean;
    }

    /** A made face video's call-show (no business_type) or wallpaper (business_type 2) service: its price, not bought. */
    private synchronized JsonElement faceVideoServiceState(Map<String, String> params, String token) throws ApiError {
        requireUser(token);
        JsonObject bean = new JsonObject();
        bean.addProperty("ispurchased", 0);
        bean.add("salesprice", template("face_video_service_prices").getAsJsonObject()
                .get("2".equals(params.get("business_type")) ? "wallpaper" : "callshow"));
        return bean;
    }

    private synchronized JsonElement extraServicePrice(Map<String, String> params, String token) throws ApiError {
        requireUser(token);
        JsonObject bean = new JsonObject();
        bean.add("salesprice", extraService(params).get("salesprice"));
        return bean;
    }

    /** An unpaid order for an extra service (a video: video_id's price, else the service's). */
    private synchronized JsonElement extraServiceOrder(String payWay, Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        if (params.containsKey("video_id")) {
            JsonObject video = callShowVideo(longParam(params, "video_id", 0));
            return orderReply(payWay, user, video.get("customBusinessId").getAsLong(), video.get("salesprice").getAsString(), video.get("title").getAsString());
        }
        JsonObject service = extraService(params);
        return orderReply(payWay, user, service.get("business_type").getAsLong(), service.get("salesprice").getAsString(), service.get("name").getAsString());
    }

    // ---- membership shop ----

    /** The packages offered for the pay way (wechat or alipay); is_pay_subscribe says the user already is a member. */
    private synchronized JsonElement vipPackages(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String payWays = params.getOrDefault("pay_ways", "wechat");
        JsonArray packages = new JsonArray();
        for (JsonElement element : template("vip_packages").getAsJsonArray()) {
            if (element.getAsJsonObject().get("pay_ways").getAsString().contains(payWays)) {
                packages.add(element);
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("is_pay_subscribe", user.member ? 1 : 0);
        bean.add("taocan", packages);
        return bean;
    }

    private JsonObject vipPackage(String goodsId) throws ApiError {
        for (JsonElement element : template("vip_packages").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id").getAsString().equals(goodsId)) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(CODE_FAIL, "套餐不存在");
    }

    /** Makes an unpaid order and answers what the pay SDK would be handed: WeChat's request fields or Alipay's order string. */
    private synchronized JsonElement createOrder(String payWay, Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String goodsId = params.getOrDefault("goodsId", "");
        JsonObject goods = "challenge".equals(params.get("type")) ? challengePackage(goodsId) : vipPackage(goodsId);
        return orderReply(payWay, user, goods.get("id").getAsLong(), goods.get("price").getAsString(), goods.get("keywords").getAsString());
    }

    private JsonObject orderReply(String payWay, User user, long goodsId, String price, String subject) {
        Order order = new Order();
        order.orderNo = "VIP" + System.currentTimeMillis() + random.nextInt(1000);
        order.userId = user.id;
        order.goodsId = goodsId;
        order.payWay = payWay;
        orders.put(order.orderNo, order);
        JsonObject bean = new JsonObject();
        if (payWay.equals("wxpay")) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx-stand-in");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", order.orderNo);
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("sign", Integer.toHexString(order.orderNo.hashCode()));
            bean.add("wxpay", wx);
        } else {
            bean.addProperty("alipay", "out_trade_no=" + order.orderNo + "&total_amount=" + price + "&subject=" + subject);
        }
        return bean;
    }

    /** The check-in challenge's package (orders of type "challenge"). */
    private JsonObject challengePackage(String goodsId) throws ApiError {
        JsonObject goods = dataObject("challenge_package").getAsJsonObject();
        if (!goods.get("id").getAsString().equals(goodsId)) {
            throw new ApiError(CODE_FAIL, "套餐不存在");
        }
        return goods;
    }

    /**
     * The user's check-in challenge: days checked in out of the data file's challenge_days, and the
     * calendar (1 = checked in, 0 = today not yet, 2 = a later day). Status 0 = not checked in today,
     * 1 = checked in today, 2 = all days done (cashback).
     */
    private synchronized JsonElement checkInInfo(String token) throws ApiError {
        User user = requireUser(token);
        int total = data.get("challenge_days").getAsInt();
        boolean today = java.time.LocalDate.now().toString().equals(user.lastCheckInDay);
        int todayCell = today ? user.checkInDays : user.checkInDays + 1;
        JsonArray days = new JsonArray();
        for (int i = 1; i <= total; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("serial_number", i);
            day.addProperty("is_clock_in", i <= user.checkInDays ? 1 : i == todayCell ? 0 : 2);
            day.addProperty("position", i == todayCell ? 1 : 0);
            days.add(day);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("already_checked_in_num", user.checkInDays);
        bean.addProperty("need_clock_in_num", total - user.checkInDays);
        bean.addProperty("totalCheckInNum", total);
        bean.addProperty("status", user.checkInDays >= total ? 2 : today ? 1 : 0);
        bean.add("clock_in_list", days);
        return bean;
    }

    /** Checks the user in for today; once a day, and not after the last day. */
    private synchronized JsonElement checkIn(String token) throws ApiError {
        User user = requireUser(token);
        String today = java.time.LocalDate.now().toString();
        if (today.equals(user.lastCheckInDay)) {
            throw new ApiError(CODE_FAIL, "今日已打卡");
        }
        if (user.checkInDays >= data.get("challenge_days").getAsInt()) {
            throw new ApiError(CODE_FAIL, "挑战已完成");
        }
        user.checkInDays++;
        user.lastCheckInDay = today;
        return new JsonPrimitive("打卡成功");
    }

    /** Alipay agreement signing: 1 once the user's last Alipay order is paid, else 0 (still waiting). */
    private synchronized JsonElement signStatus(String token) throws ApiError {
        User user = requireUser(token);
        boolean signed = orders.values().stream().anyMatch(o -> o.userId == user.id && o.payWay.equals("alipay") && o.paid);
        JsonObject bean = new JsonObject();
        bean.addProperty("status", signed ? 1 : 0);
        return bean;
    }

    /** The higher-price guidance the data file gives for the package, if any. */
    private JsonElement priceGuidance(Map<String, String> params) throws ApiError {
        JsonObject all = data.has("vip_price_guidance") ? data.getAsJsonObject("vip_price_guidance") : new JsonObject();
        JsonElement guidance = all.get(params.getOrDefault("goods_id", ""));
        if (guidance == null) {
            throw new ApiError(CODE_FAIL, "该套餐没有高价引导");
        }
        return guidance.deepCopy();
    }

    /** The discount offered once to a non-member who leaves the VIP centre; later asks get no package. */
    private synchronized JsonElement discountRetention(String token) throws ApiError {
        User user = requireUser(token);
        JsonObject offer = dataObject("vip_discount").getAsJsonObject();
        if (!user.member && !user.retentionOffered) {
            user.retentionOffered = true;
            offer.add("goodsinfo", vipPackage(offer.get("goods_id").getAsString()));
        }
        return offer;
    }

    /** The upgrade offer: the data file's upgrade goods (id and price). */
    private synchronized JsonElement upgradeDetail(String token) throws ApiError {
        requireUser(token);
        return upgradeGoods(dataObject("member_upgrade").getAsJsonObject());
    }

    /** Upgrade goods as the app reads them: id and price. */
    private static JsonObject upgradeGoods(JsonObject goods) {
        JsonObject details = new JsonObject();
        details.add("id", goods.get("id"));
        details.add("discount_price", goods.get("discount_price"));
        return details;
    }

    /** What leaving the upgrade offer shows: the coupon the first time, the remind picture the second, then nothing. */
    private synchronized JsonElement upgradeRetain(String token) throws ApiError {
        User user = requireUser(token);
        JsonObject offer = dataObject("member_upgrade").getAsJsonObject();
        JsonObject retain = new JsonObject();
        if (user.upgradeRetainsShown == 0) {
            retain.add("coupon", offer.get("coupon"));
        }
        retain.addProperty("remind", user.upgradeRetainsShown == 1 ? offer.get("remind").getAsString() : "");
        user.upgradeRetainsShown++;
        return retain;
    }

    /**
     * The upgrade offered after a purchase at step type (1, 2, ...): the data file's popup of that step,
     * its picture and its goods (the upgrade or its coupon); none after the last step.
     */
    private JsonElement upgradeStep(Map<String, String> params, String token) throws ApiError {
        requireUser(token);
        JsonObject offer = dataObject("member_upgrade").getAsJsonObject();
        JsonArray steps = offer.getAsJsonArray("popups");
        int step = (int) longParam(params, "type", 0);
        if (step < 1 || step > steps.size()) {
            throw new ApiError(CODE_FAIL, "暂无升级优惠");
        }
        JsonObject popup = steps.get(step - 1).getAsJsonObject();
        JsonObject bean = new JsonObject();
        bean.add("image", popup.get("image"));
        bean.add("upgrade", upgradeGoods(popup.get("upgrade_id").equals(offer.get("id")) ? offer : offer.getAsJsonObject("coupon")));
        return bean;
    }

    /** An unpaid order for the upgrade goods or its coupon, named by "upgrade". */
    private synchronized JsonElement createUpgradeOrder(String payWay, Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        JsonObject offer = dataObject("member_upgrade").getAsJsonObject();
        long id = longParam(params, "upgrade", -1);
        for (JsonObject goods : new JsonObject[]{offer, offer.getAsJsonObject("coupon")}) {
            if (goods.get("id").getAsLong() == id) {
                return orderReply(payWay, user, id, goods.get("discount_price").getAsString(), "会员升级");
            }
        }
        throw new ApiError(CODE_FAIL, "升级套餐不存在");
    }

    private synchronized JsonElement coinBalance(String token) throws ApiError {
        User user = requireUser(token);
        JsonObject bean = dataObject("creation_coin").getAsJsonObject();
        bean.remove("packages");
        bean.addProperty("balance", user.coins);
        return bean;
    }

    private JsonElement coinPackages(Map<String, String> params, String token) throws ApiError {
        requireUser(token);
        String payWays = params.getOrDefault("pay_ways", "wechat");
        JsonArray packages = new JsonArray();
        for (JsonElement element : dataObject("creation_coin").getAsJsonObject().getAsJsonArray("packages")) {
            if (element.getAsJsonObject().get("pay_ways").getAsString().contains(payWays)) {
                packages.add(element);
            }
        }
        JsonObject bean = new JsonObject();
        bean.add("data", packages);
        return bean;
    }

    private synchronized JsonElement createCoinOrder(String payWay, Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String goodsId = params.getOrDefault("goodsId", "");
        JsonObject goods = null;
        for (JsonElement element : dataObject("creation_coin").getAsJsonObject().getAsJsonArray("packages")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(goodsId)) {
                goods = element.getAsJsonObject();
            }
        }
        if (goods == null) {
            throw new ApiError(CODE_FAIL, "套餐不存在");
        }
        return orderReply(payWay, user, goods.get("id").getAsLong(), goods.get("price").getAsString(), goods.get("name").getAsString());
    }

    /** One page (page, limit) of the user's coin records of a type: 0 all, 1 got (gifts; recharges are never paid here), 2 spent. */
    private synchronized JsonElement coinDetails(Map<String, String> params, String token) throws ApiError {
        long type = longParam(params, "type", 0);
        JsonArray records = new JsonArray();
        for (JsonObject record : requireUser(token).coinRecords) {
            if (type == 0 || (type == 1) == (record.get("coin").getAsInt() > 0)) {
                records.add(record);
            }
        }
        return pageOf(records, params, 20);
    }

    /** Gives the user delta coins (a negative delta takes them) and records it under the title. */
    private static void moveCoins(User user, int delta, String title) {
        if (delta == 0) {
            return;
        }
        user.coins += delta;
        JsonObject record = new JsonObject();
        record.addProperty("title", title);
        record.addProperty("coin", delta);
        record.addProperty("createtime", LocalDateTime.now().format(TIME_FORMAT));
        user.coinRecords.add(0, record);
    }

    /**
     * One page (page, limit 20 unless given) of the user's team from the data file: type 1 direct,
     * 2 indirect, else both; time_type 1 today, 2 yesterday, 3 the last 7 days, 4 the last 30 days, else any time. Each
     * member's join date is counted back from today by its days_ago; total counts all pages.
     */
    private JsonElement teamMembers(Map<String, String> params, String token) throws ApiError {
        requireUser(token);
        long type = longParam(params, "type", 0);
        long timeType = longParam(params, "time_type", 0);
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonArray members = new JsonArray();
        for (JsonElement element : template("my_team").getAsJsonArray()) {
            JsonObject member = element.getAsJsonObject();
            long days = member.get("days_ago").getAsLong();
            boolean inTime = timeType == 1 ? days == 0 : timeType == 2 ? days == 1
                : timeType == 3 ? days < 7 : timeType == 4 ? days < 30 : true;
            if ((type == 0 || member.get("level").getAsLong() == type) && inTime) {
                JsonObject bean = new JsonObject();
                bean.add("nickname", member.get("nickname"));
                bean.add("avatar", member.get("avatar"));
                bean.addProperty("create_time", today.minusDays(days).toString());
                members.add(bean);
            }
        }
        JsonObject bean = pageOf(members, params, 20);
        bean.addProperty("total", members.size());
        return bean;
    }

    /** The invite page of the data file, its address carrying the inviting user's id. */
    private JsonElement inviteShare(String token) throws ApiError {
        User user = requireUser(token);
        JsonObject share = dataObject("invite_share").getAsJsonObject();
        share.addProperty("url", share.get("url").getAsString() + "?invite_uid=" + user.id);
        return share;
    }

    /** The first-purchase offer: its cover, text and the package for each pay way, from the data file. */
    private synchronized JsonElement firstCashierConfig(String token) throws ApiError {
        User user = requireUser(token);
        JsonObject offer = dataObject("special_vip").getAsJsonObject();
        offer.addProperty("is_pay_subscribe", user.member ? 1 : 0);
        offer.add("wx_info", vipPackage(offer.remove("wx_goods_id").getAsString()));
        offer.add("alipay_info", vipPackage(offer.remove("alipay_goods_id").getAsString()));
        return offer;
    }

    /**
     * Redeems an equity code of the data file, once per user: a member code makes the user a member for
     * its days, a code with coins gives them, a discount code answers its discount. Any other code is refused.
     */
    private synchronized JsonElement useEquityCode(Map<String, String> params, String token) throws ApiError {
        User user = requireUser(token);
        String code = params.getOrDefault("code", "").trim();
        for (JsonElement element : template("equity_codes").getAsJsonArray()) {
            JsonObject equity = element.getAsJsonObject();
            if (equity.get("code").getAsString().equalsIgnoreCase(code)) {
                if (!user.usedEquityCodes.add(equity.get("code").getAsString())) {
                    throw new ApiError(CODE_FAIL, "该权益码已使用");
                }
                if (equity.has("member") && equity.get("member").getAsBoolean()) {
                    user.member = true;
                    user.memberStart = java.time.LocalDate.now().toString();
                    user.memberEnd = java.time.LocalDate.now().plusDays(equity.get("days").getAsLong()).toString();
                }
                if (equity.has("coins")) {
                    moveCoins(user, equity.get("coins").getAsInt(), "权益码赠送");
                }
                JsonObject bean = new JsonObject();
                bean.add("discount_rate", equity.get("discount_rate"));
                bean.add("discount_price", equity.get("discount_price"));
                return bean;
            }
        }
        throw new ApiError(CODE_FAIL, "权益码无效");
    }

    private JsonElement dataObject(String key) throws ApiError {
        JsonElement element = data.get(key);
        if (element == null) {
            throw new ApiError(CODE_FAIL, "暂无数据");
        }
        return element.deepCopy();
    }

    // ---- helpers ----

    private static long longParam(Map<String, String> params, String name, long fallback) {
        try {
            return Long.parseLong(params.getOrDefault(name, "").trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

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
