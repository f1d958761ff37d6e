/*
 * Adapts the activity's openWallPagerSuccess handler to a () -> Unit callback.
 */
package com.elvivan.module.function.reloading.common.activity

internal class ActivityCallbackAction(private val activity: ReloadingVideoMakeSuccessActivity) : () -> Unit {
    override fun invoke() {
        activity.openWallPagerSuccess()
    }
}
