package com.elvivan.module.creationcoin.bean

import java.io.Serializable

/**
 * The user's creation-coin balance and the texts explaining what each feature costs and what is
 * given for free.
 */
data class CreationCoinInfoBean(
    var balance: Int = 0,
    var give_coin_description: String? = null,
    var consume_coin_description: String? = null,
    var ai_music_consume_coin_description: String? = null,
    var ai_oralvideo_consume_coin_description: String? = null,
    var pic_dance_consume_coin_description: String? = null,
    var pic_sing_consume_coin_description: String? = null
) : Serializable
