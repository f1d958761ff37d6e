package com.elvivan.module.common.util

import diversion.DiversionType

/**
 * The diversion (traffic) page addresses handed to in-app web pages. No configuration in this app
 * supplies one, so every type has none (an empty address).
 */
object DiversionHelper {

    @Suppress("UNUSED_PARAMETER")
    fun getUrl(type: DiversionType): String = ""
}
