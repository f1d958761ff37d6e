/*
 * On true, copies the fragment's VIP flag into the chat view model; false is ignored.
 */
package com.elvivan.module.theme.chat

internal class VipRefreshHandler(
    private val fragment: AIAdviserFragment,
) : (Boolean) -> Unit {
    override fun invoke(refreshed: Boolean) {
        if (refreshed) {
            fragment.chatViewModel.updateVipStatus(vipStatus = fragment.getVipStatusFlag())
        }
    }
}
