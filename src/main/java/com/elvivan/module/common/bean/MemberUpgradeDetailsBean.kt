package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A member upgrade (coupon) offer: id is the upgrade goods id to pay for.
 */
data class MemberUpgradeDetailsBean(
    var id: Long = 0L,
    var discount_price: String? = null
) : Serializable
