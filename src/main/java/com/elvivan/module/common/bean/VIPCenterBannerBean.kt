package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One VIP center banner page; isSelected marks the page shown in the options list.
 */
data class VIPCenterBannerBean(
    var image: String? = null,
    var isSelected: Boolean = false
) : Serializable
