package com.elvivan.module.common.bean

import java.io.Serializable

/**
 * Member-upgrade offer shown in the VIP center (/index/Memberupgradenew/getUserCoupon). Only
 * handed to VIPCenterMemberUpgradeXPopup; no field of it is read in the tree.
 */
class MemberUpgradePopupBean : Serializable
