package com.elvivan.module.draw.bean

import java.io.Serializable

/**
 * One picture frame (aspect ratio) offered by the AI drawing screen; the pics are drawable ids.
 */
data class AIDrawFrameBean(
    var id: Long = 0L,
    var frameName: String? = null,
    var frameShowPic: Int = 0,
    var frameSelectedPic: Int = 0,
    var frameUnselectedPic: Int = 0,
    var frameWidth: Int = 0,
    var frameHeight: Int = 0,
    var isSelected: Boolean = false
) : Serializable
