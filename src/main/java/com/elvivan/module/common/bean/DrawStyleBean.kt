package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * An AI drawing style (model): id is sent as model_id, role_id identifies its conversation role.
 */
data class DrawStyleBean(
    var id: Long = 0L,
    var name: String? = null,
    var image: String? = null,
    var role_id: Long = 0L,
    var role_avatar: String? = null
) : Serializable
