package com.elvivan.module.mine.bean

import java.io.Serializable

/**
 * Customer-service session data handed over by the web page: gid is the service group to route
 * to, refundReason and userMobile are shown to the agent.
 */
data class ContactServiceIMBean(
    var gid: String = "",
    var refundReason: String? = null,
    var userMobile: String? = null
) : Serializable
