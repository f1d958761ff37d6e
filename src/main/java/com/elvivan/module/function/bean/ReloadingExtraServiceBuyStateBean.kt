package com.elvivan.module.function.bean

import java.io.Serializable
import java.math.BigDecimal

/**
 * Whether the call-show / wallpaper extra service was bought (ispurchased 1) and its price.
 */
data class ReloadingExtraServiceBuyStateBean(
    var ispurchased: Int = 0,
    var salesprice: BigDecimal? = null
) : Serializable
