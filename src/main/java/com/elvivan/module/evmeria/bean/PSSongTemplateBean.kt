package com.elvivan.module.evmeria.bean

import java.io.Serializable

/**
 * A singing template offered by the server for picture singing; isSelected is list state.
 */
data class PSSongTemplateBean(
    var id: Long = 0L,
    var templateName: String? = null,
    var coverImage: String? = null,
    var templateVideo: String? = null,
    var isSelected: Boolean = false
) : Serializable
