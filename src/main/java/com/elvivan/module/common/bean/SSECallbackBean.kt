package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One server-sent event of the AI chat stream: code 0/1/2 = content (data is the next text piece,
 * reasoning_content_data the next reasoning piece), -1/-5 = error (data is the message).
 */
data class SSECallbackBean(
    var code: Int = 0,
    var data: String? = null,
    var reasoning_content_data: String? = null
) : Serializable
