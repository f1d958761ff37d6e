package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A created (or reset) AI chat conversation; every message is sent with its conversation_number.
 */
data class ConversationConfigBean(
    var conversation_number: String? = null
) : Serializable
