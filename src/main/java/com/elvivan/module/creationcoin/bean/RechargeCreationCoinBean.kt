package com.elvivan.module.creationcoin.bean

import java.io.Serializable

/**
 * The creation-coin packages offered for one payment way.
 */
data class RechargeCreationCoinBean(
    var data: List<CreationCoinPackageBean>? = null
) : Serializable
