/*
 * Holds seven nullable string fields; Gson maps the key "package" onto wxPackage, because package
 * is a Kotlin keyword.
 */
package com.elvivan.module.common.bean

import com.google.gson.annotations.SerializedName

data class WechatPayBean(
        var appid: String? = null,
        var partnerid: String? = null,
        var prepayid: String? = null,
        var noncestr: String? = null,
        var timestamp: String? = null,
        @SerializedName("package")
        var wxPackage: String? = null,
        var sign: String? = null
)
