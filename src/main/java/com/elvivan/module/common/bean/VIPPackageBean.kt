package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * A VIP package (goods) offered in the VIP center and the pay popups. grade 3 = lifetime card;
 * is_subscribe 1 = auto-renewing subscription; package_payment_method is passed on when paying;
 * price is what it costs (yuan); pay_ways ("wechat" / "alipay") preselects the payment way; agreement_text / agreement_type /
 * description build the agreement line; subscribe_agreement_popup and subscribe_rule_explain pick
 * how the subscription rules are shown; the *_format strings fill the subscription rules popup;
 * custom_millisInFuture holds the remaining count-down time while is_count_down is 1 (-1 = start
 * a new 10 minute count-down).
 */
data class VIPPackageBean(
    var id: Long = 0L,
    var grade: Int = 0,
    var image: String? = null,
    var keywords: String? = null,
    var description: String? = null,
    var price: String? = null,
    var extended_text: VIPExtendedBean? = null,
    var package_payment_method: Int = 1,
    var pay_ways: String? = null,
    var is_subscribe: Int = 0,
    var is_strong_display: Int = 0,
    var is_count_down: Int = 0,
    var custom_millisInFuture: Long = -1L,
    var agreement_text: String? = null,
    var agreement_type: Int = 0,
    var subscribe_button_copywriter: String? = null,
    var subscribe_agreement_popup: Int = 1,
    var subscribe_rule_explain: Int = 1,
    var subscribe_rule_count_down: Int = 0,
    var current_time_format: String? = null,
    var start_on_trial_format: String? = null,
    var renewal_remind_format: String? = null,
    var automatic_renewal_format: String? = null,
    var renewal_time_format: String? = null,
    var renewal_desc_format: String? = null
) : Serializable {

    /** True for an auto-renewing (subscription) package. */
    val isSubscribePackage: Boolean
        get() = is_subscribe == 1
}
