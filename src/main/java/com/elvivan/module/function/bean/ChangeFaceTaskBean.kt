package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * A started face-swap task: task_id is polled for the result, wait_time is the seconds a
 * non-member waits before the result is fetched.
 */
data class ChangeFaceTaskBean(
    var task_id: String? = null,
    var wait_time: Int = 0
) : Serializable
