package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Example prompts shown at the top of an empty chat: a title line and the examples.
 */
data class ExamplesMessageBean(
    var displayscript: String? = null,
    var examplesscript: List<ExamplesMessageContentBean>? = null
) : Serializable
