package com.elvivan.module.chest.bean

import java.io.Serializable

/**
 * Request body of /index/chatgpt/graphicTextOneClickMake (sent as JSON): the copywriting, its
 * storyboards and the chosen dubbing, music, painting template and video frame.
 */
data class OneKeyVideoProServerParamBean(
    var copywriting: String? = null,
    var is_auto_video_pic: Int = 0,
    var content_storyboard_list: List<ContentStoryboardServerBean>? = null,
    var dubbing_id: Long = 0L,
    var music_id: Long = 0L,
    var painting_template_id: Long = 0L,
    var video_frame_id: Long = 0L
) : Serializable
