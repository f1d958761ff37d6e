package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * Result of a face-swap video task: video is the made video url (empty while not done), status
 * -2 when the task failed.
 */
data class ChangeFaceSuccessBean(
    var video: String? = null,
    var status: Int = 0
) : Serializable
