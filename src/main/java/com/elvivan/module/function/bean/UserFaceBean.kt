package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * One tile of the user-face picker: faceImage is a saved face File, or a drawable id for the
 * "add face" tile; isChecked marks the chosen face.
 */
data class UserFaceBean(
    var faceImage: Any? = null,
    var isChecked: Boolean = false
) : Serializable
