/*
 * Keeps the app's settings and session state in one singleton that is shared across the process.
 * Fields marked @JvmField, and the plain vars without a delegate, live only in memory and reset
 * when the process starts again. Every delegated property reads from or writes to the MMKV file on
 * each access. Two methods fill the persisted values from server data: applyRemoteConfig copies
 * ad, feature, user and payment settings out of a config response, and applyUserInfo overwrites
 * the whole user profile. Several flags are computed from other flags at the moment they are
 * written, so the order of assignments matters, and isNoADMode must already be set before
 * applyRemoteConfig runs. The members at the end only expose the same properties under other
 * names.
 */
package com.elvivan.module.common.util

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvParcelable
import com.elvivan.module.common.bean.ADConfigBean
import com.elvivan.module.common.bean.AIRoleInfoBean
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.bean.OtherConfigBean
import com.elvivan.module.common.bean.ReloadingConfigBean
import com.elvivan.module.common.bean.UserConfigBean
import com.elvivan.module.common.bean.UserInfoBean
import com.tencent.mmkv.MMKV
import config.AppConfig

/**
 * The package name passed to MMKVOwner is the mmap ID, so every delegated property below is a key
 * in that single file.
 */
object AppConfigStore : MMKVOwner(AppUtils.getAppPackageName()) {

    /**
     * MULTI_PROCESS_MODE lets other processes of the app read and write the same file instead of
     * each keeping its own copy.
     */
    override val kv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    // 仅保存在内存中的运行时状态
    @JvmField
    var sessionFlag = false

    @JvmField
    var runtimeFlag = false

    @JvmField
    var sessionTime = 0L

    /**
     * Held in memory and false at every process start, so isShowHomeScreenInsertAD stays false
     * until something marks the ad ready.
     */
    @JvmField
    var isHomeScreenInsertADReady = false

    @JvmField
    var transientFlag = false

    @JvmStatic
    var sessionText: String? = null

    @JvmStatic
    var transientText: String? = null

    var cachedTimestamp: Long = 0L

    // Set after a face video is saved; the face screens show one interstitial when they see it.
    @JvmField
    var debugModeFlag = false

    @JvmField
    var deviceActiveCache = false

    @JvmField
    var faceListInsertCache = false

    // Tab id (category) the next face template list opens on; 0 = none pending.
    @JvmField
    var faceTemplateListCache = 0L

    // Set after a purchase or share so member data is fetched again.
    @JvmField
    var pendingReloadFlag = false

    // The picture chosen or made on the face preview, shown on the result page.
    @JvmField
    var lastPickedFilePath: String? = null

    // Category the AI creation tab opens on.
    @JvmField
    var creationCid = 0L

    @JvmField
    var inVipCenter = false

    /**
     * Starts true in every new process, and setColdStartup is the only shown code that changes it.
     */
    @JvmField
    var isColdStartup = true

    /**
     * Persisted with an empty-string default, so a value written once survives restarts until it
     * is overwritten.
     */
    var innerTestUrl by mmkvString("")

    @JvmStatic
    var isAcceptAgreement by mmkvBool(false)

    var isShowAiChatWarningPopup by mmkvBool(true)

    @JvmStatic
    var isDeviceActive by mmkvBool(false)

    @JvmStatic
    var isPostSplashADECPM by mmkvBool(true)

    /**
     * Defaults to 1 until applyRemoteConfig copies tourist_bind_method in without any range check.
     */
    @JvmStatic
    var touristLoginMethod by mmkvInt(1)

    /**
     * Only applyUserInfo writes this, and it is true only when a user bean with a non-empty token
     * was applied.
     */
    @JvmStatic
    var isLogin by mmkvBool(false)

    /**
     * Defaults to true, and applyUserInfo also sets it to true when it is given no user at all.
     */
    @JvmStatic
    var isTourist by mmkvBool(true)

    /**
     * Acts as the master ad switch. The derived ad flags take its value at the moment they are
     * written, so a later change to it does not reach them until applyRemoteConfig runs again.
     */
    @JvmStatic
    var isAppADShow by mmkvBool(true)

    @JvmStatic
    var isReloadingShow by mmkvBool(true)

    // 活体检测开关
    @JvmStatic
    var isLiveDetection by mmkvBool(false)

    // 图片安全开关
    @JvmStatic
    var isPictureSecurity by mmkvBool(false)

    // 添加水印开关
    @JvmStatic
    var isAddWatermark by mmkvBool(false)

    /**
     * Defaults to 15, but the reloading config replaces it with retry_count as is, zero or
     * negative included.
     */
    @JvmStatic
    var faceRetryCount by mmkvInt(15)

    @JvmStatic
    var isMember by mmkvBool(false)

    @JvmStatic
    var isRecallMember by mmkvBool(false)

    @JvmStatic
    var isShareMember by mmkvBool(false)

    /**
     * Declared with no default; applyUserInfo stores -1 when it has no user.
     */
    @JvmStatic
    var userId by mmkvLong()

    @JvmStatic
    var userMobile by mmkvString()

    @JvmStatic
    var userAvatar by mmkvString()

    @JvmStatic
    var userName by mmkvString()

    @JvmStatic
    var userPushAlias by mmkvString()

    @JvmStatic
    var userRegisterTimeFormat by mmkvString("")

    /**
     * Stored as text because applyUserInfo converts the numeric createtime with toString, or
     * stores "" when createtime is missing.
     */
    @JvmStatic
    var userRegisterTimestamp by mmkvString("")

    @JvmStatic
    var userMemberStartTime by mmkvString("")

    @JvmStatic
    var userRegisterChannel by mmkvString("")

    @JvmStatic
    var isShowChangeCourse by mmkvBool(true)

    @JvmStatic
    var isFirstStartVideoTemplateEditing by mmkvBool(true)

    @JvmStatic
    var isHotSplashADShow by mmkvBool(true)

    /**
     * Holds 15 unless the ad config gives a positive duration, because any value of zero or below
     * falls back to 15.
     */
    @JvmStatic
    var hotSplashADShowTime by mmkvInt(15)

    @JvmStatic
    var isScreenRecordingOn by mmkvBool(false)

    @JvmStatic
    var isKolScreenRecordingOn by mmkvBool(false)

    @JvmStatic
    var isHomeScreenInsertADShow by mmkvBool(false)

    @JvmStatic
    var isFaceTemplateListADShow by mmkvBool(false)

    @JvmStatic
    var isImmersiveADShow by mmkvBool(false)

    @JvmStatic
    var isSaveFaceVideoSuccessInsertADShow by mmkvBool(false)

    @JvmStatic
    var isSpecialChannel by mmkvBool(false)

    @JvmStatic
    var isPushOn by mmkvBool(true)

    /**
     * The config gives this in seconds and applyRemoteConfig multiplies by 1000, so 3 becomes
     * 3000, the same as the default.
     */
    @JvmStatic
    var vipCenterTipBannerInterval by mmkvInt(3000)

    /**
     * Its default of 0 is never today, so canShowCallShowPopup returns true until a time is
     * written through setLastSetCallShowPopupTime.
     */
    @JvmStatic
    var lastSetCallShowPopupTime by mmkvLong(0L)

    @JvmStatic
    var isOpenCallShow by mmkvBool(true)

    /**
     * applyRemoteConfig reads this while it computes the ad flags, so a change here only reaches
     * them after the next config is applied.
     */
    @JvmStatic
    var isNoADMode by mmkvBool(false)

    /**
     * Written only at the end of applyRemoteConfig, as isAppADShow and not isNoADMode.
     */
    @JvmStatic
    var isDefaultADShow by mmkvBool(false)

    @JvmStatic
    var isUnlockCallShowBubbleShow by mmkvBool(false)

    @JvmStatic
    var isUnlockWallPagerBubbleShow by mmkvBool(false)

    var usingCallShowVideoDesPath by mmkvString()

    @JvmStatic
    var isFaceListInsertScreenADShow by mmkvBool(true)

    /**
     * Defaults to 1, and the ad config falls back to 1 for any value of zero or below.
     */
    @JvmStatic
    var listLoadMoreADShowFrequency by mmkvInt(1)

    @JvmStatic
    var isRecallMemberSaveFaceVideoWithAD by mmkvBool(false)

    @JvmStatic
    var isRecallMemberChangeFaceWithADPopupShow by mmkvBool(true)

    /**
     * Works like lastSetCallShowPopupTime: 0 lets canShowWallPagerPopup return true until a time
     * from today is stored.
     */
    @JvmStatic
    var lastSetWallPagerPopupTime by mmkvLong(0L)

    @JvmStatic
    var previewWallPagerVideoDesPath by mmkvString()

    @JvmStatic
    var usingWallPagerVideoDesPath by mmkvString()

    @JvmStatic
    var isWallPagerVoiceOn by mmkvBool(false)

    @JvmStatic
    var isShareMemberSaveFaceVideoWithAD by mmkvBool(false)

    @JvmStatic
    var isPostTrack by mmkvBool(false)

    @JvmStatic
    var isImmersivePreviewLottieShow by mmkvBool(true)

    var lastReviewFaceId by mmkvLong(1L)

    var lastReviewFaceWeigh by mmkvInt(1)

    var isStartGuideActivity by mmkvBool(true)

    var vipCenterCoverUrl by mmkvString()

    var vipCenterVideoUrl by mmkvString()

    var isSkipGuidePage by mmkvBool(false)

    var isSkipFirstSubscriptionPage by mmkvBool(false)

    var firstSubscriptionPageStyle by mmkvInt(1)

    /**
     * The default of 3 is also the fallback when the ad config gives zero or below;
     * listADShowPosition does the same with 5.
     */
    var listFirstADShowPosition by mmkvInt(3)

    var listADShowPosition by mmkvInt(5)

    /**
     * Both preload values default to 2, and applyRemoteConfig falls back to 2 for any value that
     * is not positive.
     */
    var groMorePreloadRequestInterval by mmkvInt(2)

    var groMorePreloadRequestNum by mmkvInt(2)

    /**
     * applyRemoteConfig copies this ad space ID from the config and then fills in a fixed ID when
     * the value is null or empty.
     */
    var groMoreSplashSpace by mmkvString()

    var groMoreInterstitialFullSpace by mmkvString()

    var groMoreHorizontalFeedSpace by mmkvString()

    var groMoreVerticalFeedSpace by mmkvString()

    var groMoreDrawSpace by mmkvString()

    var groMoreRewardSpace by mmkvString()

    /**
     * The three preload lists are kept as raw strings with no fallback, so null or empty config
     * values are stored as they are.
     */
    var groMoreInterstitialFullPreloadList by mmkvString()

    var groMoreHorizontalFeedPreloadList by mmkvString()

    var groMoreVerticalFeedPreloadList by mmkvString()

    var isReloadingGuideXPopupShow by mmkvBool(true)

    var reloadingGuideXPopupUrl by mmkvString()

    var isVIPOpenGuideXPopupShow by mmkvBool()

    /**
     * Stored as a Parcelable, and reads return a new AIRoleInfoBean until setCurrentRoleInfoBean
     * writes one.
     */
    var currentRoleInfoBean: AIRoleInfoBean by mmkvParcelable(AIRoleInfoBean())

    /** 是否显示设置Debug界面入口 */
    var isShowSetUpDebug by mmkvBool(AppUtils.isAppDebug())

    /** AI语音播放的语速（默认0） */
    var ttsVoiceSpeed by mmkvFloat(0f)

    /** AI语音播放的音量（默认5） */
    var ttsVoiceVolume by mmkvFloat(5f)

    /** AI语音播放的音色ID */
    var ttsVoiceRoleId by mmkvInt(10510000)

    /** 首次启动VIP会员中心界面标记 */
    var isFirstStartVIPCenterActivity by mmkvBool(true)

    /** AI导购小助手气泡是否显示标记 */
    var isShowAIAdviserBubble by mmkvBool(true)

    /**
     * Both payment defaults, 1 here and 2 below, are replaced by the other_config values with no
     * check.
     */
    var vipCenterDefaultPaymentMethod by mmkvInt(1)

    @JvmStatic
    var otherServiceDefaultPaymentMethod by mmkvInt(2)

    @JvmStatic
    var vipCenterPackageShowStyle by mmkvInt(1)

    // AI聊天室输入内容框字数最大限制默认800
    var aiChatContentMaxLength by mmkvInt(800)

    var isShowPromptOptimizationGuidePopup by mmkvBool(true)

    @JvmStatic
    fun isShowHomeScreenInsertAD(): Boolean {
        return isHomeScreenInsertADShow && isHomeScreenInsertADReady
    }

    // 今天还没有显示过来电秀弹窗
    @JvmStatic
    fun canShowCallShowPopup(): Boolean {
        // TimeUtils.isToday compares the stored millisecond time with the current calendar day, so
        // this allows at most one popup per day once each showing records its time.
        return !TimeUtils.isToday(lastSetCallShowPopupTime)
    }

    // 今天还没有显示过壁纸弹窗
    @JvmStatic
    fun canShowWallPagerPopup(): Boolean {
        return !TimeUtils.isToday(lastSetWallPagerPopupTime)
    }

    @JvmStatic
    fun hasAnyMembership(): Boolean {
        // True if any one of the three membership flags stored by applyUserInfo or setMember is
        // set.
        return isMember || isRecallMember || isShareMember
    }

    // 是否为应用商店渠道
    fun isAppStoreChannel(): Boolean {
        // Each channel is compared with ==, so it must match one of the eight fixed strings
        // exactly, case included; any other value returns false.
        val channel = AppConfig.getChannel()
        return channel == "huawei" || channel == "honor"
                || channel == "oppo"
                || channel == "vivo"
                || channel == "xiaomi"
                || channel == "s360"
                || channel == "yingyongbao"
                || channel == "baidu_as"
    }

    /**
     * 应用远程配置
     */
    @JvmStatic
    fun applyRemoteConfig(configBean: ConfigBean?) {
        // A null config returns at once, so every stored value, the fallback space IDs and
        // isDefaultADShow all stay unchanged.
        configBean ?: return

        // 广告配置
        val adConfig: ADConfigBean? = configBean.ad_config
        // Each section is applied only if it is present, and a missing section leaves that
        // section's earlier stored values in place.
        if (adConfig != null) {
            // Written first because the lines below read it back. For example, advert=1, index=1
            // and isNoADMode=false make isHomeScreenInsertADShow true, while isNoADMode=true makes
            // it false.
            isAppADShow = adConfig.advert == 1
            isHomeScreenInsertADShow = adConfig.index == 1 && isAppADShow && !isNoADMode
            isFaceTemplateListADShow = adConfig.waterfallflow == 1 && isAppADShow && !isNoADMode
            isImmersiveADShow = adConfig.previewpage == 1 && isAppADShow && !isNoADMode
            // Hot splash depends only on the master switch and is not turned off by isNoADMode.
            isHotSplashADShow = adConfig.hotstart == 1 && isAppADShow
            // A duration of 0 or -3 is stored as 15, while 8 is stored as 8.
            hotSplashADShowTime = if (adConfig.duration <= 0) 15 else adConfig.duration
            isSaveFaceVideoSuccessInsertADShow = adConfig.facepopup == 1 && isAppADShow && !isNoADMode
            isFaceListInsertScreenADShow = adConfig.listpage_insertscreen == 1 && isAppADShow && !isNoADMode
            listLoadMoreADShowFrequency =
                if (adConfig.listpage_display_frequency <= 0) 1 else adConfig.listpage_display_frequency
            listFirstADShowPosition =
                if (adConfig.list_first_ad_show_position <= 0) 3 else adConfig.list_first_ad_show_position
            listADShowPosition = if (adConfig.list_ad_show_position <= 0) 5 else adConfig.list_ad_show_position
            groMorePreloadRequestInterval =
                if (adConfig.gro_more_preload_request_interval <= 0) 2 else adConfig.gro_more_preload_request_interval
            // Written as a positive test rather than <= 0, but it follows the same rule, so 0
            // becomes 2 and 4 stays 4.
            groMorePreloadRequestNum =
                if (adConfig.gro_more_preload_request_num > 0) adConfig.gro_more_preload_request_num else 2
            // The space IDs are copied as is, null included; the fallbacks after all four sections
            // fill in the empty ones.
            groMoreSplashSpace = adConfig.gro_more_splash_space
            groMoreInterstitialFullSpace = adConfig.gro_more_interstitial_full_space
            groMoreHorizontalFeedSpace = adConfig.gro_more_horizontal_feed_space
            groMoreVerticalFeedSpace = adConfig.gro_more_vertical_feed_space
            groMoreDrawSpace = adConfig.gro_more_draw_space
            groMoreRewardSpace = adConfig.gro_more_reward_space
            groMoreInterstitialFullPreloadList = adConfig.gro_more_interstitial_full_preload_list
            groMoreHorizontalFeedPreloadList = adConfig.gro_more_horizontal_feed_preload_list
            groMoreVerticalFeedPreloadList = adConfig.gro_more_vertical_feed_preload_list
        }

        val reloadingConfig: ReloadingConfigBean? = configBean.reloading_config
        if (reloadingConfig != null) {
            // Each switch is true only for exactly 1, so 0, 2 or any other value turns it off.
            isReloadingShow = reloadingConfig.face == 1
            faceRetryCount = reloadingConfig.retry_count
            isSpecialChannel = reloadingConfig.incentivevideo == 1
            isLiveDetection = reloadingConfig.comparison == 1
            isPictureSecurity = reloadingConfig.picture_security == 1
            isAddWatermark = reloadingConfig.watermark == 1
            // Copied as is, with no fallback.
            reloadingGuideXPopupUrl = reloadingConfig.function_retention_popup
        }

        // 用户配置
        val userConfig: UserConfigBean? = configBean.user_config
        if (userConfig != null) {
            touristLoginMethod = userConfig.tourist_bind_method
            // Debug builds turn both recording flags on whatever the server sends.
            isScreenRecordingOn = userConfig.is_recordingscreen == 1 || AppUtils.isAppDebug()
            isKolScreenRecordingOn = userConfig.recording_screen == 1 || AppUtils.isAppDebug()
            // Reads isAppADShow, which is the value just written by the ad section, or the earlier
            // stored value when ad_config was missing.
            isRecallMemberSaveFaceVideoWithAD = userConfig.recalluser_watchadv_savevideo == 1 && isAppADShow
            isShareMemberSaveFaceVideoWithAD = userConfig.shareuser_watchadv_savevideo == 1 && isAppADShow
            // The flag is true exactly when close_index_package_popup equals 1.
            isVIPOpenGuideXPopupShow = userConfig.close_index_package_popup == 1
        }

        // 其他配置
        val otherConfig: OtherConfigBean? = configBean.other_config
        if (otherConfig != null) {
            // No fallback here, so a text_rotation_time of 0 stores an interval of 0.
            vipCenterTipBannerInterval = otherConfig.text_rotation_time * 1000
            isPostTrack = otherConfig.event_track_switch == 1
            vipCenterCoverUrl = otherConfig.membercover
            vipCenterVideoUrl = otherConfig.membervideo
            isSkipFirstSubscriptionPage = otherConfig.first_subscription_page == 1
            firstSubscriptionPageStyle = otherConfig.subscription_page_style
            isSkipGuidePage = otherConfig.guide_page == 1
            vipCenterDefaultPaymentMethod = otherConfig.cashier_desk_default_payment_method
            otherServiceDefaultPaymentMethod = otherConfig.other_default_payment_method
            vipCenterPackageShowStyle = otherConfig.member_center_display_style
            // Copied as is; unlike the ad positions it does not fall back to a default for values
            // of zero or below.
            aiChatContentMaxLength = otherConfig.send_chatgpt_word_limit
        }

        //广告配置默认值
        if (groMoreSplashSpace.isNullOrEmpty()) {        //开屏广告
            groMoreSplashSpace = "GROMORE_SPLASH_SPACE_ID"
        }
        if (groMoreInterstitialFullSpace.isNullOrEmpty()) {      //插全屏广告
            groMoreInterstitialFullSpace = ""
        }
        if (groMoreHorizontalFeedSpace.isNullOrEmpty()) {    //横版信息流
            groMoreHorizontalFeedSpace = "GROMORE_HORIZONTAL_FEED_SPACE_ID"
        }
        if (groMoreVerticalFeedSpace.isNullOrEmpty()) {    //竖版信息流
            groMoreVerticalFeedSpace = "GROMORE_VERTICAL_FEED_SPACE_ID"
        }
        if (groMoreDrawSpace.isNullOrEmpty()) {    //draw全屏广告
            groMoreDrawSpace = "GROMORE_DRAW_SPACE_ID"
        }
        if (groMoreRewardSpace.isNullOrEmpty()) {    //激励视频广告
            groMoreRewardSpace = "GROMORE_REWARD_SPACE_ID"
        }

        // Computed last, from the master switch stored at this point and the current no-ad mode.
        isDefaultADShow = isAppADShow && !isNoADMode
    }

    /**
     * 应用用户信息数据
     */
    @JvmStatic
    fun applyUserInfo(userInfoBean: UserInfoBean?) {
        // A null bean clears the profile: every field below is reset, the token is stored as "",
        // and the user counts as logged out, a tourist and not a member.
        isLogin = userInfoBean != null && !userInfoBean.token.isNullOrEmpty()

        // The token is always written, so passing null also clears the token held by AppConfig.
        AppConfig.setToken(userInfoBean?.token ?: "")
        // -1 means no user, because the delegate itself has no default.
        userId = userInfoBean?.id ?: -1L //id
        userRegisterTimeFormat = userInfoBean?.register_time ?: ""
        userRegisterTimestamp = userInfoBean?.createtime?.toString() ?: ""
        userMemberStartTime = userInfoBean?.start_date ?: ""
        userRegisterChannel = userInfoBean?.channel ?: "" //注册渠道
        // Counts as a tourist when there is no user or when touristState is exactly 1.
        isTourist = userInfoBean == null || userInfoBean.touristState == 1 //是否游客
        userMobile = userInfoBean?.mobile ?: ""
        userAvatar = userInfoBean?.avatar ?: ""
        userName = userInfoBean?.username ?: ""
        // Either server flag is enough. For example, memberState 0 with expiredState 3 still gives
        // true.
        isMember = userInfoBean != null && (userInfoBean.memberState == 1 || userInfoBean.expiredState == 3) //是否会员
        isShareMember = userInfoBean != null && userInfoBean.share_member == 1 //是否分享用户
        isRecallMember = userInfoBean != null && userInfoBean.recall_member == 1 //是否召回用户
    }

    // 特殊品牌（应用商店渠道）：显示AI风险提示、协议勾选等
    fun isSpecialBrandDevice(): Boolean = isAppStoreChannel()

    /**
     * These four setters change in-memory fields only, so their values are lost when the process
     * restarts.
     */
    fun setLastPickedFilePath(path: String?) { lastPickedFilePath = path }

    fun setCreationCid(cid: Long) { creationCid = cid }

    fun setInVipCenter(inVipCenter: Boolean) { this.inVipCenter = inVipCenter }

    fun setColdStartup(coldStartup: Boolean) { isColdStartup = coldStartup }

    /*
     * The same settings under the other forms callers use: a "2" suffix, a getter, is- or setter
     * call in place of the property, or the store reached through sharedInstance. Only Kotlin calls
     * these, so the JVM names are moved aside where they would clash with the property accessors.
     */
    val sharedInstance: AppConfigStore get() = this

    /**
     * Each alias reads or writes the delegated property when it is called and keeps no state of
     * its own, so it always matches the property.
     */
    @JvmName("isTouristFn") fun isTourist() = isTourist
    @JvmName("isMemberFn") fun isMember() = isMember
    @JvmName("isShareMemberFn") fun isShareMember() = isShareMember
    @JvmName("isNoADModeFn") fun isNoADMode() = isNoADMode
    @JvmName("isOpenCallShowFn") fun isOpenCallShow() = isOpenCallShow
    @JvmName("isPushOnFn") fun isPushOn() = isPushOn
    @JvmName("isDeviceActiveFn") fun isDeviceActive() = isDeviceActive
    @JvmName("isScreenRecordingOnFn") fun isScreenRecordingOn() = isScreenRecordingOn
    @JvmName("isKolScreenRecordingOnFn") fun isKolScreenRecordingOn() = isKolScreenRecordingOn
    @JvmName("isShowSetUpDebugFn") fun isShowSetUpDebug() = isShowSetUpDebug
    @JvmName("isShowAiChatWarningPopupFn") fun isShowAiChatWarningPopup() = isShowAiChatWarningPopup
    @JvmName("isShowPromptOptimizationGuidePopupFn") fun isShowPromptOptimizationGuidePopup() = isShowPromptOptimizationGuidePopup
    @JvmName("isFirstStartVIPCenterActivityFn") fun isFirstStartVIPCenterActivity() = isFirstStartVIPCenterActivity
    @JvmName("isRecallMemberChangeFaceWithADPopupShowFn") fun isRecallMemberChangeFaceWithADPopupShow() = isRecallMemberChangeFaceWithADPopupShow

    @JvmName("getUserIdFn") fun getUserId() = userId
    @JvmName("getUserMobileFn") fun getUserMobile() = userMobile
    @JvmName("getUserAvatarFn") fun getUserAvatar() = userAvatar
    @JvmName("getUserNameFn") fun getUserName() = userName
    @JvmName("getUserRegisterTimeFormatFn") fun getUserRegisterTimeFormat() = userRegisterTimeFormat
    @JvmName("getUserMemberStartTimeFn") fun getUserMemberStartTime() = userMemberStartTime
    @JvmName("getUserRegisterChannelFn") fun getUserRegisterChannel() = userRegisterChannel
    @JvmName("getTouristLoginMethodFn") fun getTouristLoginMethod() = touristLoginMethod
    @JvmName("getVipCenterDefaultPaymentMethodFn") fun getVipCenterDefaultPaymentMethod() = vipCenterDefaultPaymentMethod
    @JvmName("getVipCenterPackageShowStyleFn") fun getVipCenterPackageShowStyle() = vipCenterPackageShowStyle
    @JvmName("getLastReviewFaceIdFn") fun getLastReviewFaceId() = lastReviewFaceId

    @JvmName("setAcceptAgreementFn") fun setAcceptAgreement(accept: Boolean) { isAcceptAgreement = accept }
    @JvmName("setDeviceActiveFn") fun setDeviceActive(active: Boolean) { isDeviceActive = active }
    @JvmName("setPostSplashADECPMFn") fun setPostSplashADECPM(post: Boolean) { isPostSplashADECPM = post }
    @JvmName("setStartGuideActivityFn") fun setStartGuideActivity(start: Boolean) { isStartGuideActivity = start }
    /**
     * Writes the flag directly, and the next applyUserInfo call overwrites it from the server
     * data.
     */
    @JvmName("setMemberFn") fun setMember(member: Boolean) { isMember = member }
    /**
     * Changes only this flag; the ad flags computed from it keep their old values until
     * applyRemoteConfig runs again.
     */
    @JvmName("setNoADModeFn") fun setNoADMode(noAD: Boolean) { isNoADMode = noAD }
    @JvmName("setPushOnFn") fun setPushOn(on: Boolean) { isPushOn = on }
    @JvmName("setOpenCallShowFn") fun setOpenCallShow(isOpen: Boolean) { isOpenCallShow = isOpen }
    @JvmName("setWallPagerVoiceOnFn") fun setWallPagerVoiceOn(on: Boolean) { isWallPagerVoiceOn = on }
    @JvmName("setShowSetUpDebugFn") fun setShowSetUpDebug(show: Boolean) { isShowSetUpDebug = show }
    @JvmName("setShowAiChatWarningPopupFn") fun setShowAiChatWarningPopup(show: Boolean) { isShowAiChatWarningPopup = show }
    @JvmName("setFirstStartVIPCenterActivityFn") fun setFirstStartVIPCenterActivity(first: Boolean) { isFirstStartVIPCenterActivity = first }
    @JvmName("setImmersivePreviewLottieShowFn") fun setImmersivePreviewLottieShow(show: Boolean) { isImmersivePreviewLottieShow = show }
    @JvmName("setRecallMemberChangeFaceWithADPopupShowFn") fun setRecallMemberChangeFaceWithADPopupShow(show: Boolean) { isRecallMemberChangeFaceWithADPopupShow = show }
    @JvmName("setUnlockCallShowBubbleShowFn") fun setUnlockCallShowBubbleShow(show: Boolean) { isUnlockCallShowBubbleShow = show }
    @JvmName("setUnlockWallPagerBubbleShowFn") fun setUnlockWallPagerBubbleShow(show: Boolean) { isUnlockWallPagerBubbleShow = show }
    /**
     * The time is in milliseconds and is checked with TimeUtils.isToday, so storing the current
     * time blocks the popup for the rest of the day.
     */
    @JvmName("setLastSetCallShowPopupTimeFn") fun setLastSetCallShowPopupTime(time: Long) { lastSetCallShowPopupTime = time }
    @JvmName("setLastSetWallPagerPopupTimeFn") fun setLastSetWallPagerPopupTime(time: Long) { lastSetWallPagerPopupTime = time }
    @JvmName("setUsingCallShowVideoDesPathFn") fun setUsingCallShowVideoDesPath(path: String?) { usingCallShowVideoDesPath = path }
    @JvmName("setPreviewWallPagerVideoDesPathFn") fun setPreviewWallPagerVideoDesPath(path: String?) { previewWallPagerVideoDesPath = path }
    @JvmName("setCurrentRoleInfoBeanFn") fun setCurrentRoleInfoBean(bean: AIRoleInfoBean) { currentRoleInfoBean = bean }

    /**
     * The suffixed properties are read-only views of the persisted values.
     */
    val isLogin2 get() = isLogin
    val isTourist2 get() = isTourist
    val touristLoginMethod2 get() = touristLoginMethod
    val isScreenRecordingOn2 get() = isScreenRecordingOn
    val isKolScreenRecordingOn2 get() = isKolScreenRecordingOn
    val isLiveDetection2 get() = isLiveDetection
    val isPictureSecurity2 get() = isPictureSecurity
    val isAddWatermark2 get() = isAddWatermark
    val isDefaultADShow2 get() = isDefaultADShow
    val isFaceListInsertScreenADShow2 get() = isFaceListInsertScreenADShow
    val isSaveFaceVideoSuccessInsertADShow2 get() = isSaveFaceVideoSuccessInsertADShow
    /**
     * This is the only suffixed property with a setter, and it writes through to the persisted
     * flag.
     */
    var isShowAiChatWarningPopup2
        get() = isShowAiChatWarningPopup
        set(value) { isShowAiChatWarningPopup = value }
    val aiChatContentMaxLength2 get() = aiChatContentMaxLength
    val listFirstADShowPosition2 get() = listFirstADShowPosition
    val listADShowPosition2 get() = listADShowPosition
    val listLoadMoreADShowFrequency2 get() = listLoadMoreADShowFrequency
    val groMoreInterstitialFullSpace2 get() = groMoreInterstitialFullSpace
    val groMoreHorizontalFeedSpace2 get() = groMoreHorizontalFeedSpace
    val groMoreVerticalFeedSpace2 get() = groMoreVerticalFeedSpace
    val groMoreDrawSpace2 get() = groMoreDrawSpace
    val groMoreRewardSpace2 get() = groMoreRewardSpace
    val reloadingGuideXPopupUrl2 get() = reloadingGuideXPopupUrl
    val usingCallShowVideoDesPath2 get() = usingCallShowVideoDesPath
    val userId2 get() = userId
    val userMobile2 get() = userMobile
    val userAvatar2 get() = userAvatar
    val userName2 get() = userName
    val userRegisterTimeFormat2 get() = userRegisterTimeFormat
    val userMemberStartTime2 get() = userMemberStartTime
    val userRegisterChannel2 get() = userRegisterChannel

    /**
     * Function forms of the suffixed names, renamed for the JVM so they do not clash with the
     * property getters above.
     */
    @JvmName("isTourist2Fn") fun isTourist2() = isTourist
    @JvmName("isMember2Fn") fun isMember2() = isMember
    @JvmName("isDeviceActive2Fn") fun isDeviceActive2() = isDeviceActive
    @JvmName("isPostSplashADECPM2Fn") fun isPostSplashADECPM2() = isPostSplashADECPM
    @JvmName("isReloadingShow2Fn") fun isReloadingShow2() = isReloadingShow
    @JvmName("isScreenRecordingOn2Fn") fun isScreenRecordingOn2() = isScreenRecordingOn
    @JvmName("isKolScreenRecordingOn2Fn") fun isKolScreenRecordingOn2() = isKolScreenRecordingOn
    @JvmName("isLiveDetection2Fn") fun isLiveDetection2() = isLiveDetection
    @JvmName("isPictureSecurity2Fn") fun isPictureSecurity2() = isPictureSecurity
    @JvmName("isDefaultADShow2Fn") fun isDefaultADShow2() = isDefaultADShow
    @JvmName("isAppADShow2Fn") fun isAppADShow2() = isAppADShow
    @JvmName("isImmersiveADShow2Fn") fun isImmersiveADShow2() = isImmersiveADShow
    @JvmName("isFaceListInsertScreenADShow2Fn") fun isFaceListInsertScreenADShow2() = isFaceListInsertScreenADShow
    @JvmName("isSaveFaceVideoSuccessInsertADShow2Fn") fun isSaveFaceVideoSuccessInsertADShow2() = isSaveFaceVideoSuccessInsertADShow
    @JvmName("isShowAiChatWarningPopup2Fn") fun isShowAiChatWarningPopup2() = isShowAiChatWarningPopup
    @JvmName("isShowChangeCourse2Fn") fun isShowChangeCourse2() = isShowChangeCourse
    @JvmName("isShowSetUpDebug2Fn") fun isShowSetUpDebug2() = isShowSetUpDebug
    @JvmName("isFirstStartVIPCenterActivity2Fn") fun isFirstStartVIPCenterActivity2() = isFirstStartVIPCenterActivity
    @JvmName("getTouristLoginMethod2Fn") fun getTouristLoginMethod2() = touristLoginMethod
    @JvmName("getUserId2Fn") fun getUserId2() = userId
    @JvmName("getUserMobile2Fn") fun getUserMobile2() = userMobile
    @JvmName("getUserAvatar2Fn") fun getUserAvatar2() = userAvatar
    @JvmName("getUserName2Fn") fun getUserName2() = userName
    @JvmName("getUserRegisterTimeFormat2Fn") fun getUserRegisterTimeFormat2() = userRegisterTimeFormat
    @JvmName("getUserMemberStartTime2Fn") fun getUserMemberStartTime2() = userMemberStartTime
    @JvmName("getUserRegisterChannel2Fn") fun getUserRegisterChannel2() = userRegisterChannel
    @JvmName("getAiChatContentMaxLength2Fn") fun getAiChatContentMaxLength2() = aiChatContentMaxLength
    @JvmName("getCurrentRoleInfoBean2Fn") fun getCurrentRoleInfoBean2() = currentRoleInfoBean
    @JvmName("getLastReviewFaceWeigh2Fn") fun getLastReviewFaceWeigh2() = lastReviewFaceWeigh
    @JvmName("getListLoadMoreADShowFrequency2Fn") fun getListLoadMoreADShowFrequency2() = listLoadMoreADShowFrequency
    @JvmName("getOtherServiceDefaultPaymentMethod2Fn") fun getOtherServiceDefaultPaymentMethod2() = otherServiceDefaultPaymentMethod
    @JvmName("getGroMoreSplashSpace2Fn") fun getGroMoreSplashSpace2() = groMoreSplashSpace
    @JvmName("getGroMoreInterstitialFullSpace2Fn") fun getGroMoreInterstitialFullSpace2() = groMoreInterstitialFullSpace
    @JvmName("getGroMoreHorizontalFeedSpace2Fn") fun getGroMoreHorizontalFeedSpace2() = groMoreHorizontalFeedSpace
    @JvmName("getGroMoreVerticalFeedSpace2Fn") fun getGroMoreVerticalFeedSpace2() = groMoreVerticalFeedSpace
    @JvmName("getGroMoreDrawSpace2Fn") fun getGroMoreDrawSpace2() = groMoreDrawSpace
    @JvmName("getGroMoreRewardSpace2Fn") fun getGroMoreRewardSpace2() = groMoreRewardSpace
}
