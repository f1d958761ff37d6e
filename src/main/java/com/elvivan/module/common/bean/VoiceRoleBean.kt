package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A TTS voice offered for reading AI replies: voiceAvatar is a drawable id, voiceId the TTS
 * voice type; isCheck marks the chosen one.
 */
data class VoiceRoleBean(
    var voiceAvatar: Int = 0,
    var voiceId: Int = 0,
    var voiceName: String? = null,
    var isCheck: Boolean = false
) : Serializable
