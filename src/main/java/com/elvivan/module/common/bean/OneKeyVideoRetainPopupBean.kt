package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Retain popup shown when leaving the one-key video popup.
 */
data class OneKeyVideoRetainPopupBean(
    var image: String? = null
) : Serializable
