package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * A face-swap category tab: id -1 = recommend tab, -2 = forced type 1, else type is passed on.
 */
data class ReloadingTabBean(
    var id: Long = 0L,
    var name: String? = null,
    var type: Int = 0
) : Serializable
