package com.elvivan.module.beltara.bean

/**
 * 自动生成歌词返回实体
 */
data class LyricGenerateBean(var lyric: String? = null)
