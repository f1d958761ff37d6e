package com.elvivan.module.norvivio.bean

import java.io.Serializable

/**
 * Head pose of the face found in the user's photo; a yaw or roll above 20 degrees is not a
 * frontal photo. The cheek and forehead points (pixels of the photo) place a hair material on it.
 */
data class FaceKeyPointsBean(
    var yaw: Float = 0f,
    var roll: Float = 0f,
    var cheek_left_x: Float = 0f,
    var cheek_left_y: Float = 0f,
    var cheek_right_x: Float = 0f,
    var cheek_right_y: Float = 0f,
    var forehead_center_x: Float = 0f,
    var forehead_center_y: Float = 0f
) : Serializable
