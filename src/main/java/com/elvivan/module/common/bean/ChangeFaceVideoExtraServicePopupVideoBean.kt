package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Promo video of the call-show / wallpaper extra service and the texts asking non-members to
 * open a membership for each.
 */
data class ChangeFaceVideoExtraServicePopupVideoBean(
    var cover: String = "",
    var video: String = "",
    var callshow_prompt_openmembers: String? = null,
    var wallpaper_prompt_openmembers: String? = null
) : Serializable
