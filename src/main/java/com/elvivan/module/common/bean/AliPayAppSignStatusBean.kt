package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Alipay subscription sign state: 0 = not signed yet, 1 = signed, -1 = failed.
 */
data class AliPayAppSignStatusBean(
    var status: Int = 0
) : Serializable
