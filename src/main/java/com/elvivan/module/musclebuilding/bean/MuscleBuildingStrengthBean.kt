package com.elvivan.module.musclebuilding.bean

import java.io.Serializable

/**
 * One muscle strength level offered for a gender: its name and picture, and the template face,
 * project and model the picture is generated with; isSelected is list state.
 */
data class MuscleBuildingStrengthBean(
    var name: String? = null,
    var image: String? = null,
    var template_face_id: String? = null,
    var project_id: String? = null,
    var model_id: String? = null,
    var isSelected: Boolean = false
) : Serializable
