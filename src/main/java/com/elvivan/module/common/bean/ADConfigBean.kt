package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Advertising block of ConfigBean. The on/off switches are 1 = on; counts and positions of 0 or
 * less mean "use the default"; the gro_more_* strings are GroMore ad slot ids.
 */
data class ADConfigBean(
    var advert: Int = 0,
    var index: Int = 0,
    var waterfallflow: Int = 0,
    var previewpage: Int = 0,
    var hotstart: Int = 0,
    var duration: Int = 0,
    var facepopup: Int = 0,
    var listpage_insertscreen: Int = 0,
    var listpage_display_frequency: Int = 0,
    var list_first_ad_show_position: Int = 0,
    var list_ad_show_position: Int = 0,
    var gro_more_preload_request_interval: Int = 0,
    var gro_more_preload_request_num: Int = 0,
    var gro_more_splash_space: String? = null,
    var gro_more_interstitial_full_space: String? = null,
    var gro_more_horizontal_feed_space: String? = null,
    var gro_more_vertical_feed_space: String? = null,
    var gro_more_draw_space: String? = null,
    var gro_more_reward_space: String? = null,
    var gro_more_interstitial_full_preload_list: String? = null,
    var gro_more_horizontal_feed_preload_list: String? = null,
    var gro_more_vertical_feed_preload_list: String? = null
) : Serializable
