package com.elvivan.module.norvivio.bean

import java.io.Serializable

/**
 * Head pose of the face found in the user's photo; a yaw or roll above 20 degrees is not a
 * frontal photo.
 */
data class FaceKeyPointsBean(
    var yaw: Float = 0f,
    var roll: Float = 0f
) : Serializable
