package com.elvivan.module.texttovideo.bean

import java.io.Serializable

/**
 * A video aspect ratio choice: proportion (e.g. "16:9") is sent with the request; image /
 * selected_image are its icons; isSelected is list state.
 */
data class VideoRatioBean(
    var proportion: String? = null,
    var image: String? = null,
    var selected_image: String? = null,
    var isSelected: Boolean = false
) : Serializable
