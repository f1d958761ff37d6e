package com.elvivan.module.challenge.bean

import java.io.Serializable

/**
 * A participant comment shown on the challenge pay page.
 */
data class ChallengeCommentBean(
    var avatar: String? = null,
    var mobile: String? = null,
    var content: String? = null
) : Serializable
