package com.elvivan.module.common.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Result of redeeming an equity code: the discount it grants, as a rate and/or an amount.
 */
data class EquityInfoBean(
    var discount_rate: Double = 0.0,
    var discount_price: BigDecimal? = null
) : Serializable
