package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Special VIP center page: cover video, guide image, text and the package for each payment way.
 */
data class SpecialVIPConfigBean(
    var cover: String? = null,
    var video: String? = null,
    var image: String? = null,
    var content: String? = null,
    var is_pay_subscribe: Int = 0,
    var alipay_info: VIPPackageBean? = null,
    var wx_info: VIPPackageBean? = null
) : Serializable
