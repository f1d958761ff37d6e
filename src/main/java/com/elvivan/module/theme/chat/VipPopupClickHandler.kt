/*
 * Click callback for the VIP reminder popup: invoking it with the paid flag posts a click event
 * whose popup type parameter is 1 when paid and 2 otherwise.
 */
package com.elvivan.module.theme.chat

import com.dylanc.tracker.postTrack
import com.dylanc.tracker.updateThreadTrackNode
import com.elvivan.module.common.bean.CustomTrackNode

/**
 * VIP 开通提醒弹窗点击统计回调。
 */
internal class VipPopupClickHandler(
    private val fragment: AIAdviserFragment,
) : (Boolean) -> Unit {
    private fun trackVipPopupClick(isPaid: Boolean) {
        var popupType = 2
        if (isPaid) {
            popupType = 1
            // Only the paid path tells the fragment to mark the popup as shown.
            fragment.markVipPopupShown()
        }
        fragment.updateThreadTrackNode<CustomTrackNode> {
            paramsMap = mutableMapOf<String, String>().apply {
                put("aichat_vip_popup_type", popupType.toString())
            }
        }
        fragment.postTrack("aichat_vip_popup_click", CustomTrackNode::class.java)
    }

    override fun invoke(isPaid: Boolean) {
        trackVipPopupClick(isPaid)
    }
}
