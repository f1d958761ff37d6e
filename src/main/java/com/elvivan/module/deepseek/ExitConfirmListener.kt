/*
 * Finishes the given chat activity only when the exit dialog is confirmed.
 */
package com.elvivan.module.deepseek

class ExitConfirmListener(private val activity: DeepSeekChatActivity) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            activity.finish()
        }
    }
}
