package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Plain retain popup shown when leaving the VIP center.
 */
data class VIPRetainBean(
    var image: String? = null
) : Serializable
