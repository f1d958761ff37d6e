package com.elvivan.module.common.util

import android.util.Base64

/**
 * The protocol's codec for values sent to the server (the phone number, a video address): Base64
 * of the string's UTF-8 bytes, without line breaks.
 */
object StringCodec {

    @JvmStatic
    fun encrypt(value: String): String =
        Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun decode(value: String): String = String(Base64.decode(value, Base64.NO_WRAP), Charsets.UTF_8)
}
