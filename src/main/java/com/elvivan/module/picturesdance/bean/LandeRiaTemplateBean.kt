package com.elvivan.module.picturesdance.bean

import java.io.Serializable

/**
 * A picture-dance template: image is its cover, video its preview, name its title.
 */
data class LandeRiaTemplateBean(
    var id: Long = 0L,
    var image: String? = null,
    var video: String? = null,
    var name: String? = null
) : Serializable
