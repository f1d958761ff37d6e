package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * The home "treasure chest" menu: its function cards.
 */
data class TreasureChestMenuMultiStyleBean(
    var cards: List<TreasureChestFunctionBean>? = null
) : Serializable
