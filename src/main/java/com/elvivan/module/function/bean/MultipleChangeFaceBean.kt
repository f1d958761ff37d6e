package com.elvivan.module.function.bean

import java.io.File
import java.io.Serializable

/**
 * One face of a multi-face template: id is its uuid sent with the user's face; faceImageFile is
 * the user's face picked for it, isChecked marks the slot being filled.
 */
data class MultipleChangeFaceBean(
    var id: String? = null,
    var faceImageFile: File? = null,
    var isChecked: Boolean = false
) : Serializable
