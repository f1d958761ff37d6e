/*
 * Checks four permissions the call show relies on and lets the user grant each one from its row.
 * onResume re-reads every check through showStates, which relabels the rows and, once all four
 * hold, answers RESULT_OK and finishes. Phone state and contacts are runtime permissions asked for
 * through XXPermissions, whose callback refreshes the rows at once. Overlay and notification
 * access are granted in system settings screens, and the refresh for those comes from onResume on
 * return. onClick sends each row down one of these two routes.
 */
package com.elvivan.module.function.reloading.common.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import callshow.CallShowPermission
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowPermissionBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import me.charity.core.base.activity.BaseBindingActivity
import com.blankj.utilcode.util.PermissionUtils

/**
 * The permissions the call show needs, one row each with its "去开启" button: the phone state (to
 * see a call come in), the contacts (the caller's name), drawing over other apps (the call show
 * itself) and notification access (answering from the call show). "一键开启" asks for the first
 * one still missing. Once all are given the screen answers RESULT_OK and closes; its callers check
 * again what they need when it returns.
 */
class SetCallShowPermissionActivity : BaseBindingActivity<ActivitySetCallShowPermissionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("来电秀权限设置")
        mBinding.run {
            // Taps on these five views arrive in onClick below, which tells them apart by id.
            setClickListeners(startCallPhonePermission, startContractPermission, startFloatWindowPermission,
                startNotificationPermission, oneKeyStart)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rechecking on every resume is what notices grants made in the settings screens, which
        // report nothing back here; it also finishes at once if everything was already granted
        // when the screen opened.
        showStates()
    }

    private fun hasPhoneState() = PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)

    private fun hasContacts() = PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS)

    private fun hasOverlay() = CallShowPermission.hasOverlayPermission(this)

    /**
     * Notification access counts as granted when this app's package is among the enabled
     * notification-listener packages.
     */
    private fun hasNotificationAccess() = NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)

    private fun showStates() {
        mBinding.run {
            showState(startCallPhonePermission, hasPhoneState())
            showState(startContractPermission, hasContacts())
            showState(startFloatWindowPermission, hasOverlay())
            showState(startNotificationPermission, hasNotificationAccess())
        }
        if (hasPhoneState() && hasContacts() && hasOverlay() && hasNotificationAccess()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showState(button: AppCompatTextView, granted: Boolean) {
        button.text = if (granted) "已开启" else "去开启"
        // A granted row is disabled, so it can't be tapped again.
        button.isEnabled = !granted
    }

    private fun requestRuntime(permission: String) {
        XXPermissions.with(this).permission(permission).request(object : OnPermissionCallback {
            // Granted or denied, the rows are re-read; a grant that completes the set closes the
            // screen.
            override fun onGranted(permissions: List<String>, all: Boolean) = showStates()

            override fun onDenied(permissions: List<String>, never: Boolean) = showStates()
        })
    }

    /**
     * The package: URI opens this app's own overlay page rather than the list of all apps.
     */
    private fun openOverlaySettings() =
        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))

    /**
     * This opens the general listener list; the user has to find the app there.
     */
    private fun openNotificationAccessSettings() = startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_call_phone_permission -> requestRuntime(Manifest.permission.READ_PHONE_STATE)
            R.id.start_contract_permission -> requestRuntime(Manifest.permission.READ_CONTACTS)
            R.id.start_float_window_permission -> openOverlaySettings()
            R.id.start_notification_permission -> openNotificationAccessSettings()
            // Only the first missing permission is asked for, in the order phone state, contacts,
            // overlay, notification access; e.g. with phone state granted, a tap asks for
            // contacts, and the next tap, after the refresh, opens the overlay settings. With none
            // missing nothing happens.
            R.id.one_key_start -> when {
                !hasPhoneState() -> requestRuntime(Manifest.permission.READ_PHONE_STATE)
                !hasContacts() -> requestRuntime(Manifest.permission.READ_CONTACTS)
                !hasOverlay() -> openOverlaySettings()
                !hasNotificationAccess() -> openNotificationAccessSettings()
            }
        }
    }
}
