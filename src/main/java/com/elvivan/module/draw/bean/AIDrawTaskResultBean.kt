package com.elvivan.module.draw.bean

import java.io.Serializable

/**
 * Polled state of a drawing task: status 0/1 = running, 2 = done (image), else failed.
 */
data class AIDrawTaskResultBean(
    var status: Int = 0,
    var image: String? = null
) : Serializable
