package com.elvivan.module.function.reloading.common.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.elvivan.module.function.databinding.ActivitySetCallShowPermissionBinding
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import me.charity.core.base.activity.BaseBindingActivity

/**
 * The permissions the call show needs, one row each: the phone (call states, answering),
 * contacts (caller names), drawing over other apps (the overlay) and notification access; "one
 * key" asks for the ringtone setting and the runtime ones together. The screen that opened it
 * checks the permissions again when it closes.
 */
class SetCallShowPermissionActivity : BaseBindingActivity<ActivitySetCallShowPermissionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setClickListeners(binding.oneKeyStart, binding.startCallPhonePermission, binding.startContractPermission,
            binding.startFloatWindowPermission, binding.startNotificationPermission)
    }

    private fun request(vararg permissions: String) {
        XXPermissions.with(this).permission(*permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, allGranted: Boolean) {}
        })
    }

    override fun onClick(v: View) {
        when (v) {
            binding.oneKeyStart -> request(Manifest.permission.WRITE_SETTINGS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CONTACTS)
            binding.startCallPhonePermission -> request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS)
            binding.startContractPermission -> request(Manifest.permission.READ_CONTACTS)
            binding.startFloatWindowPermission -> startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
            binding.startNotificationPermission -> startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
    }
}
