package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A "same style" showcase work: video_file_type 1 = video (else picture); width / height size its
 * list tile; cueword is the prompt used; is_collect 1 = collected by the user. jump_type 1 opens
 * route, 2 opens templateinfo in its template screen.
 */
data class SameStyleBean(
    var id: Long = 0L,
    var name: String? = null,
    var cover: String? = null,
    var video: String? = null,
    var video_file_type: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var cueword: String? = null,
    var user_avatar: String? = null,
    var user_name: String? = null,
    var is_collect: Int = 0,
    var jump_type: Int = 0,
    var route: String? = null,
    var templateinfo: ChatTemplateBean? = null
) : Serializable
