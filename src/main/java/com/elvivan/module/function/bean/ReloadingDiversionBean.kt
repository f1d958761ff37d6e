package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * A diversion (traffic) ad in the recommend list, opened as a web page; isPostTrack marks that
 * its show event was already sent.
 */
data class ReloadingDiversionBean(
    var name: String? = null,
    var diversion_adv_id: Long = 0L,
    var diversion_adv_url: String? = null,
    var isPostTrack: Boolean = false
) : Serializable
