package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * State of a picture effect task: status -1 = failed, 0/1 = running, 2 = done (image / image_path
 * is the result picture).
 */
data class EffectPictureTaskResultBean(
    var status: Int = 0,
    var image: String? = null,
    var image_path: String? = null
) : Serializable
