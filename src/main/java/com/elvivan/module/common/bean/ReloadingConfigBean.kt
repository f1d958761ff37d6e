package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Face-swap ("reloading") block of ConfigBean; the Int switches are 1 = on.
 */
data class ReloadingConfigBean(
    var face: Int = 0,
    var retry_count: Int = 0,
    var incentivevideo: Int = 0,
    var comparison: Int = 0,
    var picture_security: Int = 0,
    var watermark: Int = 0,
    var function_retention_popup: String? = null
) : Serializable
