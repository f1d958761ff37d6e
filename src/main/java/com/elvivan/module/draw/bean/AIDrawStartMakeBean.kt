package com.elvivan.module.draw.bean

import java.io.Serializable

/**
 * Parameters of one AI drawing request (makeType 1 = from an example, 2 = typed prompt).
 */
data class AIDrawStartMakeBean(
    var conversationNumber: String? = null,
    var makeType: Int = 0,
    var prompt: String? = null,
    var modelId: Long = 0L,
    var modelName: String? = null,
    var examplesContent: String? = null,
    var frameId: Int = 0,
    var frameType: Int = 0,
    var frameName: String? = null,
    var frameWidth: Int = 0,
    var frameHeight: Int = 0
) : Serializable
