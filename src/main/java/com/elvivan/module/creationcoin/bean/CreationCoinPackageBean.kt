package com.elvivan.module.creationcoin.bean

import java.io.Serializable

/**
 * A creation-coin recharge package; id is the goods id paid for, isSelected is list state.
 */
data class CreationCoinPackageBean(
    var id: Long = 0L,
    var name: String? = null,
    var price: String? = null,
    var isSelected: Boolean = false
) : Serializable
