package com.elvivan.module.norvivio.bean

import java.io.Serializable

/**
 * A hair style or hair colour. hairStyleType 1 = the original hair (no material), 2 = a style,
 * 3 = the original colour, 4 = a colour; image is the picture url or a drawable id for the local
 * entries; material_image is the style material downloaded to hairMaterialDesPath. The face
 * points (cheek_*, forehead_center_*, roll, yaw, pitch, x, y) place the material on the user's
 * photo (userPictureDesPath); userNorviVioDesPath is the made result.
 */
data class HairStyleBean(
    var id: Long = 0L,
    var name: String? = null,
    var image: Any? = null,
    var material_image: String? = null,
    var hairStyleType: Int = 0,
    var isOriginal: Boolean = false,
    var isChecked: Boolean = false,
    var cheek_right_x: Float = 0f,
    var cheek_right_y: Float = 0f,
    var cheek_left_x: Float = 0f,
    var cheek_left_y: Float = 0f,
    var forehead_center_x: Float = 0f,
    var forehead_center_y: Float = 0f,
    var roll: Float = 0f,
    var yaw: Float = 0f,
    var pitch: Float = 0f,
    var x: Float = 0f,
    var y: Float = 0f,
    var userPictureDesPath: String? = null,
    var hairMaterialDesPath: String? = null,
    var userNorviVioDesPath: String? = null
) : Serializable
