package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * One function card of the home "treasure chest" menu: image is the card picture, route_path the
 * screen it opens, cid the template category to open with, cover / video the preview of an extra
 * service; type is passed to the extra-service state check.
 */
data class TreasureChestFunctionBean(
    var type: Int = 0,
    var image: String? = null,
    var route_path: String? = null,
    var cid: Long = 0L,
    var cover: String? = null,
    var video: String? = null
) : Serializable
