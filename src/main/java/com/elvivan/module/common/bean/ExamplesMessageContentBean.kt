package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One example prompt; image is the ready-made result picture for drawing examples.
 */
data class ExamplesMessageContentBean(
    var content: String? = null,
    var image: String? = null
) : Serializable
