package com.elvivan.module.chest.bean

import java.io.Serializable

/**
 * Baidu AI OAuth token response.
 */
data class BaiDuTokenBean(
    var access_token: String? = null
) : Serializable
