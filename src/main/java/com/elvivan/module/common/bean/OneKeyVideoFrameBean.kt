package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A video frame (aspect ratio) choice for one-key videos; the pics are drawable ids.
 */
data class OneKeyVideoFrameBean(
    var id: Long = 0L,
    var frameName: String? = null,
    var frameSelectedPic: Int = 0,
    var frameUnselectedPic: Int = 0,
    var isSelected: Boolean = false
) : Serializable
