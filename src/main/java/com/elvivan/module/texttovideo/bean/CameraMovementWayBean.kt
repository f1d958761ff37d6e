package com.elvivan.module.texttovideo.bean

import java.io.Serializable

/**
 * A camera movement for text-to-video: type "simple" with a subType (horizontal, vertical, zoom,
 * roll) takes a strength (simpleValue) when isSetParamEnable; other types are fixed moves;
 * lottieRes is the raw preview animation; isSelected is list state.
 */
data class CameraMovementWayBean(
    var title: String? = null,
    var type: String? = null,
    var subType: String? = null,
    var isSetParamEnable: Boolean = false,
    var lottieRes: Int = 0,
    var simpleValue: Float = 0f,
    var isSelected: Boolean = false
) : Serializable
