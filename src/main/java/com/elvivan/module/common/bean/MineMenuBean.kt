package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One entry of the "more" menu on the mine page; menuResId is its icon drawable.
 */
data class MineMenuBean(
    var menuResId: Int = 0,
    var menuTitle: String? = null,
    var menuSubtitle: String? = null
) : Serializable
