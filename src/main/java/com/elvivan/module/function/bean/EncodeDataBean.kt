package com.elvivan.module.function.bean

import java.io.Serializable

/**
 * An encoded list page: data is the encoded JSON list (decoded with DecodeUtils / DataDecoder);
 * nothing = no more pages; hasprepage / hasnextpage for pagers that page both ways.
 */
data class EncodeDataBean(
    var data: String? = null,
    var nothing: Boolean = false,
    var hasprepage: Boolean = false,
    var hasnextpage: Boolean = false
) : Serializable
