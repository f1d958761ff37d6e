package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A background music choice for generated videos: music is the audio url; isSelected and
 * isPlaying are list state.
 */
data class BGMConfigBean(
    var id: Long = 0L,
    var name: String? = null,
    var music: String? = null,
    var isSelected: Boolean = false,
    var isPlaying: Boolean = false
) : Serializable
