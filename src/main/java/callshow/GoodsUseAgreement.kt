package callshow

import android.Manifest
import android.content.Context
import permission.PermissionChecker

/** What the user allowed the call show: reading contacts (caller names) and the phone state (call states). */
object GoodsUseAgreement {

    @JvmStatic
    fun isAgreed(context: Context): Boolean = PermissionChecker.hasPermission(context, Manifest.permission.READ_CONTACTS)

    @JvmStatic
    fun isPhoneStateAgreed(context: Context): Boolean = PermissionChecker.hasPermission(context, Manifest.permission.READ_PHONE_STATE)
}
