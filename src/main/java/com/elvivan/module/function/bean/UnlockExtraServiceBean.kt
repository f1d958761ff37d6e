package com.elvivan.module.function.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Price of unlocking all call shows / all wallpapers.
 */
data class UnlockExtraServiceBean(
    var salesprice: BigDecimal? = null
) : Serializable
