/*
 * On true, opens the VIP center route with an orderFrom tag; false does nothing.
 */
package com.elvivan.module.deepseek

import com.therouter.TheRouter

// 开通会员弹窗的点击监听
object VipCenterListener : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        if (isOpen){
            // 打开VIP中心
            TheRouter.build("/common/VIPCenterActivity")
                .withString("orderFrom", "deep_seek_chat")
                .navigation()
        }
    }
}
