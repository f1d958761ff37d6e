package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A drawing model (picture style) for one-key videos; default_image (a url, or a drawable id
 * for the local default entry) is shown when image is empty; isSelected is list state.
 */
data class OneKeyVideoDrawModelConfigBean(
    var id: Long = 0L,
    var name: String? = null,
    var image: String? = null,
    var default_image: Any? = null,
    var isSelected: Boolean = false
) : Serializable
