package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A dubbing (TTS) voice. manufacturer 1 = the voice_* engine (Tencent TTS: voice type id, emotion
 * category / intensity, speed, volume); any other value = the huoshan_* engine (Volcano TTS:
 * voice type, emotion and pitch / speed / volume ratios). content is the sample text it reads
 * for a preview; isSelected and isPlaying are list state.
 */
data class DubbingConfigBean(
    var id: Long = 0L,
    var name: String? = null,
    var image: String? = null,
    var content: String? = null,
    var manufacturer: Int = 0,
    var voice_type: Int = 0,
    var voice_emotion_category: String? = null,
    var voice_emotion_intensity: Int = 0,
    var voice_speed: Float = 0f,
    var voice_volume: Float = 0f,
    var huoshan_voice_type: String? = null,
    var huoshan_emotion: String? = null,
    var huoshan_pitch_ratio: Float = 1f,
    var huoshan_speed_ratio: Float = 1f,
    var huoshan_volume_ratio: Float = 1f,
    var isSelected: Boolean = false,
    var isPlaying: Boolean = false
) : Serializable
