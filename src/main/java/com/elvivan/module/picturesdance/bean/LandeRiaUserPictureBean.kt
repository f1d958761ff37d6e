package com.elvivan.module.picturesdance.bean

import java.io.Serializable

/**
 * A picture the user can dance with: a saved local file path, or a sample picture url
 * (isNetworkPicture true); selected marks the chosen one.
 */
data class LandeRiaUserPictureBean(
    var pictureSrcPathOrUrl: String? = null,
    var isNetworkPicture: Boolean = false,
    var selected: Boolean = false
) : Serializable
