package com.elvivan.module.norvivio.bean

import java.io.Serializable

/**
 * A hair style category tab.
 */
data class HairStyleTabBean(
    var id: Long = 0L,
    var title: String = ""
) : Serializable
