package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * Call-show and wallpaper preview videos recommended after saving a face-swap video.
 */
data class RecommendVideoBean(
    var saveface_callshow_video: String = "",
    var saveface_callshow_cover: String = "",
    var saveface_wallpaper_video: String = "",
    var saveface_wallpaper_cover: String = ""
) : Serializable
