package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * Result of a photo style request: resultUrl is the made picture.
 */
data class PhotoStyleResultBean(
    var resultUrl: String? = null
) : Serializable
