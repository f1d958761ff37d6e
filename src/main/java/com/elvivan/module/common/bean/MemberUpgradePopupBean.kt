package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Member-upgrade offer shown in the VIP center (/index/Memberupgradenew/getUserCoupon) by
 * VIPCenterMemberUpgradeXPopup: its picture and the upgrade to pay for.
 */
class MemberUpgradePopupBean(
    var image: String? = null,
    var upgrade: MemberUpgradeDetailsBean? = null
) : Serializable
