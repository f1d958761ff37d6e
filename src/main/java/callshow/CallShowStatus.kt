package callshow

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether the app can show its call show on an incoming call: the overlay and the phone state. */
object CallShowStatus {

    @JvmStatic
    fun isCallShowReady(context: Context): Boolean = CallShowPermission.hasOverlayPermission(context)
            && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
}
