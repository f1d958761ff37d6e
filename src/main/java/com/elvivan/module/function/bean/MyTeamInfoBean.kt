package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * One member of the user's share team, as the team list shows it: name, avatar and when they joined.
 */
class MyTeamInfoBean(
    var nickname: String? = null,
    var avatar: String? = null,
    var create_time: String? = null
) : Serializable
