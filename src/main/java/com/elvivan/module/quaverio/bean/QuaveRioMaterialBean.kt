package com.elvivan.module.quaverio.bean

import java.io.Serializable

/**
 * An image-to-video material: sample image and video, and the prompt and prompt relevance
 * (cfg_scale, 0..1) used to make it.
 */
data class QuaveRioMaterialBean(
    var image: String? = null,
    var video: String? = null,
    var prompt: String? = null,
    var cfg_scale: Float = 0.5f
) : Serializable
