package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A home banner. type picks what a tap opens (e.g. 27/28 = web page at url, 29-31 = a face-swap
 * special whose JSON is in value, 33 = wallpaper extra service with cover_text / video_text);
 * image_text is the banner picture.
 */
data class BannerBean(
    var type: Int = 0,
    var name: String? = null,
    var image_text: String? = null,
    var url: String? = null,
    var value: String? = null,
    var resources_id: Long = 0L,
    var cover_text: String? = null,
    var video_text: String? = null
) : Serializable
