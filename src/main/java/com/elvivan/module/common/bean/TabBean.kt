package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A category tab (same-style list, template groups).
 */
data class TabBean(
    var id: Long = 0L,
    var name: String? = null
) : Serializable
