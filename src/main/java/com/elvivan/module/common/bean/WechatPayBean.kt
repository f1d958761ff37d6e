package com.elvivan.module.common.bean

import ftGOt.v88L8t8_2

/**
 * package is a Kotlin keyword, so wxPackage is annotated with "package".
 */
data class WechatPayBean(
        var appid: String? = null,
        var partnerid: String? = null,
        var prepayid: String? = null,
        var noncestr: String? = null,
        var timestamp: String? = null,
        @v88L8t8_2("package")
        var wxPackage: String? = null,
        var sign: String? = null
)
