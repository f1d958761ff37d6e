package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Miscellaneous block of ConfigBean (VIP center media, guide/subscription pages, payment
 * defaults, chat input limit); the Int switches are 1 = on.
 */
data class OtherConfigBean(
    var text_rotation_time: Int = 0,
    var event_track_switch: Int = 0,
    var membercover: String? = null,
    var membervideo: String? = null,
    var first_subscription_page: Int = 0,
    var subscription_page_style: Int = 0,
    var guide_page: Int = 0,
    var cashier_desk_default_payment_method: Int = 0,
    var other_default_payment_method: Int = 0,
    var member_center_display_style: Int = 0,
    var send_chatgpt_word_limit: Int = 0
) : Serializable
