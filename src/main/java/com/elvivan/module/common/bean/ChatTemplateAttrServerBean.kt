package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One filled-in template item as sent to the server (template_content is a JSON array of these).
 */
data class ChatTemplateAttrServerBean(
    var displace: String? = null,
    var content: String? = null
) : Serializable
