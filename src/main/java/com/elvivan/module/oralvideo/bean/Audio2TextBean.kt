package com.elvivan.module.oralvideo.bean

import java.io.Serializable

/**
 * One recognised speech segment: its text and start time in milliseconds.
 */
data class Audio2TextBean(
    var text: String? = null,
    var begin_time: Int = 0
) : Serializable
