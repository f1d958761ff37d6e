package com.elvivan.module.chest.bean

import java.io.Serializable

/**
 * One storyboard row being edited: videoContent is its text, videoPic its picture (not needed
 * when pictures are made automatically, isAutoVideoPic); isAddButton marks the trailing
 * "add storyboard" row.
 */
data class ContentStoryboardBean(
    var videoContent: String? = null,
    var videoPic: String? = null,
    var isAutoVideoPic: Boolean = false,
    var isAddButton: Boolean = false
) : Serializable
