/*
 * Watches posted status-bar notifications and treats one as an incoming call when it comes from a
 * package in phonePackages and carries actions. For such a notification, and only if
 * READ_PHONE_STATE is granted, it reads the title as the phone value, resolves a caller name and
 * passes both to the shared FloatingCallShowManager instance. Removed notifications are only
 * logged. PhoneListenerService also names this listener's component when it asks for active media
 * sessions.
 */
package com.elvivan.module.function.service

import callshow.CallerNameResolver

import android.Manifest
import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.function.widget.call.FloatingCallShowManager

import permission.PermissionChecker

class NotificationUseService : NotificationListenerService() {

    private val phonePackages = listOf(
        "com.google.android.dialer",
        "com.android.incallui",
    )

    /**
     * The null check on notification comes first, so the package and actions checks never read a
     * null notification; a call notification with a null actions array is ignored.
     */
    private fun isCallNotification(sbn: StatusBarNotification): Boolean {
        return sbn.notification != null && phonePackages.contains(sbn.packageName)
                && sbn.notification.actions != null
    }

    /**
     * 弹出通知
     */
    override fun onNotificationPosted(sbn: StatusBarNotification) {
        LogUtils.e("onNotificationPosted")
        if (isCallNotification(sbn) && PermissionChecker.hasPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            // getString returns null when the title extra is missing, and that null is passed on
            // unchanged to both the resolver and the manager.
            val phone = sbn.notification.extras.getString(Notification.EXTRA_TITLE)
            FloatingCallShowManager.instance.onIncomingCall(CallerNameResolver.resolve(this, phone), phone)
        }
    }

    /**
     * 删除通知
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        LogUtils.e("onNotificationRemoved")
    }
}
