package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A works category tab: function_type is the records filter, isSelected is tab state.
 */
data class MyWorksTabBean(
    var function_type: Int = 0,
    var function_name: String? = null,
    var isSelected: Boolean = false
) : Serializable
