package com.elvivan.module.common.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Extra data of a VIP package: the equity code applied to it and the amount that code takes off.
 */
data class VIPExtendedBean(
    var equity_code_id: Long? = null,
    var equity_code_price: BigDecimal? = null
) : Serializable
