package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Home challenge entry: popup is the popup picture, button the floating entry picture.
 */
data class HomeChallengePopupBean(
    var popup: String? = null,
    var button: String? = null
) : Serializable
