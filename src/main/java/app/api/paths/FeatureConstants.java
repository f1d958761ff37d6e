/*
 * Declares named int codes and String keys for features, pages, sources and tool types; the class
 * has no methods, and nothing in it changes these values. Every field except INSTANCE is a
 * compile-time constant, so Java copies its value into each class that uses it, and a changed
 * value reaches that class only when it is recompiled. Many int values repeat across groups, so a
 * bare number identifies a constant only together with the group it is checked against.
 */
package app.api.paths;

import androidx.annotation.NonNull;

public final class FeatureConstants {
    public static final int AI_DRAW_MODEL_TYPE = 8;

    public static final int AIDRAW_LIST_TYPE = 1;

    /**
     * Shares the value 3 with AICHAT_SOURCE, so a source value of 3 by itself cannot tell the draw
     * and chat sources apart.
     */
    public static final int AIDRAW_SOURCE = 3;

    public static final int AIDRAW_TYPE = 7;

    public static final int AICHAT_EXTRACT_LIMIT = 800;

    public static final int AICHAT_SOURCE = 3;

    public static final int AICHAT_TEMPLATE_MAKE_TYPE = 6;

    public static final int AICHAT_TEMPLATE_SOURCE = 2;

    public static final int AICHAT_TEMPLATE_TYPE = 4;

    public static final int AICHAT_TYPE = 2;

    public static final int ATTR_TYPE = 3;

    public static final int BANNER_TYPE = 5;

    public static final int EFFECT_AGE_TYPE = 2;

    /**
     * This negative code, like the other negative *_CODE values, never equals any *_TYPE constant,
     * since those are all 0 or above; HAIRCHANGE_MAKE_CODE and HAIRCHANGE_HOME_CODE are positive,
     * though, and do overlap with type values.
     */
    public static final int EFFECT_AVATAR_CODE = -4;

    public static final int EFFECT_COLOURING_TYPE = 1;

    public static final int EFFECT_GENDER_CODE = -9;

    public static final int EFFECT_RESTORATION_TYPE = 0;

    public static final int EFFECT_TYPE = 6;

    public static final int EQUITY_CODE = -3;

    public static final int EVENT_TYPE = 16;

    /**
     * Has the same value, -1, as NO_SELECTION, so any check for -1 matches both.
     */
    public static final int FACECHANGE_WALLPAPER_CODE = -1;

    public static final int CUSTOMER_SERVICE_CODE = -1001;

    public static final int CUSTOMER_SERVICE_CLICK_TYPE = 3;

    public static final int CUSTOMER_SERVICE_TYPE = 2;

    public static final int PAGE_PARAMS_TYPE = 4;

    public static final int TOOL_TYPE = 5;

    public static final int TRANS_AD_TYPE = 1;

    public static final int WEB_TRANS_AD_CODE = -1002;

    /**
     * HAIRCHANGE_* values repeat inside their own group: HOME_TYPE, CAMERA_TYPE, MAKE_TYPE and
     * SAVE_TYPE are all 1, and HAIR_TYPE and HOME_BUTTON_TYPE are both 2, so each one only means
     * something where its own kind of value is compared.
     */
    public static final int HAIRCHANGE_CAMERA_TYPE = 1;

    public static final int HAIRCHANGE_CODE = -1003;

    public static final int HAIRCHANGE_HAIR_TYPE = 2;

    public static final int HAIRCHANGE_HOME_BUTTON_TYPE = 2;

    public static final int HAIRCHANGE_HOME_CODE = 3;

    public static final int HAIRCHANGE_HOME_TYPE = 1;

    public static final int HAIRCHANGE_MAKE_CODE = 2;

    public static final int HAIRCHANGE_MAKE_TYPE = 1;

    public static final int HAIRCHANGE_SAVE_TYPE = 1;

    public static final int LOGIN_TYPE = 2;

    public static final int NO_SELECTION = -1;

    public static final int PAGE_SOURCE = 2;

    public static final int PAGE_TYPE = 1;

    public static final int SETTINGS_CODE = -2;

    public static final int SUBSCRIBE_PROTOCOL_CODE = -1000;

    public static final int SUMMARY_LIMIT = 200;

    public static final int TEMPLATE_VIDEO_TYPE = 9;

    public static final int TOOL_SHOW_TYPE = 3;

    public static final int VIP_TYPE = 7;

    public static final int WATERMARK_LIMIT = 500;

    public static final int WATERMARK_TYPE = 1;

    public static final int WATERMARK_ERROR_CODE = -5;

    public static final int REWRITE_TYPE = 15;

    public static final int PRO_VIDEO_TYPE = 11;

    public static final int CUSTOM_VIDEO_TYPE = 10;

    @NonNull
    public static final String MINE_PAGE = "mine";

    /**
     * Holds the same text as MINE_PAGE, so the two compare equal with equals, and a match on one
     * also matches the other.
     */
    @NonNull
    public static final String MINE = "mine";

    @NonNull
    public static final String SUBSCRIBE_MANAGER = "subscribe_manager";

    /**
     * Keys here mix snake_case and camelCase spellings, such as orderFrom beside
     * subscribe_manager; a lookup matches only the exact spelling, case included.
     */
    @NonNull
    public static final String ORDER_FROM = "orderFrom";

    /**
     * Differs from AI_DRAW ("aiDraw") in case and underscore, so the two keys never match each
     * other in an equals check.
     */
    @NonNull
    public static final String AI_DRAW_TOOL = "ai_draw";

    @NonNull
    public static final String TEXT_2_VIDEO = "text_2_video";

    @NonNull
    public static final String TREASURE_CHEST = "treasureChest";

    @NonNull
    public static final String CHAT_GPT = "chat_gpt";

    @NonNull
    public static final String EQUITY_CODE_CENTER = "equity_code_center";

    @NonNull
    public static final String CHALLENGE = "challenge";

    @NonNull
    public static final String GUIDE_PAGE = "guide_page";

    @NonNull
    public static final String DEEP_SEEK_CHAT = "deep_seek_chat";

    @NonNull
    public static final String SPLASH_PAGE = "splash_page";

    @NonNull
    public static final String QUICK_BUILD = "quickBuild";

    @NonNull
    public static final String AI_ADVISER = "aiAdviser";

    @NonNull
    public static final String HAIR_PAINT = "hair_paint";

    @NonNull
    public static final String CHAT_PHOTO_SINGING = "chat_photo_singing";

    @NonNull
    public static final String SAME_STYLE = "sameStyle";

    @NonNull
    public static final String AI_TOOL = "ai_tool";

    @NonNull
    public static final String AI_DRAW = "aiDraw";

    @NonNull
    public static final String LYRICS_WRITING = "lyrics_writing";

    @NonNull
    public static final String VIDEO_CONTENT_SUMMARY = "video_content_summary";

    @NonNull
    public static final String AI_MUSCLE_BUILDING = "ai_muscle_building";

    @NonNull
    public static final String COPY_EXTRACTION = "copy_extraction";

    @NonNull
    public static final String PHOTO_COLOURATION = "photo_colouration";

    @NonNull
    public static final String FIGURE_VIDEO = "figure_video";

    @NonNull
    public static final String GENDER_CHANGE = "gender_change";

    @NonNull
    public static final String PICTURE_DANCE = "picture_dance";

    @NonNull
    public static final String PHOTO_RESTORATION = "photo_restoration";

    @NonNull
    public static final String ONE_KEY_TO_VIDEO = "one_key_to_video";

    @NonNull
    public static final String ONE_KEY_TO_VIDEO_CUSTOM = "one_key_to_video_custom";

    @NonNull
    public static final String ONE_KEY_TO_VIDEO_PRO = "one_key_to_video_pro";

    @NonNull
    public static final String ONE_KEY_TO_VIDEO_PIC = "one_key_to_video_pic";

    @NonNull
    public static final String ONE_KEY_VIDEO_EXPERIENCE = "one_key_video_experience";

    @NonNull
    public static final String ONE_KEY_MUSIC = "one_key_music";

    @NonNull
    public static final String ORAL_VIDEO = "oral_video";

    @NonNull
    public static final String FACE_VIDEO = "face_video";

    @NonNull
    public static final String AGE_CHANGE = "age_change";

    @NonNull
    public static final String COPY_WRITING_REWRITE = "copy_writing_rewrite";

    @NonNull
    public static final String VIDEO_WATERMARK_REMOVAL = "video_watermark_removal";

    /**
     * Every field is static, so this instance carries no state of its own, and a constant read
     * through it gives the same value as one read through the class.
     */
    @NonNull
    public static final FeatureConstants INSTANCE =
            new FeatureConstants();
}
