package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A face-swap special (topic): id opens its details page, details_banner_image_text is the
 * details page banner, image its cover in the face screens' strip.
 */
data class ReloadingSpecialBean(
    var id: Long = 0L,
    var name: String? = null,
    var details_banner_image_text: String? = null,
    var image: String? = null
) : Serializable
