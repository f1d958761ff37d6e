package com.elvivan.module.creationcoin.bean

import java.io.Serializable

/**
 * A creation-coin recharge package; id is the goods id paid for, isSelected is list state.
 */
data class CreationCoinPackageBean(
    var id: Long = 0L,
    var isSelected: Boolean = false
) : Serializable
