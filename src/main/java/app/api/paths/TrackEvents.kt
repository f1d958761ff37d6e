/*
 * Gathers string constants for event names, page names and parameter keys in one object, split by
 * comment headers into feature sections, and exposes a lazily built one-entry parameter map
 * through getPageParams. Every value is its constant's name in lower case, and many features
 * repeat a base name with _SHOW and _CLICK variants, as with TUTORIAL, TUTORIAL_SHOW and
 * TUTORIAL_CLICK. Because they are const val, callers compile the string itself into their own
 * code, so a changed value only reaches code rebuilt against it.
 */
package app.api.paths

import kotlin.collections.mapOf

/**
 * A global singleton holding strings
 */
object TrackEvents {
    /**
     * Short page names with no feature prefix and no _show or _click suffix; HOME's value is also
     * the start of HOME_TRANS_AD_SHOW's value.
     */
    const val HOME = "home"
    const val MAIN = "main"
    const val TOOL = "tool"
    const val ME = "me"

    /**
     * PAGE_FROM is also the value paired with the PAGE_NAME key in PAGE_PARAMS, so changing it
     * changes what getPageParams returns.
     */
    const val PAGE_FROM = "page_from"
    const val TOOL_SHOW = "tool_show"
    const val TOOL_BANNER_CLICK = "tool_banner_click"
    const val TOOL_FUNCTION_CLICK = "tool_function_click"
    const val SETTINGS = "settings"
    const val CUSTOMER_SERVICE = "customer_service"
    const val CUSTOMER_SERVICE_SHOW = "customer_service_show"
    const val CUSTOMER_SERVICE_CLICK = "customer_service_click"
    const val TUTORIAL = "tutorial"
    const val TUTORIAL_SHOW = "tutorial_show"
    const val TUTORIAL_CLICK = "tutorial_click"
    const val SUBSCRIBE = "subscribe"
    const val SUBSCRIBE_SHOW = "subscribe_show"
    const val SUBSCRIBE_PAYTYPE_CLICK = "subscribe_paytype_click"
    const val SUBSCRIBE_PROTOCOL_SHOW = "subscribe_protocol_show"
    const val SUBSCRIBE_PAY_CLICK = "subscribe_pay_click"
    const val SUBSCRIBE_PROTOCOL = "subscribe_protocol"
    const val PRIVATE_PROTOCOL_SHOW = "private_protocol_show"
    const val PRIVATE_PROTOCOL = "private_protocol"
    const val START_VIP_CENTER = "start_vip_center"

    //换脸
    const val FACECHANGE_MAIN = "facechange_main"
    const val FACECHANGE_MAKE = "facechange_make"
    const val FACECHANGE_PICTURE_SAVE = "facechange_picture_save"
    const val FACECHANGE_VIDEO_SAVE = "facechange_video_save"
    const val FACECHANGE_WALLPAPER = "facechange_wallpaper"
    const val FACECHANGE_RINGTONE = "facechange_ringtone"
    const val FACECHANGE_SING_SAVE = "facechange_sing_save"
    //模板
    const val TEMPLATE_MAIN = "template_main"
    const val TEMPLATE_SEGMENTATION = "template_segmentation"
    const val TEMPLATE_FRIENDS_MAKE = "template_friends_make"
    const val TEMPLATE_VIDEO_MAKE = "template_video_make"
    const val TEMPLATE_VIDEO_MAKE_SHOW = "template_video_make_show"
    const val TEMPLATE_VIDEO_MAKE_CLICK = "template_video_make_click"
    const val TEMPLATE_FRIENDS_SAVE = "template_friends_save"

    const val TRANS_AD_DOWNLOAD = "trans_ad_download"
    const val WEB_TRANS_AD = "web_trans_ad"
    const val HOME_TRANS_AD_SHOW = "home_trans_ad_show"

    //水印
    const val WATERMARK = "watermark"

    //换发
    const val HAIRCHANGE_HOME = "hairchange_home"
    const val HAIRCHANGE_HOME_SHOW = "hairchange_home_show"
    const val HAIRCHANGE_HOME_CLICK = "hairchange_home_click"
    const val HAIRCHANGE_HOME_BUTTON_CLICK = "hairchange_home_button_click"
    const val HAIRCHANGE_CAMERA = "hairchange_camera"
    const val HAIRCHANGE_MAKE = "hairchange_make"
    const val HAIRCHANGE_MAKE_SHOW = "hairchange_make_show"
    const val HAIRCHANGE_MAKE_HAIR_CLICK = "hairchange_make_hair_click"
    const val HAIRCHANGE_SAVE_CLICK = "hairchange_save_click"

    //专业模式
    const val PRO_VIDEO_MAKE = "pro_video_make"
    const val PRO_VIDEO_MAKE_SHOW = "pro_video_make_show"
    const val PRO_VIDEO_MAKE_CLICK = "pro_video_make_click"

    //自定义视频
    const val CUSTOM_VIDEO_MAKE_SHOW = "custom_video_make_show"
    const val CUSTOM_VIDEO_MAKE_CLICK = "custom_video_make_click"
    const val CUSTOM_VIDEO_MAKE = "custom_video_make"

    //效果
    const val EFFECT_MAIN = "effect_main"
    const val EFFECT_AGE = "effect_age"
    const val EFFECT_GENDER = "effect_gender"
    const val EFFECT_RESTORATION = "effect_restoration"
    const val EFFECT_COLOURING = "effect_colouring"
    const val EFFECT_AVATAR_MAKE = "effect_avatar_make"
    const val EFFECT_AVATAR_SAVE = "effect_avatar_save"

    //AI画图
    const val AIDRAW = "aidraw"
    const val AIDRAW_SHOW = "aidraw_show"
    /**
     * Spelled ai_draw with an underscore, unlike the aidraw values around it, so matching on the
     * prefix aidraw misses this one.
     */
    const val AI_DRAW_MODEL_LIST = "ai_draw_model_list"
    const val AIDRAW_EXAMPLE_CLICK = "aidraw_example_click"
    const val AIDRAW_MODEL_LIST_SHOW = "aidraw_model_list_show"
    const val AIDRAW_VIP_POPUP_CLICK = "aidraw_vip_popup_click"

    //AIchat
    const val AICHAT = "aichat"
    const val AICHAT_SHOW = "aichat_show"
    const val AICHAT_ROLE_CLICK = "aichat_role_click"
    const val AICHAT_TEMPLATE = "aichat_template"
    const val AICHAT_TEMPLATE_SHOW = "aichat_template_show"
    const val AICHAT_TEMPLATE_CLICK = "aichat_template_click"
    const val AICHAT_EXAMPLE_CLICK = "aichat_example_click"
    const val AICHAT_TEMPLATE_MAKE = "aichat_template_make"
    const val AICHAT_VIP_POPUP_CLICK = "aichat_vip_popup_click"
    const val AICHAT_SUMMARIZE = "aichat_summarize"
    const val AICHAT_REWRITE = "aichat_rewrite"
    const val AICHAT_EXTRACT = "aichat_extract"

    const val COLD_STARTUP = "cold_startup"
    const val ATTR = "attr"
    const val OTHER = "other"
    const val EVENT_ID = "event_id"
    /**
     * PAGE_NAME is the one key put into PAGE_PARAMS below.
     */
    const val PAGE_NAME = "page_name"
    const val LOGIN = "login"
    const val EQUITY_CODE = "equity_code"

    /**
     * Built by lazy on the first getPageParams call, in the default synchronized mode, so
     * concurrent first calls still produce one map; the result is a read-only Map holding
     * "page_name" to "page_from".
     */
    private val PAGE_PARAMS by lazy {
        mapOf<String, String>(
            PAGE_NAME to PAGE_FROM
        )
    }

    /**
     * Returns the same map instance on every call, typed as read-only Map, so a caller needing
     * more entries builds a new map, for example getPageParams() + (EVENT_ID to value).
     */
    fun getPageParams() = PAGE_PARAMS
}
