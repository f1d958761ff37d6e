package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Speech-to-text result of /index/taiben/audioToText.
 */
data class Audio2TextResultBean(
    var content: String? = null
) : Serializable
