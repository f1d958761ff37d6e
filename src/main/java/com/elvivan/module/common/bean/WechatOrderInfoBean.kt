/*
 * Wraps one WechatPayBean in wxpay, which stays null unless set.
 */
package com.elvivan.module.common.bean

data class WechatOrderInfoBean(
        var wxpay: WechatPayBean? = null
)
