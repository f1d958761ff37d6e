/*
 * On true, has the chat view model refresh VIP state; false is ignored.
 */
package com.elvivan.module.theme.chat

internal class VipRemindHandler(
    private val fragment: AIAdviserFragment,
) : (Boolean) -> Unit {
    override fun invoke(isNewMonth: Boolean) {
        if (isNewMonth) {
            fragment.chatViewModel.refreshVipState()
        }
    }
}
