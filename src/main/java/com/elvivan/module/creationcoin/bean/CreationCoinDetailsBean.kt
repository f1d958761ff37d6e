package com.elvivan.module.creationcoin.bean

import java.io.Serializable

/**
 * One row of the creation-coin income / spending list: what it was, when, and the coins gained
 * (positive) or spent (negative).
 */
class CreationCoinDetailsBean(
    var title: String? = null,
    var coin: Int = 0,
    var createtime: String? = null
) : Serializable
