package com.elvivan.module.common.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * One AI generation record (works / task records lists). itemType 0 = still generating,
 * 1 = finished video (opens the player), 2 = draft (reopens the image-to-video editor).
 * function_type 2 = image-to-video. editMode and isSelected are list UI state.
 */
data class AIGenerateInfoBean(
    var id: Long = 0L,
    override var itemType: Int = 0,
    var function_type: Int = 0,
    var video: String? = null,
    var image: String? = null,
    var copywriting: String? = null,
    var editMode: Boolean = false,
    var isSelected: Boolean = false
) : Serializable, MultiItemEntity
