package com.elvivan.module.chest.bean

import java.io.Serializable

/**
 * One storyboard as sent to the server (content_storyboard_list of OneKeyVideoProServerParamBean).
 */
data class ContentStoryboardServerBean(
    var video_content: String = "",
    var video_pic_url: String = ""
) : Serializable
