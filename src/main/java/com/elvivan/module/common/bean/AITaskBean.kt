package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Answer to creating an AI generation task: code 0 = accepted (task_id is the new task),
 * -1 = membership needed, -2 = not enough creation coins.
 */
data class AITaskBean(
    var code: Int = 0,
    var task_id: Long = 0L
) : Serializable
