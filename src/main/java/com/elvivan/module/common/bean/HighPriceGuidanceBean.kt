package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Lifetime-card upsell shown before paying: style 1 = centered popup, else bottom sheet;
 * lifelong is the lifetime package id.
 */
data class HighPriceGuidanceBean(
    var style: Int = 0,
    var image: String? = null,
    var lifelong: Long = 0L
) : Serializable
