package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A recommended creative prompt: name is the short label shown, content the text filled in.
 */
data class CreationPromptBean(
    var name: String? = null,
    var content: String? = null
) : Serializable
