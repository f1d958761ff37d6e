/*
 * Holds the relative paths of the server endpoints as string constants, grouped by resource:
 * categories, effects, panels, search, stickers, models and user data. Each is a static final
 * String set from a literal, so Java inlines its value into the code that reads it, and a changed
 * value only reaches callers that are recompiled. The version is written into each path itself, as
 * a /v3 prefix or a /v2 suffix, rather than added from a shared base.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;

public final class ApiPaths {
    @NotNull
    public static final String CATEGORY_CHECK_PATH = "/category/check";
    @NotNull
    public static final String CATEGORY_EFFECTS_PATH = "/category/effects";
    /**
     * Same resource as CATEGORY_EFFECTS_PATH with a trailing /v2 segment; both remain, so a caller
     * picks the version by choosing the constant.
     */
    @NotNull
    public static final String CATEGORY_EFFECTS_V2_PATH = "/category/effects/v2";
    @NotNull
    public static final String CHECK_UPDATE_PATH = "/checkUpdate";
    @NotNull
    public static final String EFFECT_FAVORITE_PATH = "/v3/effect/favorite";
    @NotNull
    public static final String EFFECT_LIST_BY_RESOURCE_ID_PATH = "/v3/effect/listByResourceId";
    @NotNull
    public static final String EFFECT_LIST_PATH = "/v3/effect/list";
    @NotNull
    public static final String EFFECT_PRELOAD_PATH = "/v3/effect/preload";
    @NotNull
    public static final String EFFECTS_PATH = "/v3/effects";
    @NotNull
    public static final String FILTERS_PATH = "/filters";
    @NotNull
    public static final String HOT_EFFECTS_PATH = "/hoteffects";
    /**
     * Shared instance; every path is static, so reading one needs no instance.
     */
    public static final ApiPaths INSTANCE = new ApiPaths();
    @NotNull
    public static final String MODEL_ARITHMETICS_PATH = "/model/api/arithmetics";
    @NotNull
    public static final String MODEL_PATH = "/model/api/model";
    @NotNull
    public static final String MOJI_RESOURCE_LATEST_PATH = "/moji/resource_lastest";
    @NotNull
    public static final String MOJI_RESOURCE_PATH = "/moji/resource";
    @NotNull
    public static final String MY_EFFECT_PATH = "/v3/effect/my";
    @NotNull
    public static final String PANEL_CHECK_PATH = "/panel/check";
    @NotNull
    public static final String PANEL_INFO_PATH = "/panel/info";
    @NotNull
    public static final String PANEL_INFO_V2_PATH = "/panel/info/v2";
    @NotNull
    public static final String SEARCH_EFFECTS_PATH = "/search/effects";
    @NotNull
    public static final String SEARCH_PATH = "/search";
    @NotNull
    public static final String SEARCH_RECOMMEND_PATH = "/search/recommend";
    @NotNull
    public static final String STICKER_CHECK_UPDATE_PATH = "/sticker/checkUpdate";
    @NotNull
    public static final String STICKER_LIST_PATH = "/sticker/list";
    @NotNull
    public static final String STICKER_RECOMMEND_PATH = "/sticker/recommend";
    @NotNull
    public static final String STICKER_SEARCH_PATH = "/sticker/search";
    @NotNull
    public static final String STICKERS_LIST_PATH = "/stickers/list";
    @NotNull
    public static final String STICKERS_RECOMMEND_PATH = "/stickers/recommend";
    /**
     * Holds the same string as STICKERS_RECOMMEND_PATH, so either name yields the same request
     * path.
     */
    @NotNull
    public static final String STICKERS_RECOMMEND_PATH_ALT = "/stickers/recommend";
    @NotNull
    public static final String STICKERS_SEARCH_PATH = "/stickers/search";
    @NotNull
    public static final String TIDY_EFFECT_SEC_ID_PATH = "/tidyEffect/secId";
    @NotNull
    public static final String USED_STICKER_PATH = "/user/usedSticker";
}
