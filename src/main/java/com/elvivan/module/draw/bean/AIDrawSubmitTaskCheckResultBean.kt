package com.elvivan.module.draw.bean

import java.io.Serializable

/**
 * Server answer to a drawing submit: code 1 = task started (task_id), 2 = free quota used up
 * (image is the VIP reminder picture), 3 = failed, 4 = sensitive words.
 */
data class AIDrawSubmitTaskCheckResultBean(
    var code: Int = 0,
    var task_id: String? = null,
    var image: String? = null
) : Serializable
