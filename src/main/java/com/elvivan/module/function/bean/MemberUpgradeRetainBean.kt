package com.elvivan.module.function.bean

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import java.io.Serializable

/**
 * What to show when leaving the member-upgrade screen: a coupon offer if present, else the
 * remind text (empty = just leave).
 */
data class MemberUpgradeRetainBean(
    val coupon: MemberUpgradeDetailsBean? = null,
    val remind: String = ""
) : Serializable
