/*
 * Collects the string keys for monitoring reports. These name event fields such as ids, names,
 * durations, sizes, error code and message, and metrics for the success rates of list fetches,
 * downloads, unzips and resource lookups. Being compile-time constants, they are inlined where
 * read, so a changed value takes effect only where the reading code is recompiled.
 */
package app.effect;

import org.jetbrains.annotations.NotNull;

public final class MonitorKeys {
    @NotNull
    public static final String KEY_ACCESS_KEY = "access_key";
    @NotNull
    public static final String KEY_APP_ID = "app_id";
    @NotNull
    public static final String KEY_BEAUTIFY = "beautify";
    /**
     * Distinct from KEY_BEAUTIFY: the strings differ by a trailing new with no separator, so the
     * two are separate keys.
     */
    @NotNull
    public static final String KEY_BEAUTIFY_NEW = "beautifynew";
    @NotNull
    public static final String KEY_CATEGORY = "category";
    @NotNull
    public static final String KEY_CATEGORY_LIST_SUCCESS_RATE = "category_list_success_rate";
    @NotNull
    public static final String KEY_CONTENT = "content";
    /**
     * Unlike the other keys here, this string carries an effectplatform_ prefix.
     */
    @NotNull
    public static final String KEY_DECRYPT_FAIL = "effectplatform_decrypt_fail";
    /**
     * download_url and download_urls are different strings, so a reader must use the same form the
     * writer used.
     */
    @NotNull
    public static final String KEY_DOWNLOAD_URL = "download_url";
    @NotNull
    public static final String KEY_DOWNLOAD_URLS = "download_urls";
    /**
     * One of several timing keys, alongside io_time, json_time, network_time and unzip_time.
     */
    @NotNull
    public static final String KEY_DURATION = "duration";
    @NotNull
    public static final String KEY_EFFECT_DOWNLOAD_ERROR = "effect_download_error";
    @NotNull
    public static final String KEY_EFFECT_DOWNLOAD_SUCCESS_RATE = "effect_download_success_rate";
    @NotNull
    public static final String KEY_EFFECT_ID = "effect_id";
    @NotNull
    public static final String KEY_EFFECT_LIST_SUCCESS_RATE = "effect_list_success_rate";
    @NotNull
    public static final String KEY_EFFECT_NAME = "effect_name";
    @NotNull
    public static final String KEY_EFFECT_PLATFORM_TYPE = "effect_platform_type";
    @NotNull
    public static final String KEY_EFFECT_RESOURCE_DOWNLOAD_SUCCESS_RATE = "effect_resource_download_success_rate";
    @NotNull
    public static final String KEY_EFFECT_RESOURCE_UNZIP_SUCCESS_RATE = "effect_resource_unzip_success_rate";
    @NotNull
    public static final String KEY_ERROR_CODE = "error_code";
    @NotNull
    public static final String KEY_ERROR_MSG = "error_msg";
    @NotNull
    public static final String KEY_FIND_RESOURCE_URI_SUCCESS_RATE = "find_resource_uri_success_rate";
    @NotNull
    public static final String KEY_FROM_CACHE = "from_cache";
    @NotNull
    public static final String KEY_HOST_IP = "host_ip";
    @NotNull
    public static final String KEY_HOT_LIST_SUCCESS_RATE = "hot_list_success_rate";
    @NotNull
    public static final String KEY_IO_TIME = "io_time";
    @NotNull
    public static final String KEY_IS_THIRD_PARTY_BUSINESS = "is_third_party_business";
    @NotNull
    public static final String KEY_JSON_TIME = "json_time";
    @NotNull
    public static final String KEY_LRU_MAX_SIZE = "lru_max_size";
    @NotNull
    public static final String KEY_MODEL_NAME = "model_name";
    @NotNull
    public static final String KEY_NETWORK_TIME = "network_time";
    /**
     * Shared instance; every key is static, so reading one needs no instance.
     */
    public static final MonitorKeys INSTANCE = new MonitorKeys();
    @NotNull
    public static final String KEY_PANEL = "panel";
    @NotNull
    public static final String KEY_PANEL_INFO_SUCCESS_RATE = "panel_info_success_rate";
    @NotNull
    public static final String KEY_PLATFORM_SDK_VERSION = "platform_sdk_version";
    @NotNull
    public static final String KEY_REQUEST_STRATEGY = "request_strategy";
    @NotNull
    public static final String KEY_RESOURCE_DOWNLOAD_SUCCESS_RATE = "resource_download_success_rate";
    @NotNull
    public static final String KEY_RESOURCE_NAME = "resource_name";
    @NotNull
    public static final String KEY_RESOURCE_TYPE = "resource_type";
    @NotNull
    public static final String KEY_SIZE = "size";
    @NotNull
    public static final String KEY_STACK_TRACE = "stack_trace";
    @NotNull
    public static final String KEY_UNZIP_TIME = "unzip_time";
    /**
     * INT_ONE_A and INT_ONE_B both hold 1 and INT_ZERO holds 0; as constants they are inlined
     * wherever used.
     */
    public static final int INT_ONE_A = 1;
    public static final int INT_ONE_B = 1;
    public static final int INT_ZERO = 0;
}
