package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Response of /index/ai_painting/getPaintingStyle.
 */
data class AIDrawStyleBaseBean(
    var style: List<DrawStyleBean>? = null
) : Serializable
