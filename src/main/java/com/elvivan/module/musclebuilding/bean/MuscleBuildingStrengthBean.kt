package com.elvivan.module.musclebuilding.bean

import java.io.Serializable

/**
 * One muscle strength level offered for a gender; isSelected is list state.
 */
data class MuscleBuildingStrengthBean(
    var isSelected: Boolean = false
) : Serializable
