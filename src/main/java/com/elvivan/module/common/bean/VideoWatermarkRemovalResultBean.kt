package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A parsed share link (/index/taiben/getParsedLink): the watermark-free video url and its cover.
 */
data class VideoWatermarkRemovalResultBean(
    var url: String? = null,
    var cover: String? = null
) : Serializable
