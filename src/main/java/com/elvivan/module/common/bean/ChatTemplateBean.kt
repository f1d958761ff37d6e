package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * An AI creation template. template_type 1 = quick build (is_oneclick_video_creation 1 = the
 * one-key video screen, 0 = the template editor), 2 = custom one-key video; templatedata are its
 * input items. messageTemplateAttrString (shown question) and serverTemplateAttrString (JSON of
 * ChatTemplateAttrServerBean) are filled in by the app before sending.
 */
data class ChatTemplateBean(
    var id: Long = 0L,
    var name: String? = null,
    var description: String? = null,
    var img: String? = null,
    var content: String? = null,
    var template_type: Int = 0,
    var is_oneclick_video_creation: Int = 0,
    var templatedata: List<ChatTemplateClassifyBean>? = null,
    var messageTemplateAttrString: String? = null,
    var serverTemplateAttrString: String? = null
) : Serializable
