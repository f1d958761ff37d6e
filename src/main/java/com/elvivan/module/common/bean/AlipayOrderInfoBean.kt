package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * An Alipay order: alipay is the signed order string handed to the Alipay SDK.
 */
data class AlipayOrderInfoBean(
    var alipay: String? = null
) : Serializable
