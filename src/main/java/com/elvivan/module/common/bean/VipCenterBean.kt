package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * VIP center packages (/index/goods/getSVipPackageAndPeriodNew); is_pay_subscribe 1 = the user
 * already has a paid subscription.
 */
data class VipCenterBean(
    var is_pay_subscribe: Int = 0,
    var taocan: List<VIPPackageBean>? = null
) : Serializable
