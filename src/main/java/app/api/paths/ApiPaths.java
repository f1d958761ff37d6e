/*
 * Holds the relative server endpoint paths the app requests, one public static final string per
 * endpoint, grouped loosely by feature: face, taiben, AI painting, chatgpt, membership, orders,
 * challenge tournament, tusheng video, login and goods. No method here combines or checks them,
 * and callers read the constants directly. Each value is a compile-time constant, so the compiler
 * copies it into every class that reads it, and changing one means recompiling those classes.
 */
package app.api.paths;

import app.annotation.NonNull2;

public final class ApiPaths{

    /**
     * The class declares no instance fields, so this instance carries no state and every path is
     * reached through the static constants anyway.
     */
    @NonNull2
    public static final ApiPaths instance = new ApiPaths();

    /**
     * Most paths are /index/ followed by a feature segment and an action name; the spelling and
     * letter case of every segment are kept exactly as written, because any change alters the path
     * that is requested.
     */
    @NonNull2
    public static final String faceImageDetection = "/index/face/getImageDetectionnew";
    @NonNull2
    public static final String taibenParsedLink = "/index/taiben/getParsedLink";
    /**
     * The New variant and the plain audio-to-text path are separate strings, so a caller chooses
     * one explicitly and nothing here maps one onto the other.
     */
    @NonNull2
    public static final String taibenAudioToTextNew = "/index/taiben/audioToTextNew";
    @NonNull2
    public static final String taibenAudioToText = "/index/taiben/audioToText";
    @NonNull2
    public static final String aiPaintingStyle = "/index/ai_painting/getPaintingStyle";
    @NonNull2
    public static final String aiPaintingStyleList = "/index/ai_painting/paintingStyleList";
    @NonNull2
    public static final String drawSameStyleCategory = "/index/drawsamestyle/drawSameStyleCategory";
    @NonNull2
    public static final String drawSameStyleAddCollect = "/index/drawsamestyle/addCollectMaterial";
    @NonNull2
    public static final String drawSameStyleMaterial = "/index/drawsamestyle/drawSameStyleMaterial";
    /**
     * The chatgpt group running through send all shares the /index/chatgpt/ prefix, but there is
     * no shared prefix constant, so moving that feature means editing each of these values one by
     * one.
     */
    @NonNull2
    public static final String chatGptFunctionCategory = "/index/chatgpt/functionCategory";
    @NonNull2
    public static final String chatGptTemplateGroupList = "/index/chatgpt/templateGroupList";
    @NonNull2
    public static final String chatGptCopywritingSend = "/index/chatgpt/copywritingSend";
    @NonNull2
    public static final String chatGptTemplate = "/index/chatgpt/template";
    @NonNull2
    public static final String chatGptReload = "/index/chatgpt/reload";
    @NonNull2
    public static final String chatGptCreate = "/index/chatgpt/create";
    @NonNull2
    public static final String chatGptExamplesScriptList = "/index/chatgpt/examplesScriptList";
    @NonNull2
    public static final String chatGptFunctionDetails = "/index/chatgpt/functionDetails";
    @NonNull2
    public static final String chatGptCancel = "/index/chatgpt/cancel";
    @NonNull2
    public static final String chatGptFunctionTypeList = "/index/chatgpt/functionTypeList";
    @NonNull2
    public static final String chatGptMakeResult = "/index/chatgpt/makeResult";
    @NonNull2
    public static final String chatGptDubbingList = "/index/chatgpt/dubbingList";
    @NonNull2
    public static final String chatGptVideoList = "/index/chatgpt/videoList";
    @NonNull2
    public static final String chatGptMusicscoreList = "/index/chatgpt/musicscoreList";
    @NonNull2
    public static final String chatGptTips = "/index/chatgpt/tips";
    @NonNull2
    public static final String chatGptOneClickRetentionPopup = "/index/chatgpt/oneClickMakeRetentionPopup";
    @NonNull2
    public static final String chatGptVideoSquareCategory = "/index/chatgpt/videoSquareCategory";
    @NonNull2
    public static final String chatGptVideoSquareMaterial = "/index/chatgpt/videoSquareMaterial";
    @NonNull2
    public static final String chatGptTemplateList = "/index/chatgpt/templateList";
    @NonNull2
    public static final String chatGptReportContent = "/index/chatgpt/reportContent";
    @NonNull2
    public static final String chatGptDelVideo = "/index/chatgpt/delVideo";
    @NonNull2
    public static final String chatGptResetContext = "/index/chatgpt/resetAssociatedContext";
    @NonNull2
    public static final String chatGptRoleList = "/index/chatgpt/roleList";
    @NonNull2
    public static final String chatGptMessage = "/index/chatgpt/message";
    @NonNull2
    public static final String chatGptQueryIncompleteTask = "/index/chatgpt/queryAllIncompleteTask";
    @NonNull2
    public static final String chatGptSend = "/index/chatgpt/send";
    @NonNull2
    public static final String experienceEscalationAdvNum = "/index/experiencemember/escalationAdvNum";
    @NonNull2
    public static final String memberCheckAgreement = "/index/member/check_agreement";
    @NonNull2
    public static final String memberPreferentialRetention = "/index/memberconfig/preferentialRetention";
    /**
     * Each kind of purchase has one wxpay path and one alipay path: a plain order here, an upgrade
     * order next, and coin purchases further down; when adding a purchase kind, both channels need
     * their own constant.
     */
    @NonNull2
    public static final String orderWxpay = "/index/order/wxpay";
    @NonNull2
    public static final String orderAlipay = "/index/order/alipay";
    /**
     * The upgrade pair uses the segment Order with a capital letter while the plain pair uses
     * order; both are sent exactly as written.
     */
    @NonNull2
    public static final String orderWxpayUpgrade = "/index/Order/wxpayupgrade";
    @NonNull2
    public static final String orderAlipayUpgrade = "/index/Order/alipayupgrade";
    @NonNull2
    public static final String memberUpgradePopupVideo = "/index/memberupgrade/getPopupVideo";
    /**
     * Mixed-case segments such as Sensitiveword, Preloadads, Memberconfig and Member appear beside
     * lowercase ones elsewhere in this class, so copy a segment from an existing constant rather
     * than retyping it.
     */
    @NonNull2
    public static final String sensitiveWordCheckContent = "/index/Sensitiveword/checkContent";
    @NonNull2
    public static final String helpRefundStatus = "/index/help/getRefundStatus";

    @NonNull2
    public static final String versionCheck = "/index/version/checkVersion";
    @NonNull2
    public static final String layoutGet = "/index/layout/getLayout";
    /**
     * Some constants put the annotation on the same line as the declaration; this is only layout
     * and changes nothing about the value.
     */
    @NonNull2 public static final String loginCaptchaV2 = "/index/login/get_captcha_v2";

    @NonNull2
    public static final String goodsPackageInfo = "/index/goods/getPackageInfo";
    @NonNull2 public static final String orderWxpayCoin = "/index/order/wxpayCoin";
    @NonNull2 public static final String orderAlipayCoin = "/index/order/alipayCoin";

    /**
     * The challengetournament paths cover the popup and activity config plus reporting of clock-in
     * and share records and two cashback lists.
     */
    @NonNull2
    public static final String challengeIndexPopup = "/index/challengetournament/indexPopupAndButton";
    @NonNull2
    public static final String challengeActivityConfig = "/index/challengetournament/activityConfig";
    @NonNull2
    public static final String helpSubOrderInfo = "/index/help/getSubOrderInfo";
    @NonNull2
    public static final String challengeReportClockInRecords = "/index/challengetournament/reportClockInRecords";
    @NonNull2
    public static final String challengeReportShareRecords = "/index/challengetournament/reportShareRecords";
    @NonNull2
    public static final String challengeCashbackCarouselList = "/index/challengetournament/cashbackCarousetList";
    @NonNull2
    public static final String challengeCashbackContentList = "/index/challengetournament/cashbackContentList";
    @NonNull2
    public static final String preloadAdsAppConfig = "/index/Preloadads/appConfig";

    /**
     * The tusheng video paths cover the creative currency balance, its consumption record and the
     * creation keyword list.
     */
    @NonNull2
    public static final String tushengCreativeCurrencyBalance = "/index/tushengvideo/creativeCurrencyBalance";
    @NonNull2
    public static final String tushengConsumptionRecord = "/index/tushengvideo/consumptionRecord";
    @NonNull2
    public static final String tushengCreationKeyword = "/index/tushengvideo/creationKeyword";

    @NonNull2
    public static final String loginLogin = "/index/login/login";
    @NonNull2
    public static final String loginOneClick = "/index/login/oneClickLogin";

    @NonNull2
    public static final String memberCheck = "/index/member/checkMember";
    @NonNull2
    public static final String memberConfigText = "/index/memberconfig/getMembertext";
    @NonNull2
    public static final String memberConfigImg = "/index/memberconfig/getMemberimg";
    @NonNull2
    public static final String facePurchasedPackageCheck = "index/face/checkPurchasedPackage";

    /**
     * The creative currency package list sits in the goods segment, while its balance and
     * consumption record above sit in the tusheng video segment.
     */
    @NonNull2
    public static final String goodsCreativeCurrencyPackageList = "/index/goods/creativeCurrencyPackageList";
    @NonNull2
    public static final String goodsSVipPackagePeriod = "/index/goods/getSVipPackageAndPeriodNew";
    @NonNull2
    public static final String facePopupWallpaper = "/index/face/wallpaperPopup";
    @NonNull2
    public static final String memberRetentionReminder = "/index/Memberconfig/memberRetentionReminder";
    @NonNull2
    public static final String memberSpecial = "/index/member/getMemberSpecial";

    /**
     * Member upgrade endpoints are spread over three distinct segments, memberupgrade,
     * memberupgradenew and memberupgradethree, and Memberupgradenew appears with two different
     * letter cases.
     */
    @NonNull2
    public static final String memberUpgradeUserCoupon = "/index/Memberupgradenew/getUserCoupon";
    @NonNull2 public static final String memberUpgradeBannerList = "/index/memberupgradenew/getBannerList";
    @NonNull2 public static final String memberUpgradeHomePopup = "/index/Memberupgradenew/homePopup";
    @NonNull2 public static final String memberUpgradeGuideHighChannelPricing = "/index/memberupgradethree/guideHighChannelPricing";

    @NonNull2 public static final String memberFirstCashierConfig = "/index/member/firstCashierConfig";

    /**
     * These member paths cover shortcut state, login-time logging, equity codes and account
     * cancellation, all under the member segment with its case as written.
     */
    @NonNull2 public static final String memberShortcutsUserStatus = "/index/Member/shortcutsUpUserStatus";
    @NonNull2 public static final String memberUpdateShortcuts = "/index/Member/updateShortcuts";
    @NonNull2 public static final String memberLogLoginTime = "/index/member/logLoginTime";
    @NonNull2 public static final String memberUseEquityCode = "/index/member/uesEquityCode";
    @NonNull2 public static final String memberCancelAccount = "/index/member/cancelAccount";


}
