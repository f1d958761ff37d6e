package com.elvivan.module.evmeria.bean

import java.io.Serializable

/**
 * An audio content-safety check job: jobId is polled; status "running", "success" or "failed".
 */
data class CheckAudioSafeTaskBean(
    var jobId: String? = null,
    var status: String? = null
) : Serializable
