package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Page-switch tracking payload posted with event code 4: the page name and, if not empty, the
 * custom event to send.
 */
data class MainTrackBean(
    var pageName: String = "",
    var eventId: String? = null
) : Serializable
