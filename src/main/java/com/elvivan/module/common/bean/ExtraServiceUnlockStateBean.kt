package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Whether the user has unlocked all call shows / all wallpapers (1 = unlocked).
 */
data class ExtraServiceUnlockStateBean(
    var isUnlockAllCallShow: Int = 0,
    var isUnlockAllWallPager: Int = 0
) : Serializable
