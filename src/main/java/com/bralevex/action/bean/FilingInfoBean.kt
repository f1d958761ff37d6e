package com.bralevex.action.bean

import java.io.Serializable

/**
 * One filing (ICP record) entry; url is opened in the browser.
 */
data class FilingInfoBean(
    var url: String? = null
) : Serializable
