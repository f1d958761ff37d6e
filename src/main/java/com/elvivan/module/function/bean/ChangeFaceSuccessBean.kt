package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * Result of a face-swap video task: video is the made video url (empty while not done).
 */
data class ChangeFaceSuccessBean(
    var video: String? = null
) : Serializable
