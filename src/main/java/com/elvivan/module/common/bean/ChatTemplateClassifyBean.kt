package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One input item of a ChatTemplateBean: name is its title, copywriter the sample text (hint),
 * hatch the suggested labels, displace the placeholder the server replaces; templateContent is
 * what the user typed or picked.
 */
data class ChatTemplateClassifyBean(
    var name: String? = null,
    var copywriter: String? = null,
    var displace: String? = null,
    var hatch: List<String>? = null,
    var templateContent: String? = null
) : Serializable
