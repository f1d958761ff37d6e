/*
 * Holds nullable theme, content and video strings, all null by default.
 */
package com.elvivan.module.build.bean

data class OneKeyVideoExperienceBean (
    /**
     * 主题
     */
    var theme: String? = null,
    /**
     * 文案
     */
    var content: String? = null,
    /*
    视频
     */
    var video:String? = null
)
