package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * Header of a face-swap special's details page.
 */
data class SpecialInfoBean(
    var name: String? = null,
    var cover: String? = null
) : Serializable
