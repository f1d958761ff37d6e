package com.elvivan.module.common.util

/**
 * Decodes the data string of an encoded list page or task reply (EncodeDataBean.data): the
 * protocol's codec, see [StringCodec]. A missing string decodes to an empty JSON list.
 */
object DataDecoder {

    @JvmStatic
    fun decode(data: String?): String = if (data.isNullOrEmpty()) "[]" else StringCodec.decode(data)
}
