package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * A WeChat web-page share: img is the thumbnail url.
 */
data class ShareInfoBean(
    var title: String? = null,
    var content: String? = null,
    var url: String? = null,
    var img: String? = null
) : Serializable
