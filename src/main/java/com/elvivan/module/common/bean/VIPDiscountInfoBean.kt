package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Discount offered when leaving the VIP center: type 4 = challenge retain popup, else the
 * discount retain popup; goodsinfo is the discounted package.
 */
data class VIPDiscountInfoBean(
    var type: Int = 0,
    var image: String? = null,
    var goodsinfo: VIPPackageBean? = null
) : Serializable
