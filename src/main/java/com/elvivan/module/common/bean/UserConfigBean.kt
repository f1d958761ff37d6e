package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * User block of ConfigBean; the Int switches are 1 = on.
 */
data class UserConfigBean(
    var tourist_bind_method: Int = 0,
    var is_recordingscreen: Int = 0,
    var recording_screen: Int = 0,
    var recalluser_watchadv_savevideo: Int = 0,
    var shareuser_watchadv_savevideo: Int = 0,
    var close_index_package_popup: Int = 0
) : Serializable
